/*
 * Checks the storage read permission through PermissionClickListener under request code 1 and,
 * once it is held, has the AdvancedSumActivity open its Word picker.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.AdvancedSumActivity;

/** The Word entry of AdvancedSumActivity's upload dialog. */
public final class AdvancedSumUploadWordListener extends PermissionClickListener {
    public final AdvancedSumActivity activity;

    public AdvancedSumUploadWordListener(AdvancedSumActivity activity, AlertDialog dialog, int mode) {
        // Request code 1 lets the permission result be matched to the Word entry, while the PDF
        // entry uses 2.
        super(activity, dialog, "android.permission.READ_EXTERNAL_STORAGE", 1);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.pickWordFile();
    }
}

/*
 * Checks the storage read permission through PermissionClickListener under request code 2 and,
 * once it is held, has the AdvancedSumActivity open its PDF picker.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.AdvancedSumActivity;

/** The PDF entry of AdvancedSumActivity's upload dialog. */
public final class AdvancedSumUploadPdfListener extends PermissionClickListener {
    public final AdvancedSumActivity activity;

    public AdvancedSumUploadPdfListener(AdvancedSumActivity activity, AlertDialog dialog, int mode) {
        // Request code 2 lets the permission result be matched to the PDF entry, while the Word
        // entry uses 1.
        super(activity, dialog, "android.permission.READ_EXTERNAL_STORAGE", 2);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.pickPdfFile();
    }
}

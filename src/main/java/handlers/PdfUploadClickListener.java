/*
 * Checks the storage read permission through PermissionClickListener under request code 2 and,
 * once it is held, has MainActivity open its PDF picker.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.MainActivity;

/** The PDF entry of MainActivity's upload dialog. */
public final class PdfUploadClickListener extends PermissionClickListener {
    public final MainActivity activity;

    public PdfUploadClickListener(MainActivity activity, AlertDialog dialog) {
        super(activity, dialog, "android.permission.READ_EXTERNAL_STORAGE", 2);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.pickPdfFile();
    }
}

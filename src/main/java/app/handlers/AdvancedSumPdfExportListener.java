/*
 * Handles the PDF export choice in a dialog on AdvancedSumResultActivity. The dialog closes first.
 * If writing to storage is allowed, the activity asks for a file name with type "pdf"; otherwise
 * the permission is requested.
 */
package app.handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumPdfExportListener implements View.OnClickListener {

    public final AdvancedSumResultActivity activity;
    public final AlertDialog dialog;

    public AdvancedSumPdfExportListener(AdvancedSumResultActivity activityRef, AlertDialog dialogRef) {
        this.activity = activityRef;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // -1 is PERMISSION_DENIED; below API 23 no check is made.
        if (Build.VERSION.SDK_INT < 23 || this.activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
            this.activity.showFileNameDialog("pdf");
        } else {
            // Request code 2 here and code 1 in the Word export listener keep the two permission
            // requests distinct when results return.
            this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
        }
    }
}

/*
 * Handles the Word export choice in a dialog on AdvancedSumResultActivity. The dialog closes
 * first. If writing to storage is allowed, the activity asks for a file name with type "word";
 * otherwise the permission is requested.
 */
package app.handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumWordExportListener implements View.OnClickListener {

    public final AdvancedSumResultActivity activity;
    public final AlertDialog dialog;

    public AdvancedSumWordExportListener(AdvancedSumResultActivity activityRef, AlertDialog dialogRef) {
        this.activity = activityRef;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // -1 is PERMISSION_DENIED; below API 23 no check is made.
        if (Build.VERSION.SDK_INT < 23 || this.activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
            this.activity.showFileNameDialog("word");
        } else {
            // Request code 1 here and code 2 in the PDF listener keep the two export permission
            // requests distinct.
            this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            this.dialog.dismiss();
        }
    }
}

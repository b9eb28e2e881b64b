/*
 * Handles a click that opens the Word file picker on MainActivity. If read-storage access is
 * granted, it calls pickWordFile(); otherwise it requests that permission. The dialog closes in
 * both cases.
 */
package app.handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.MainActivity;

public final class StoragePermissionClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;

    public StoragePermissionClickListener(MainActivity activityRef, AlertDialog dialogRef) {
        this.activity = activityRef;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        // -1 is PERMISSION_DENIED. Below API 23 the check is skipped and the picker opens
        // directly.
        if (Build.VERSION.SDK_INT < 23 || this.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != -1) {
            this.activity.pickWordFile();
        } else {
            // Only the permission request is made in this branch; the picker does not open on this
            // click.
            this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
        // Placed after the branch so that both paths close the dialog.
        this.dialog.dismiss();
    }
}

package handlers;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * An entry of a Word/PDF dialog: closes the dialog and goes on once the permission is held (below API
 * 23 no check is made), else asks for it under the entry's request code (1 Word, 2 PDF).
 */
abstract class PermissionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    private final Activity activity;
    private final String permission;
    private final int requestCode;

    PermissionClickListener(Activity activity, AlertDialog dialog, String permission, int requestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    abstract void granted();

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // -1 is PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(permission) != -1) {
            granted();
        } else {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }
}

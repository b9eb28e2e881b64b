/*
 * Checks the storage write permission under request code 2 and, once it is held, opens
 * ResultActivity's save dialog for the "pdf" format. The parent dismisses the choice dialog first
 * in either case.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.ResultActivity;

/** The PDF entry of ResultActivity's save dialog. */
public final class ResultPdfSaveClickListener extends PermissionClickListener {
    public final ResultActivity activity;

    public ResultPdfSaveClickListener(ResultActivity activity, AlertDialog dialog, int mode) {
        super(activity, dialog, "android.permission.WRITE_EXTERNAL_STORAGE", 2);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.showSaveDialog("pdf");
    }
}

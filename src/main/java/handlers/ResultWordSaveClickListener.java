/*
 * Checks the storage write permission under request code 1 and, once it is held, opens
 * ResultActivity's save dialog for the "word" format. The parent dismisses the choice dialog first
 * in either case.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.ResultActivity;

/** The Word entry of ResultActivity's save dialog. */
public final class ResultWordSaveClickListener extends PermissionClickListener {
    public final ResultActivity activity;

    public ResultWordSaveClickListener(ResultActivity activity, AlertDialog dialog, int mode) {
        super(activity, dialog, "android.permission.WRITE_EXTERNAL_STORAGE", 1);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.showSaveDialog("word");
    }
}

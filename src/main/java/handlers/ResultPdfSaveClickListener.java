package handlers;

import androidx.appcompat.app.b_2;

import com.pelnetia.summarizer.ResultActivity;

/** The PDF entry of ResultActivity's save dialog. */
public final class ResultPdfSaveClickListener extends PermissionClickListener {
    public final ResultActivity activity;

    public ResultPdfSaveClickListener(ResultActivity activity, b_2 dialog, int mode) {
        super(activity, dialog, "android.permission.WRITE_EXTERNAL_STORAGE", 2);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.showSaveDialog("pdf");
    }
}

package handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.b_2;

import com.pelnetia.summarizer.ResultActivity;

/** The PDF entry of ResultActivity's save dialog: asks for a file name once writing is allowed. */
public final class ResultPdfSaveClickListener implements View.OnClickListener {
    public final ResultActivity activity;
    public final b_2 dialog;

    public ResultPdfSaveClickListener(ResultActivity activity, b_2 dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT <= 23 || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
            activity.showSaveDialog("pdf");
        } else {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
        }
    }
}

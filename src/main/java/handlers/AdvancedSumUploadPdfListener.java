package handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.b_2;

import com.pelnetia.summarizer.AdvancedSumActivity;

/** An entry of AdvancedSumActivity's upload dialog: picks a PDF once reading is allowed. */
public final class AdvancedSumUploadPdfListener implements View.OnClickListener {
    public final AdvancedSumActivity activity;
    public final b_2 dialog;

    public AdvancedSumUploadPdfListener(AdvancedSumActivity activity, b_2 dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT <= 23 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != -1) {
            activity.pickPdfFile();
        } else {
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
        dialog.dismiss();
    }
}

package handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.b_2;

import com.pelnetia.summarizer.MainActivity;

/** The PDF entry of MainActivity's upload dialog: picks a PDF once reading is allowed. */
public final class PdfUploadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b_2 dialog;

    public PdfUploadClickListener(MainActivity activity, b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT <= 23 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != -1) {
            activity.pickPdfFile();
        } else {
            // Request code 2 marks the PDF pick; the Word pick uses 1.
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
        dialog.dismiss();
    }
}

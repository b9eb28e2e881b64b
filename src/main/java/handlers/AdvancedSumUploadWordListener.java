package handlers;

import androidx.appcompat.app.b_2;

import com.pelnetia.summarizer.AdvancedSumActivity;

/** The Word entry of AdvancedSumActivity's upload dialog. */
public final class AdvancedSumUploadWordListener extends PermissionClickListener {
    public final AdvancedSumActivity activity;

    public AdvancedSumUploadWordListener(AdvancedSumActivity activity, b_2 dialog, int mode) {
        super(activity, dialog, "android.permission.READ_EXTERNAL_STORAGE", 1);
        this.activity = activity;
    }

    @Override
    void granted() {
        activity.pickWordFile();
    }
}

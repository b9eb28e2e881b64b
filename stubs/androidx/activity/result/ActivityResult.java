// Stand-in for androidx.activity's ActivityResult: result code Q and data intent U.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int Q;
    public final Intent U;

    public ActivityResult(int resultCode, Intent data) {
        this.Q = resultCode;
        this.U = data;
    }
}

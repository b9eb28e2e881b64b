package app.handlers;

import android.util.Log;

import a2.t_2;
import a2.w_2;

public final class ResultRetryPolicy implements t_2 {

    public ResultRetryPolicy() {
    }

    @Override
    public final int a() {
        // a() and c() both return 50000; b() only logs, so nothing changes between attempts.
        return 50000;
    }

    @Override
    public final void b(w_2 error) {
        Log.d("ResultActivity", "retry: ");
    }

    @Override
    public final int c() {
        return 50000;
    }
}

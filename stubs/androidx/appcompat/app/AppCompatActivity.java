// Stand-in for androidx.appcompat's AppCompatActivity: a plain android.app.Activity that hands
// each activity result to the launcher registered for it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public class AppCompatActivity extends Activity {
    /** Receives the result of an activity that a launcher started. */
    public interface ResultReceiver {
        void onResult(int resultCode, Intent data);
    }

    private final SparseArray<ResultReceiver> receivers = new SparseArray<>();

    /** Registers a receiver and gives the request code it answers to. */
    public final int registerResultReceiver(ResultReceiver receiver) {
        int requestCode = 0x100 + receivers.size();
        receivers.put(requestCode, receiver);
        return requestCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultReceiver receiver = receivers.get(requestCode);
        if (receiver != null) {
            receiver.onResult(resultCode, data);
        }
    }
}

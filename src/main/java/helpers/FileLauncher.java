package helpers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import contracts.OpenDocumentContract;

/**
 * Starts an activity for its result through a contract registered with the activity when this is
 * constructed, and hands the parsed result to the callback of the last launch.
 */
public class FileLauncher<I, O> {
    /** Receives the parsed result. */
    public interface a_2 {
        void a(Object result);
    }

    private final AppCompatActivity activity;
    private final OpenDocumentContract contract;
    private final int requestCode;
    private a_2 callback;

    public FileLauncher(AppCompatActivity activity, OpenDocumentContract contract) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = activity.registerResultReceiver((resultCode, data) -> {
            if (callback != null) {
                callback.a(contract.parseResult(resultCode, data));
            }
        });
    }

    public void launch(I input, a_2 callback) {
        this.callback = callback;
        activity.startActivityForResult(contract.createIntent((Intent) input), requestCode);
    }
}

package helpers;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Starts an activity for its result through a contract registered with the activity when this is
 * constructed, and hands the parsed result to the callback of the last launch.
 */
public class FileLauncher<I, O> {
    private final AppCompatActivity activity;
    private final StartActivityForResult contract;
    private final int requestCode;
    private ActivityResultCallback<O> callback;

    public FileLauncher(AppCompatActivity activity, StartActivityForResult contract) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = activity.registerResultReceiver((resultCode, data) -> {
            if (callback != null) {
                callback.onActivityResult((O) contract.parseResult(resultCode, data));
            }
        });
    }

    public void launch(I input, ActivityResultCallback<O> callback) {
        this.callback = callback;
        activity.startActivityForResult(contract.createIntent((Intent) input), requestCode);
    }
}

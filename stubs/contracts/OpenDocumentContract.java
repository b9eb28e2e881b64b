// Stand-in for androidx.activity's start-activity-for-result contract: the input is the intent to
// start, the output the ActivityResult.
package contracts;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class OpenDocumentContract {
    public Intent createIntent(Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}

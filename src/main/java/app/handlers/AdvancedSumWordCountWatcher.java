/*
 * Refreshes AdvancedSumActivity's word counter on each text change, showing the activity's count
 * against the usage tracker's word limit.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnetia.summarizer.AdvancedSumActivity;

public final class AdvancedSumWordCountWatcher implements TextWatcher {

    public final AdvancedSumActivity activity;

    public AdvancedSumWordCountWatcher(AdvancedSumActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: countWords() returns 12 and the limit is 500, so the label reads "Words:
        // 12/500".
        this.activity.wordCounter.setText("Words: " + this.activity.countWords() + "/" + this.activity.usageTracker.getWordLimit());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

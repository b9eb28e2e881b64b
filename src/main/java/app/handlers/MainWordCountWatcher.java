/*
 * Refreshes MainActivity's word counter on each text change, showing the activity's count against
 * the word limit from coinPrefs.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnetia.summarizer.MainActivity;

public final class MainWordCountWatcher implements TextWatcher {

    public final MainActivity activity;

    public MainWordCountWatcher(MainActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: countWords() returns 40 and the limit is 300, so the label reads "Words:
        // 40/300".
        this.activity.wordCounter.setText("Words: " + this.activity.countWords() + "/" + this.activity.coinPrefs.getWordLimit());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

/*
 * Recounts the words in ResultActivity's contentEditText on each text change and shows the total
 * as "N Words" in wordCounter.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelnetia.summarizer.ResultActivity;

public final class ResultWordCountWatcher implements TextWatcher {

    public final ResultActivity activity;

    public ResultWordCountWatcher(ResultActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView textView = this.activity.wordCounter;
        StringBuilder sb2 = new StringBuilder();
        // Example: "  one  two\nthree " trims to "one  two\nthree", which splits on runs of
        // whitespace into 3 parts and shows "3 Words".
        String input = this.activity.contentEditText.getText().toString().trim();
        // Empty or blank text gives 0; leading whitespace is trimmed first, so " a b" counts 2.
        textView.setText(sb2.append(input.isEmpty() ? 0 : input.split("\\s+").length).append(" Words").toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

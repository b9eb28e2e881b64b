package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class WordCountWatcher implements TextWatcher {

    public final AdvancedSumResultActivity activity;

    public WordCountWatcher(AdvancedSumResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts whitespace-separated runs in the whole field, not just in s, and empty text shows
        // "0 Words". The text is trimmed first, so " a b" counts 2.
        activity.wordCounter.setText(String.valueOf(activity.contentText.getText().toString().trim().isEmpty() ? 0 : activity.contentText.getText().toString().trim().split("\\s+").length) + " Words");

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.await;
import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.toast;
import static com.pelnetia.summarizer.Screens.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummariesTest {
    /**
     * The tests ask only that a summary be shorter than this text and begin with one of its
     * sentences, not for any fixed wording.
     */
    static final String TEXT = "Bees make honey in the hive. The hive holds many bees and much honey. Rain fell on the town. "
            + "Honey bees dance to show the hive where flowers grow. A cat slept. Bees guard the honey in the hive.";

    @Test
    public void introFetchesAFreshKeyAndKeepsZeroOnFailure() {
        IntroActivity first = open(IntroActivity.class, null);
        await(() -> first.key.startsWith("sk-"));
        IntroActivity second = open(IntroActivity.class, null);
        await(() -> second.key.startsWith("sk-"));
        // Each opened intro fetches its own key, so two in a row must differ.
        assertNotEquals(first.key, second.key);
        // Localhost port 1 is expected to refuse the connection, so the refetch after clearing the
        // cache fails and the key must fall back to 0.
        second.keyUrl = "http://localhost:1/key";
        second.clearCache();
        await(() -> second.key.equals("0"));
    }

    @Test
    public void resultShowsTheServiceSummaryOrWhatWentWrong() {
        ResultActivity result = open(ResultActivity.class, with(ResultActivity.class, "content", TEXT));
        await(() -> result.progressBar.getVisibility() == View.GONE);
        String summary = result.contentEditText.getText().toString();
        assertTrue(summary, summary.length() < TEXT.length() && TEXT.contains(summary.split("\\. ")[0]));
        // The label is the summary's whitespace-separated word count followed by Words; for
        // example, twelve tokens give 12 Words.
        assertEquals(summary.split("\\s+").length + " Words", result.wordCounter.getText().toString());
        ResultActivity empty = open(ResultActivity.class, with(ResultActivity.class, "content", " "));
        await(() -> empty.contentEditText.getText().toString().equals("Something wrong try again"));
        String summaryUrl = System.getProperty("summarizer.summaryUrl");
        // The summary URL property is process-wide, so it is restored in finally to keep this
        // change from reaching later tests.
        System.setProperty("summarizer.summaryUrl", "http://localhost:1/summarize");
        try {
            ResultActivity failed = open(ResultActivity.class, with(ResultActivity.class, "content", TEXT));
            await(() -> failed.contentEditText.getText().toString().contains("Connection refused"));
            assertEquals(View.GONE, failed.progressBar.getVisibility());
        } finally {
            System.setProperty("summarizer.summaryUrl", summaryUrl);
        }
    }

    @Test
    public void incompleteReplyIsAnErrorAndMissingReplyKeepsTheText() {
        ResultActivity result = open(ResultActivity.class, null);
        result.contentEditText.setText("kept");
        result.progressBar.setVisibility(View.VISIBLE);
        // run is called on the test thread, so its effect shows without draining the looper. A
        // null reply keeps the old text but still hides the progress bar.
        new app.handlers.SummaryRunnable(result, null, 1).run();
        assertEquals("kept", result.contentEditText.getText().toString());
        assertEquals(View.GONE, result.progressBar.getVisibility());
        result.progressBar.setVisibility(View.VISIBLE);
        // A reply with content and error false is still treated as incomplete and replaced by the
        // error text.
        new app.handlers.SummaryRunnable(result, "{\"content\":\"new\",\"error\":false}", 1).run();
        assertEquals("Something wrong try again", result.contentEditText.getText().toString());
        assertEquals(View.GONE, result.progressBar.getVisibility());
    }

    @Test
    public void advancedResultShowsTheCompletionForTheKey() {
        IntroActivity intro = open(IntroActivity.class, null);
        await(() -> intro.key.startsWith("sk-"));
        for (String key : List.of(intro.key, "sk-wrong")) {
            AdvancedSumResultActivity result = open(AdvancedSumResultActivity.class,
                    with(AdvancedSumResultActivity.class, "content", TEXT).putExtra("key", key));
            if (key.equals(intro.key)) {
                await(() -> !result.contentText.getText().toString().isEmpty());
                String text = result.contentText.getText().toString();
                // The completion must be a piece of the input that contains no period.
                assertTrue(text, TEXT.contains(text) && !text.contains("."));
                assertEquals(text.split("\\s+").length + " Words", result.wordCounter.getText().toString());
            } else {
                await(() -> "two called".equals(toast()));
                assertEquals("", result.contentText.getText().toString());
            }
        }
    }
}

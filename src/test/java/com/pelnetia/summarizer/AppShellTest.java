/*
 * Drives the app's screens end to end: the splash delay, the intro's plan-dependent status text
 * and entry points, the summarize screens' word limits, and that every screen inflates content.
 * Coins and premium are set on the plan returned by plan(), and checks read the screen started
 * next or the latest toast.
 */
package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.await;
import static com.pelnetia.summarizer.Screens.idle;
import static com.pelnetia.summarizer.Screens.next;
import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.plan;
import static com.pelnetia.summarizer.Screens.toast;
import static com.pelnetia.summarizer.Screens.with;
import static com.pelnetia.summarizer.Screens.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    @Test
    public void splashOpensTheIntroAfterTwoSeconds() {
        SplashActivity splash = open(SplashActivity.class, null);
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Text summarizer", ((TextView) content.getChildAt(0)).getText().toString());
        // Nothing has started at 1.9 s, but the intro has started after another 0.2 s, so the
        // splash delay lies between 1.9 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introShowsThePlan() {
        IntroActivity intro = open(IntroActivity.class, null);
        // With no coins and no premium, the AI entry is not activated and prompts for a rewarded
        // ad.
        assertEquals("View the reward ad for using this feature", intro.binding.statusTextView.getText().toString());
        assertEquals("Available coins: 0", intro.binding.coinsTextView.getText().toString());
        assertFalse(intro.binding.summarizeAiLl.isActivated());
        // Each plan state is checked on a freshly opened intro.
        plan().updateUsage(2, "+");
        intro = open(IntroActivity.class, null);
        assertEquals("Use this feature for 2 coin's", intro.binding.statusTextView.getText().toString());
        assertEquals("Available coins: 2", intro.binding.coinsTextView.getText().toString());
        // Premium makes the AI entry both activated and clickable.
        plan().setPremium(true, 15000);
        intro = open(IntroActivity.class, null);
        assertEquals("Click here use this AI feature", intro.binding.statusTextView.getText().toString());
        assertTrue(intro.binding.summarizeAiLl.isActivated());
        assertTrue(intro.binding.summarizeAiLl.isClickable());
    }

    @Test
    public void introEntriesOpenTheirScreens() {
        IntroActivity intro = open(IntroActivity.class, null);
        intro.binding.premiumLl.performClick();
        assertEquals(ProductActivity.class.getName(), next(intro).getComponent().getClassName());
        intro.binding.summarizeLl.performClick();
        assertEquals(MainActivity.class.getName(), next(intro).getComponent().getClassName());
        // Waits for a key other than "0"; forcing it back to "0" then makes the AI entry toast an
        // error and start nothing.
        await(() -> !intro.key.equals("0"));
        intro.key = "0";
        intro.binding.summarizeAiLl.performClick();
        assertEquals("Something wrong press again", toast());
        assertNull(next(intro));
        // This second wait passes only if a fresh key arrives after the failed click.
        await(() -> !intro.key.equals("0"));
        intro.binding.summarizeAiLl.performClick();
        // Without coins or premium, the AI entry opens the rewarded-ad screen.
        assertEquals(RewardActivity.class.getName(), next(intro).getComponent().getClassName());
        plan().updateUsage(2, "+");
        intro.binding.summarizeAiLl.performClick();
        // With 2 coins, the started screen receives the key as an extra.
        assertEquals(intro.key, next(intro).getStringExtra("key"));
        // The coins are taken back so that only premium decides the next click.
        plan().updateUsage(2, "-");
        plan().setPremium(true, 15000);
        intro.binding.summarizeAiLl.performClick();
        assertEquals(AdvancedSumActivity.class.getName(), next(intro).getComponent().getClassName());
    }

    @Test
    public void mainChecksTheTextBeforeItSummarizes() {
        MainActivity main = open(MainActivity.class, null);
        main.contentEditText.setText("one two\n three");
        // The newline and the leading space both separate words, so the count is 3.
        assertEquals("Words: 3/500", main.wordCounter.getText().toString());
        main.binding.summarizeTextView.performClick();
        // Too little text is refused with this toast, and more than 500 words with the next one.
        assertEquals("Enter at least 500 characters", toast());
        main.contentEditText.setText(words(501));
        main.binding.summarizeTextView.performClick();
        assertEquals("Exceed from word limit", toast());
        main.contentEditText.setText(words(100));
        main.binding.summarizeTextView.performClick();
        // Text within the limits is handed to the next screen unchanged as the content extra.
        assertEquals(words(100), next(main).getStringExtra("content"));
        main.binding.backImageView.performClick();
        // Back shows a dialog; the screen finishes only after it is dismissed and the looper
        // idles.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void advancedSumPassesTheKeyAndTakesTwoCoins() {
        plan().updateUsage(4, "+");
        // Starts with 4 coins, and the key arrives through the launching intent.
        AdvancedSumActivity screen = open(AdvancedSumActivity.class, with(AdvancedSumActivity.class, "key", "k1"));
        screen.inputText.setText(words(100));
        assertEquals("Words: 100/500", screen.wordCounter.getText().toString());
        screen.binding.summarizeTextView.performClick();
        assertEquals("k1", next(screen).getStringExtra("key"));
        // Summarizing passes the key on and takes 2 of the 4 coins.
        assertEquals(2, plan().getCoins());
        screen.inputText.setText("too short");
        screen.binding.summarizeTextView.performClick();
        assertEquals("Enter at least 500 characters", toast());
        screen.binding.backImageView.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyScreenOpens() {
        for (Class<? extends Activity> screen : List.of(SplashActivity.class, IntroActivity.class, MainActivity.class,
                AdvancedSumActivity.class, ResultActivity.class, AdvancedSumResultActivity.class,
                ProductActivity.class, RewardActivity.class)) {
            Activity activity = open(screen, null);
            idle();
            // Each screen must have put at least one view in its content frame once the looper has
            // run.
            assertTrue(screen.getName(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}

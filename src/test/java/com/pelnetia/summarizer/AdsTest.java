/*
 * Checks ad behaviour across the app's screens. Banners fill each screen's container unless the
 * plan is premium. Back shows the loaded interstitial before the screen finishes. The rewarded ad
 * adds coins that the intro then shows.
 */
package com.pelnetia.summarizer;

import com.google.android.gms.ads.LoadAdError;

import static com.pelnetia.summarizer.Screens.idle;
import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.plan;
import static com.pelnetia.summarizer.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Maps each screen to the view holding its banner; the two result screens share
     * result_ad_view_container, and the two summary screens share main_ad_container.
     */
    static final Map<Class<? extends Activity>, Integer> CONTAINERS = Map.of(
            IntroActivity.class, R.id.intro_banner_container, MainActivity.class, R.id.main_ad_container,
            AdvancedSumActivity.class, R.id.main_ad_container, ResultActivity.class, R.id.result_ad_view_container,
            AdvancedSumResultActivity.class, R.id.result_ad_view_container, ProductActivity.class, R.id.product_ad_container);

    @Test
    public void bannersShowForUsersWhoAreNotPremium() {
        CONTAINERS.forEach((screen, id) -> {
            ViewGroup container = open(screen, null).findViewById(id);
            // Without premium, each container's first child is a TextView reading "Ad"; the class
            // name labels any failing screen.
            assertEquals(screen.getName(), "Ad", ((TextView) container.getChildAt(0)).getText().toString());
        });
        CONTAINERS.forEach((screen, id) -> {
            plan().setPremium(true, 15000);
            ViewGroup container = open(screen, null).findViewById(id);
            // With premium on, no banner is added, and the result containers are also hidden as
            // GONE.
            assertEquals(screen.getName(), 0, container.getChildCount());
            if (id == R.id.result_ad_view_container) {
                assertEquals(View.GONE, container.getVisibility());
            }
        });
    }

    @Test
    public void backShowsTheLoadedInterstitialAndItsCloseFinishes() {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, ResultActivity.class,
                AdvancedSumActivity.class, AdvancedSumResultActivity.class, ProductActivity.class)) {
            Activity activity = open(screen, null);
            // Each of these screens has an interstitial in its public interstitialAd field once
            // opened.
            assertNotNull(screen.getName(), ad(activity));
            // Back shows the loaded ad instead of finishing, and clears the field.
            activity.onBackPressed();
            assertFalse(screen.getName(), activity.isFinishing());
            assertNull(screen.getName(), ad(activity));
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals("Ad", ((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
            // Only dismissing the ad and idling the looper finishes the screen.
            shown.dismiss();
            idle();
            assertTrue(activity.isFinishing());
        }
        MainActivity main = open(MainActivity.class, null);
        // A failed load leaves interstitialAd null, so back finishes at once with no dialog; the
        // reset keeps an earlier dialog from being taken for a new one.
        new app.handlers.MainAdLoadCallback(main).onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(main.interstitialAd);
        ShadowDialog.reset();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardedAdEarnsCoinsThatTheIntroShows() {
        RewardActivity reward = open(RewardActivity.class, null);
        // The rewarded ad loads on open, and the progress bar is hidden once it has.
        assertEquals("Ad loaded", toast());
        assertEquals(View.INVISIBLE, reward.binding.progressBar.getVisibility());
        reward.binding.rewardViewAdBtn.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertNull(reward.rewardedAd);
        // Dismissing the shown ad grants 2 coins and clears rewardedAd, so a second click only
        // toasts.
        assertEquals(2, plan().getCoins());
        reward.binding.rewardViewAdBtn.performClick();
        assertEquals("The rewarded ad wasn't ready yet.", toast());
        new app.handlers.RewardAdLoadCallback(reward).onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals("Failed to load ad try again", toast());
        IntroActivity intro = open(IntroActivity.class, null);
        assertEquals("Available coins: 2", intro.binding.coinsTextView.getText().toString());
        assertEquals("Use this feature for 2 coin's", intro.binding.statusTextView.getText().toString());
    }

    /**
     * Reads interstitialAd by reflection so one helper serves every screen class; getField sees
     * only public fields, so a screen without one fails the test.
     */
    static Object ad(Activity activity) {
        try {
            return activity.getClass().getField("interstitialAd").get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Robolectric tests that run AdProvider and AdsData against the ad SDK stubs and check what the
 * stubs log under each tag. AdsData state is static, so tests that need it set its fields first.
 * Each ad call is followed by idling the main looper, so posted work runs before the logs are
 * read.
 */
package com.bradezo.smiley.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Keeps only the message text, in logging order, so a whole sequence can be compared with
     * List.of.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void showAndIdle() {
        AdProvider.ShowInterstitial();
        // Without idling, work posted by the call would not have run when the logs are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w400dp-xhdpi")
    public void launchStartsTheSdksAndPutsOneAdaptiveBannerInTheContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("initializeSdk"), log("AppLovinSdk"));
        // 1 is the TRUE value of both RequestConfiguration tags, so both must be set before
        // MobileAds.initialize logs them.
        assertEquals(List.of("initialize childDirected=1 underAge=1"), log("MobileAds"));
        assertTrue(log("InterstitialAd").contains("loadAd " + MainActivity.INTERSTITIAL_ID));
        FrameLayout container = main.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        assertSame(main.adView, container.getChildAt(0));
        // 400 dp wide: 400 x 50 / 320 = 62 dp high, 124 px at density 2.
        assertEquals(List.of("loadAd " + MainActivity.BANNER_ID + " 400x62dp"), log("AdView"));
        // 62 dp at density 2 gives 124 px, the height setAndLoadAd returns.
        assertTrue(log("ADS").contains("banner height in px == 124"));
    }

    @Test
    public void setAndLoadAdWithAMissingLayoutReturnsMinusOne() {
        assertEquals(-1, AdProvider.setAndLoadAd(null, activity.getResources(), activity, 0x7f0fffff, R.id.ad_container, "id"));
    }

    @Test
    public void showInterstitialOnEveryThirdCallOrOnceThePeriodHasPassed() {
        AdsData.AdMobInterstitialId = "id";
        AdsData.init(activity);
        // With a count of 3, the first two calls log nothing and the third shows. The stub's show
        // closes the ad, so the loadAd after it is the reload.
        AdsData.CountToNextInterstitialShow = 3;
        ShadowLog.clear();
        showAndIdle();
        showAndIdle();
        assertEquals(List.of(), log("InterstitialAd"));
        showAndIdle();
        assertEquals(List.of("show id", "loadAd id"), log("InterstitialAd"));

        ShadowLog.clear();
        // Advancing the clock by one full period makes the next single call show, even though the
        // count was just restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsData.InterstitialShowPeriod));
        showAndIdle();
        assertEquals(List.of("show id", "loadAd id"), log("InterstitialAd"));
    }

    @Test
    public void showInterstitialWithNothingLoadedOnlyResetsAndLoads() {
        AdsData.AdmobInterstitial = new InterstitialAd(activity);
        AdsData.AdmobInterstitial.setAdUnitId("id");
        AdsData.mLastInterstitialTime = SystemClock.elapsedRealtime();
        // A show time of now and a count of 1 make this the call that would show. The fresh ad
        // never loaded, so the call only loads and the count restarts at 3.
        AdsData.CountToNextInterstitialShow = 1;
        showAndIdle();
        assertEquals(List.of("loadAd id"), log("InterstitialAd"));
        assertEquals(3, AdsData.CountToNextInterstitialShow);
    }

    @Test
    public void loadInterstitialBeforeInitLoadsNothing() {
        AdsData.AdmobInterstitial = null;
        AdProvider.LoadInterstitial();
        assertEquals(List.of(), log("InterstitialAd"));
    }

    @Test
    @Config(qualifiers = "w480dp-xhdpi")
    public void canFitComparesTheWidthInPixelsAtTheScreensDensity() {
        // At 480 dp and density 2 the screen is 960 px wide.
        assertTrue(AdProvider.canFit(AdProvider.MED_BANNER_WIDTH, activity.getResources()));
        assertFalse(AdProvider.canFit(AdProvider.IAB_LEADERBOARD_WIDTH, activity.getResources()));
    }
}

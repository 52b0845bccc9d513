/*
 * Runs the whole library end to end under Robolectric. It builds a host activity, passes a JSON ad
 * configuration for three platforms and all four types through AdsSetUp, attaches one printing
 * listener to every adapter, then asks each type to show in turn. After each step the main looper
 * is idled so queued UI-thread work and SDK callbacks can run. The splash step is checked through
 * the next activity the host activity started.
 */
package com.common.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.common.ads.util.AdsSetUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The library as a host app (a game) uses it, with Robolectric as the Android host: it prints what
 * the ads report and asserts nothing. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {
    /**
     * Each entry carries the four keys parseJson reads; vivo is the only platform given a SPLASH
     * entry.
     */
    private static final String CONFIG = "["
            + "{\"ads_platform\":\"GOOGLEPLAY\",\"ads_type\":\"BANNER\",\"ads_appid\":\"ca-app-pub-1\",\"value\":\"ca-banner-1\"},"
            + "{\"ads_platform\":\"GOOGLEPLAY\",\"ads_type\":\"INTERSTITIAL\",\"ads_appid\":\"ca-app-pub-1\",\"value\":\"ca-interstitial-1\"},"
            + "{\"ads_platform\":\"GOOGLEPLAY\",\"ads_type\":\"REWARD\",\"ads_appid\":\"ca-app-pub-1\",\"value\":\"ca-reward-1\"},"
            + "{\"ads_platform\":\"VIVO\",\"ads_type\":\"BANNER\",\"ads_appid\":\"vivo-app\",\"value\":\"vivo-banner\"},"
            + "{\"ads_platform\":\"VIVO\",\"ads_type\":\"INTERSTITIAL\",\"ads_appid\":\"vivo-app\",\"value\":\"vivo-interstitial\"},"
            + "{\"ads_platform\":\"VIVO\",\"ads_type\":\"REWARD\",\"ads_appid\":\"vivo-app\",\"value\":\"vivo-reward\"},"
            + "{\"ads_platform\":\"VIVO\",\"ads_type\":\"SPLASH\",\"ads_appid\":\"vivo-app\",\"value\":\"vivo-splash\"},"
            + "{\"ads_platform\":\"PANGLE\",\"ads_type\":\"BANNER\",\"ads_appid\":\"pangle-app\",\"value\":\"pangle-banner\"},"
            + "{\"ads_platform\":\"PANGLE\",\"ads_type\":\"INTERSTITIAL\",\"ads_appid\":\"pangle-app\",\"value\":\"pangle-interstitial\"},"
            + "{\"ads_platform\":\"PANGLE\",\"ads_type\":\"REWARD\",\"ads_appid\":\"pangle-app\",\"value\":\"pangle-reward\"}"
            + "]";

    /**
     * One listener of the reward type serves every adapter, so reward events print too; ads of the
     * other types never call onRewarded.
     */
    private final RewaredAdsAdapter.RewaredAdsListener listener = new RewaredAdsAdapter.RewaredAdsListener() {
        public void onLoadedSuccess(AILINAds ads) {
            System.out.println("loaded  " + ads.getClass().getSimpleName());
        }

        public void onLoadedFail(AILINAds ads) {
            System.out.println("failed  " + ads.getClass().getSimpleName());
        }

        public void onAdsOpened(AILINAds ads) {
            System.out.println("opened  " + ads.getClass().getSimpleName());
        }

        public void onAdsClosed(AILINAds ads) {
            System.out.println("closed  " + ads.getClass().getSimpleName());
        }

        public void onRewarded(String name, int amount, boolean complete) {
            System.out.println("rewarded " + amount + " " + name + ", complete: " + complete);
        }
    };

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AdsSetUp.getInstance().setUp(RuntimeEnvironment.getApplication(), CONFIG, false);
        AdsSetUp.getInstance().setMainActivity(game);
        // getInstance reuses any manager already made in the process, so the activity given here
        // counts only on the first call.
        AdsManager ads = AdsManager.getInstance(game);
        // Setting listeners after setup works because setListener also updates ads already added.
        for (AdsType type : AdsType.values())
            ads.getAds(type).setListener(listener);
        // Runs queued main-thread work, such as posted load calls, before the first show.
        runLooper();

        System.out.println("-- banner");
        // Return values are ignored; the printed events show what happened.
        ads.getAds(AdsType.BANNER).show();
        runLooper();
        System.out.println("-- interstitial");
        ads.getAds(AdsType.INTERSTITIAL).show();
        runLooper();
        System.out.println("-- reward");
        ads.getAds(AdsType.REWARD).show();
        runLooper();
        System.out.println("-- splash");
        ads.getAds(AdsType.SPLASH).show();
        runLooper();
        // Reads the intent the host activity started during the splash step.
        Intent splash = shadowOf(game).getNextStartedActivity();
        System.out.println("started " + splash.getComponent().getClassName() + " with SPLASH_ID " + splash.getStringExtra("SPLASH_ID"));
    }

    private static void runLooper() {
        // Advances the main looper's clock by one second and runs everything due, so posts delayed
        // within that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

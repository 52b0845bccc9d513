/*
 * Gives each test a running host activity, builds configuration JSON, and drains the main looper
 * on which the SDK answers arrive. A test calls start() with its beans, idles after each action,
 * and reads events in arrival order. Each test makes its own TestHost, so its events start empty.
 */
package com.common.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.common.ads.util.AdsSetUp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host app in the tests: a main activity, a listener on every adapter that records what
 * it gets ("loaded VivoBannerAds"), and the configuration run through AdsSetUp.
 */
class TestHost implements RewaredAdsAdapter.RewaredAdsListener {
    /**
     * Entries read "<event> <simple class name>"; tests compare neighbours of an index, so order
     * matters.
     */
    final List<String> events = new ArrayList<>();
    final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    final Activity activity = controller.get();

    /**
     * Values go in as they are, without JSON escaping, so they must hold no quotes.
     */
    static String bean(String platform, String type, String appid, String value) {
        return String.format("{\"ads_platform\":\"%s\",\"ads_type\":\"%s\",\"ads_appid\":\"%s\",\"value\":\"%s\"}",
                platform, type, appid, value);
    }

    static void idle() {
        // Runs every task posted so far without moving the clock; delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Listener first, then setUp and setMainActivity, as a host may; the looper runs the loads. */
    AdsManager start(String... beans) {
        AdsManager manager = AdsManager.getInstance(activity);
        // The listener is set before setUp, so load results posted after setUp are caught.
        for (AdsType type : AdsType.values())
            manager.getAds(type).setListener(this);
        // All beans are joined into one JSON array.
        AdsSetUp.getInstance().setUp(RuntimeEnvironment.getApplication(), "[" + String.join(",", beans) + "]", false);
        AdsSetUp.getInstance().setMainActivity(activity);
        // Idles so that SDK starts and first loads have answered before start() returns.
        idle();
        return manager;
    }

    private void add(String event, AILINAds ads) {
        events.add(event + " " + ads.getClass().getSimpleName());
    }

    public void onLoadedSuccess(AILINAds ads) {
        add("loaded", ads);
    }

    public void onLoadedFail(AILINAds ads) {
        add("failed", ads);
    }

    public void onAdsOpened(AILINAds ads) {
        add("opened", ads);
    }

    public void onAdsClosed(AILINAds ads) {
        add("closed", ads);
    }

    public void onRewarded(String name, int amount, boolean complete) {
        // A reward event carries name, amount and complete flag rather than a class name.
        events.add("rewarded " + name + " " + amount + " " + complete);
    }
}

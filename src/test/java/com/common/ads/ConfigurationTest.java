/*
 * Follows the ad configuration from a JSON array through AdsSetUp into the adapters that
 * AdsManager hands out per AdsType. It also checks how AdsInfoBean parses one entry, that an empty
 * slot id makes every network's ad fail and refuse to show, and which permissions VivoInit asks
 * for. Results are read from each adapter's Adses list and from the lines each SDK start logs.
 * Answers are posted to the main looper, so every test idles it before asserting.
 */
package com.common.ads;

import static com.common.ads.TestHost.bean;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.common.ads.util.AdsInfoBean;
import com.common.ads.util.AdsSetUp;
import com.common.ads.vivo.VivoInit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    /**
     * Gives the simple class names of the adapter's ads in list order, so one assertion fixes both
     * which networks were built and the order they are kept in.
     */
    private static List<String> classes(AdsAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (AILINAds ads : adapter.Adses)
            names.add(ads.getClass().getSimpleName());
        return names;
    }

    /**
     * Gives the messages logged under one tag, in order; counting them tells how many times an SDK
     * start was logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void setUpHandsEachBeanToItsAdapterAndStartsEachSdkOnce() {
        // Bad JSON is dropped whole.
        AdsSetUp.getInstance().setUp(RuntimeEnvironment.getApplication(), "[{bad", false);
        // Runs whatever the broken call posted before the valid configuration goes in.
        TestHost.idle();
        // The bare "42" is no JSON object, and the assertions expect it skipped while the other
        // beans still arrive. Types are written as "REWARD" and "reward" alike, and both reach the
        // reward adapter.
        AdsManager manager = new TestHost().start(
                bean("PANGLE", "popup", "p0", "x"),
                bean("GOOGLEPLAY", "banner", "g1", "gb"),
                bean("VIVO", "interstitial", "v1", "vi"),
                "42",
                bean("PANGLE", "REWARD", "p1", "pr"),
                bean("HUAWEI", "splash", "h1", "hs"),
                bean("VIVO", "banner", "v2", "vb"),
                bean("GOOGLEPLAY", "reward", "g2", "gr"));

        // Beans stay in configuration order: the Google Play banner came before the Vivo one.
        assertEquals(List.of("GoogleplayBannerAds", "VivoBannerAds"), classes(manager.getAds(AdsType.BANNER)));
        assertEquals(List.of("VivoInterstitialAds"), classes(manager.getAds(AdsType.INTERSTITIAL)));
        assertEquals(List.of("PangleRewaredAds", "GoogleplayRewaredAds"), classes(manager.getAds(AdsType.REWARD)));
        // Splash keeps one bean rather than a list; the only splash entry is the Huawei one.
        assertEquals("hs", ((SplashAdsAdapter) manager.getAds(AdsType.SPLASH)).bean.getValue());
        // Each platform started once, with its first usable bean.
        assertEquals(List.of("v1"), logs("VIVOAPP_ID"));
        // Pangle starts with p1, not p0: the popup bean comes first, but its type matches no
        // AdsType, so it is expected never to reach an adapter.
        assertEquals(List.of("init p1"), logs("TTAdSdk"));
        // Google Play has two beans yet logs one start, so the second bean does not start the SDK
        // again.
        assertEquals(1, logs("MobileAds").size());
        assertEquals(1, logs("HiAd").size());
    }

    @Test
    public void parseJsonMapsPlatformAndTypeAndDropsEntriesWithoutType() throws Exception {
        // The mixed-case "Vivo" and "Banner" still map to their enum constants.
        AdsInfoBean bean = AdsInfoBean.parseJson(new JSONObject(bean("Vivo", "Banner", "app", "slot")));
        assertEquals(AdsPlatform.VIVO, bean.getAds_platform());
        assertEquals(AdsType.BANNER, bean.getAds_type());
        assertEquals("app", bean.getAds_appid());
        assertEquals("slot", bean.getValue());
        // An unknown platform falls back to DEFAULT instead of dropping the entry.
        assertEquals(AdsPlatform.DEFAULT,
                AdsInfoBean.parseJson(new JSONObject(bean("nowhere", "reward", "", ""))).getAds_platform());
        // An entry without ads_type gives null, so callers must skip null beans.
        assertNull(AdsInfoBean.parseJson(new JSONObject("{\"ads_platform\":\"VIVO\",\"value\":\"slot\"}")));
    }

    @Test
    public void adsWithAnEmptyIdFailToLoadAndDoNotShow() throws Exception {
        TestHost host = new TestHost();
        AdsAdapter[] adapters = {new BannerAdsAdapter(host.activity), new InterstitialAdsAdapter(host.activity),
                new RewaredAdsAdapter(host.activity)};
        for (AdsAdapter adapter : adapters) {
            adapter.setListener(host);
            // getAdsType().name() makes each bean's type match the adapter it is fed to; every
            // slot id is empty.
            for (String platform : new String[]{"GOOGLEPLAY", "VIVO", "PANGLE"})
                adapter.onAdsInit(AdsInfoBean.parseJson(new JSONObject(bean(platform, adapter.getAdsType().name(), "app", ""))));
            adapter.preload();
            TestHost.idle();
            // One ad per network is kept even though its load failed.
            assertEquals(3, adapter.Adses.size());
            for (AILINAds ads : adapter.Adses) {
                assertTrue(host.events.contains("failed " + ads.getClass().getSimpleName()));
                assertFalse(ads.show());
            }
        }
    }

    @Test
    public void requestPermissionAsksOnlyForWhatIsNotGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VivoInit.requestPermission(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A fresh activity holds neither permission, so both are asked for, with request code 0.
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);

        // Once READ_PHONE_STATE is granted, the second call asks only for storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        VivoInit.requestPermission(activity);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}

/*
 * Checks that a splash bean makes the splash adapter start the matching splash activity, passing
 * the slot id in the SPLASH_ID extra. It checks that those activities finish once the SDK has
 * answered, or at once when there is no ad, and that they consume Back. It also checks how AdsUitl
 * classes screens by size and orientation. Each splash test goes through started() to get the
 * fired intent, then through run() to drive the activity.
 */
package com.common.ads;

import static com.common.ads.TestHost.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.common.ads.huawei.HuaweiSplashActivity;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.vivo.VivoSplashActivity;
import com.huawei.openalliance.ad.views.PPSSplashView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    /** show() opens the splash at once once the bean is there; 800 ms of looper in any case. */
    private static Intent started(TestHost host, AdsAdapter splash) {
        assertTrue(splash.show());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Gives the intent fired from the host activity, or null if no activity was started.
        return shadowOf(host.activity).getNextStartedActivity();
    }

    /** The splash activity, created and resumed, after the stand-in SDK has answered. */
    private static Activity run(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume, then idle lets posted SDK
        // answers run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.idle();
        return activity;
    }

    @Test
    public void vivoSplashBeanOpensVivoSplashActivityWhichFinishesOnDismiss() {
        TestHost host = new TestHost();
        // Vivo goes through host.start, so the whole configuration path is used.
        AdsAdapter splash = host.start(bean("VIVO", "splash", "v", "vivo-splash")).getAds(AdsType.SPLASH);
        Intent intent = started(host, splash);
        assertEquals(VivoSplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("vivo-splash", intent.getStringExtra("SPLASH_ID"));
        // Dismissal ends the splash, so the activity is finishing once the looper has run.
        assertTrue(run(VivoSplashActivity.class, intent).isFinishing());
    }

    @Test
    public void huaweiSplashBeanOpensHuaweiSplashActivityWithItsLayout() throws Exception {
        TestHost host = new TestHost();
        SplashAdsAdapter splash = new SplashAdsAdapter(host.activity);
        // The bean is fed straight to a new adapter, so onAdsInit alone is enough for show() to
        // open the activity.
        splash.onAdsInit(AdsInfoBean.parseJson(new JSONObject(bean("HUAWEI", "splash", "h", "hw-splash"))));
        Intent intent = started(host, splash);
        assertEquals(HuaweiSplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hw-splash", intent.getStringExtra("SPLASH_ID"));
        Activity activity = run(HuaweiSplashActivity.class, intent);
        // The layout must hold a PPSSplashView under splash_ad_view, plus the logo, icon and
        // app-name views.
        assertTrue(activity.findViewById(R.id.splash_ad_view) instanceof PPSSplashView);
        assertNotNull(activity.findViewById(R.id.logo));
        assertNotNull(activity.findViewById(R.id.splash_icon));
        assertNotNull(activity.findViewById(R.id.splash_appName));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashActivitiesFinishWithNoAdAndSwallowBack() {
        for (Class<? extends Activity> type : java.util.List.of(VivoSplashActivity.class, HuaweiSplashActivity.class)) {
            // An empty SPLASH_ID means no ad, and both activities must then finish by themselves.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("SPLASH_ID", "");
            Activity activity = run(type, intent);
            assertTrue(type.getSimpleName(), activity.isFinishing());
            // true from onKeyDown means Back is consumed, so Back does not leave the splash.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        }
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void aLargeLandscapeScreenIsATabletInLandscape() {
        assertTrue(AdsUitl.isTablet(RuntimeEnvironment.getApplication()));
        assertTrue(AdsUitl.isLandscape(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "normal-port")
    public void aNormalPortraitScreenIsAPhoneInPortrait() {
        assertFalse(AdsUitl.isTablet(RuntimeEnvironment.getApplication()));
        assertFalse(AdsUitl.isLandscape(RuntimeEnvironment.getApplication()));
    }
}

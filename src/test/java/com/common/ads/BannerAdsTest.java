/*
 * Checks banners of three platforms under Robolectric through one adapter. It covers loading,
 * showing into a panel on the activity's content, hiding, moving, removing and showing again. It
 * also covers a vivo banner's release and re-registration as an activity lifecycle callback.
 * TestHost supplies the activity, starts the library with the given beans and records listener
 * events as strings.
 */
package com.common.ads;

import static com.common.ads.TestHost.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    @Test
    public void bannersOfEachNetworkShowHideMoveAndGo() {
        TestHost host = new TestHost();
        // The first bean is expected to fail to load and the other three to load.
        BannerAdsAdapter banners = (BannerAdsAdapter) host.start(
                bean("GOOGLEPLAY", "banner", "g", ""),
                bean("GOOGLEPLAY", "banner", "g", "ca-banner"),
                bean("VIVO", "banner", "v", "vivo-banner"),
                bean("PANGLE", "banner", "p", "pangle-banner")).getAds(AdsType.BANNER);
        List<AILINAds> ads = banners.Adses;
        assertEquals("failed GoogleplayBannerAds", host.events.get(0));
        // An ad that never loaded refuses to show.
        assertFalse(ads.get(0).show());

        View content = host.activity.findViewById(android.R.id.content);
        // subList(1, 4) covers indexes 1 to 3: the loaded Google, vivo and Pangle banners.
        for (AILINAds ad : ads.subList(1, 4)) {
            String name = ad.getClass().getSimpleName();
            assertTrue(host.events.contains("loaded " + name));
            assertTrue(ad.show());
            assertTrue(host.events.contains("opened " + name));
            BannerAds banner = (BannerAds) ad;
            // Each banner has its own panel, added straight to the content frame.
            assertSame(content, banner.adViewPanel.getParent());
            assertEquals(View.VISIBLE, banner.adViewPanel.getVisibility());
            // Exactly one child: the banner view, not stacked copies.
            assertEquals(1, banner.adViewPanel.getChildCount());
        }

        // setVisible acts on the latest banner, setLayout and remove on all.
        BannerAds current = (BannerAds) ads.get(3);
        banners.setVisible(false);
        assertEquals(View.INVISIBLE, current.adViewPanel.getVisibility());
        banners.setVisible(true);
        assertEquals(View.VISIBLE, current.adViewPanel.getVisibility());
        banners.setLayout(Gravity.TOP);
        banners.remove();
        // Both checks run after remove, which empties every panel and leaves the gravity as set.
        for (AILINAds ad : ads.subList(1, 4)) {
            BannerAds banner = (BannerAds) ad;
            assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.adViewPanel.getLayoutParams()).gravity);
            assertEquals(0, banner.adViewPanel.getChildCount());
        }
        // The adapter shows the latest banner again.
        assertTrue(banners.show());
        assertEquals(1, current.adViewPanel.getChildCount());

        // A closed vivo banner loads again; the application lets go of a destroyed banner.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        AILINAds vivo = ads.get(2);
        // Counted before the reload, so exactly one new load can be detected.
        int loads = Collections.frequency(host.events, "loaded VivoBannerAds");
        vivo.destroy();
        // Lets the posted UI-thread work finish before checking.
        TestHost.idle();
        assertFalse(callbacks.contains(vivo));
        vivo.preload();
        TestHost.idle();
        assertEquals(loads + 1, Collections.frequency(host.events, "loaded VivoBannerAds"));
        assertTrue(callbacks.contains(vivo));
        // Destroying the host activity must also unregister the reloaded banner.
        host.controller.destroy();
        assertFalse(callbacks.contains(vivo));
    }
}

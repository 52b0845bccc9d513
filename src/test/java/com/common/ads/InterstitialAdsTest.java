/*
 * Loads one interstitial each from Google Play, Vivo and Pangle through TestHost, then shows each
 * ad and checks the order of events the host records: opened, then closed, then a fresh load. Open
 * and close are posted to the main looper, so each show is followed by idle before the events are
 * read.
 */
package com.common.ads;

import static com.common.ads.TestHost.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    @Test
    public void interstitialsOfEachNetworkOpenCloseAndLoadAgain() {
        TestHost host = new TestHost();
        AdsAdapter interstitials = host.start(
                bean("GOOGLEPLAY", "interstitial", "g", "ca-interstitial"),
                bean("VIVO", "interstitial", "v", "vivo-interstitial"),
                bean("PANGLE", "interstitial", "p", "pangle-interstitial")).getAds(AdsType.INTERSTITIAL);
        assertTrue(interstitials.isLoaded());
        assertTrue(interstitials.show());
        TestHost.idle();
        // A show on the adapter uses a single one of its ads, so exactly one opened event appears.
        assertEquals(1, host.events.stream().filter(e -> e.startsWith("opened")).count());
        for (AILINAds ad : interstitials.Adses) {
            String name = ad.getClass().getSimpleName();
            assertTrue(ad.show());
            // A shown ad cannot show again until the next load.
            assertFalse(ad.show());
            TestHost.idle();
            // lastIndexOf finds this ad's latest close, because the adapter-level show may already
            // have closed an ad of the same class.
            int closed = host.events.lastIndexOf("closed " + name);
            assertEquals("opened " + name, host.events.get(closed - 1));
            // Closing triggers a new load at once, so loaded follows closed directly.
            assertEquals("loaded " + name, host.events.get(closed + 1));
            assertTrue(ad.isLoaded());
        }
        // After the last close, the shared full-screen flag is false again.
        assertFalse(FullScreenAds.isFullScreenAdsShowing);
    }
}

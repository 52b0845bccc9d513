/*
 * Plays reward videos from each network to the end and checks the order of listener events. It
 * also checks what the adapter tells the host when it holds no reward ad at all.
 */
package com.common.ads;

import static com.common.ads.TestHost.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewaredAdsTest {

    @Test
    public void rewardVideosOfEachNetworkRewardThenCloseAndLoadAgain() {
        TestHost host = new TestHost();
        AdsAdapter rewards = host.start(
                bean("GOOGLEPLAY", "reward", "g", "ca-reward"),
                bean("VIVO", "reward", "v", "vivo-reward"),
                bean("PANGLE", "reward", "p", "pangle-reward")).getAds(AdsType.REWARD);
        assertTrue(rewards.show());
        TestHost.idle();
        for (AILINAds ad : rewards.Adses) {
            String name = ad.getClass().getSimpleName();
            assertTrue(ad.show());
            TestHost.idle();
            int closed = host.events.lastIndexOf("closed " + name);
            // Each ad yields opened, rewarded, closed, loaded: opened sits two places before
            // closed, and the reward event sits one place before it.
            assertEquals("opened " + name, host.events.get(closed - 2));
            // The rewarded event ends with the complete flag; the event text is the failure
            // message.
            assertTrue(host.events.get(closed - 1), host.events.get(closed - 1).endsWith(" true"));
            assertEquals("loaded " + name, host.events.get(closed + 1));
        }
    }

    @Test
    public void withNoRewardAdTheListenerIsToldUnrewardedAfter50ms() {
        TestHost host = new TestHost();
        // An adapter with no beans still returns true from show() and answers later.
        RewaredAdsAdapter rewards = new RewaredAdsAdapter(host.activity);
        rewards.setListener(host);
        assertTrue(rewards.show());
        // At 49 ms nothing has arrived; one more millisecond reaches the 50 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
        assertTrue(host.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The fallback reports "Reward", amount 1, not complete, then a close whose class name is
        // empty, as getSimpleName gives for an anonymous class.
        assertEquals(List.of("rewarded Reward 1 false", "closed "), host.events);
    }
}

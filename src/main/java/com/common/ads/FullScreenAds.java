package com.common.ads;

/**
 * Whether a full-screen ad (splash, interstitial or reward video) is on screen.
 */
public class FullScreenAds {
    public static boolean isFullScreenAdsShowing = false;

    public static void setFullScreenAdsShowing(boolean showing) {
        isFullScreenAdsShowing = showing;
    }
}

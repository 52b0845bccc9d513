/*
 * Starts the Google Mobile Ads SDK once for the whole application rather than per activity; the
 * bean is not read.
 */
package com.common.ads.googleplay;

import com.common.ads.util.AdsInfoBean;
import com.common.ads.util.AdsSetUp;
import com.google.android.gms.ads.MobileAds;

public class GoogleplayInit {
    /**
     * Starts Google Mobile Ads with the application; the app id comes from the host's manifest.
     */
    public static void init(AdsInfoBean infoBean) {
        MobileAds.initialize(AdsSetUp.getInstance().getApplication());
    }
}

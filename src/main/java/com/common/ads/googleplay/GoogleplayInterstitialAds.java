/*
 * Wraps one InterstitialAd created in the constructor. Its AdListener turns the SDK's load, open
 * and close events into FullScreenAds callbacks, so load and showLoaded only issue the SDK
 * requests.
 */
package com.common.ads.googleplay;

import android.app.Activity;

import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob interstitial for the unit in the bean's value.
 */
public class GoogleplayInterstitialAds extends FullScreenAds {

    private InterstitialAd interstitialAd;

    public GoogleplayInterstitialAds(Activity activity, AdsInfoBean aiBean) {
        super(activity, aiBean);
        interstitialAd = new InterstitialAd(contextActivity);
        interstitialAd.setAdUnitId(aiBean.getValue());
        // Set once and kept for every reload, since the same InterstitialAd object loads again
        // after each close.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Any load error counts as a plain failure; the error details are dropped.
                onLoaded(false);
            }

            @Override
            public void onAdOpened() {
                onOpened();
            }

            @Override
            public void onAdClosed() {
                onClosed();
            }
        });
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.INTERSTITIAL;
    }

    @Override
    protected void load() {
        // A fresh request each time, built with no extra options.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void showLoaded() {
        interstitialAd.show();
    }
}

/*
 * Wraps one vivo unified interstitial created in the constructor for the position id. Its listener
 * maps ready, failed, show and close to the FullScreenAds callbacks and logs load results under
 * TAG. load and showLoaded only call the SDK.
 */
package com.common.ads.vivo;

import android.app.Activity;
import android.util.Log;

import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * vivo unified interstitial for the position in the bean's value.
 */
public class VivoInterstitialAds extends FullScreenAds {
    private static String TAG = "UnifiedVivoInterstitial";

    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public VivoInterstitialAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        // Built once, so every reload uses the same position id.
        AdParams adParams = new AdParams.Builder(infoBean.getValue()).build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(contextActivity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                onLoaded(true);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed");
                // The VivoAdError only picks the failure path; its details are neither logged nor
                // passed on.
                onLoaded(false);
            }

            @Override
            public void onAdShow() {
                // This sets the shared full-screen flag before the listener hears of the opening.
                onOpened();
            }

            @Override
            public void onAdClose() {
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
        // The same ad object is reused; the next onAdReady marks it loaded again.
        vivoInterstitialAd.loadAd();
    }

    @Override
    protected void showLoaded() {
        vivoInterstitialAd.showAd();
    }
}

/*
 * Loads Pangle full-screen video ads through one TTAdNative and slot built in the constructor.
 * Each successful load stores the new ad and attaches a listener that maps show and close to
 * onOpened and onClosed, and only then does onLoaded(true) mark it ready. Because show() checks
 * that flag first, showLoaded always gets a wired ad.
 */
package com.common.ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;

/**
 * Pangle full-screen video used as the interstitial, for the code id in the bean's value.
 */
public class PangleInterstitialAds extends FullScreenAds {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTFullScreenVideoAd fullScreenVideoAd;

    public PangleInterstitialAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        adNative = TTAdSdk.getAdManager().createAdNative(contextActivity);
        adSlot = new AdSlot.Builder().setCodeId(infoBean.getValue()).build();
    }

    private TTAdNative.FullScreenVideoAdListener loadListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            onLoaded(false);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            // Replaces the stored ad; each reload after a close lands here.
            fullScreenVideoAd = ad;
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    onOpened();
                }

                @Override
                public void onAdClose() {
                    onClosed();
                }
            });
            // Called last so the ad is stored and wired before show() can go ahead.
            onLoaded(true);
        }
    };

    @Override
    public AdsType getAdsType() {
        return AdsType.INTERSTITIAL;
    }

    @Override
    protected void load() {
        // The same slot is reused for every load.
        adNative.loadFullScreenVideoAd(adSlot, loadListener);
    }

    @Override
    protected void showLoaded() {
        // Reached only after onLoaded(true), so fullScreenVideoAd is set.
        fullScreenVideoAd.showFullScreenVideoAd(contextActivity);
    }
}

package com.common.ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.common.ads.AILINAds;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;

/**
 * Pangle full-screen video used as the interstitial, for the code id in the bean's value. Each
 * loaded video shows once; the next one loads after a close.
 */
public class PangleInterstitialAds extends AILINAds {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTFullScreenVideoAd fullScreenVideoAd;

    public PangleInterstitialAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        adNative = TTAdSdk.getAdManager().createAdNative(contextActivry);
        adSlot = new AdSlot.Builder().setCodeId(infoBean.getValue()).build();
    }

    private TTAdNative.FullScreenVideoAdListener loadListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(PangleInterstitialAds.this);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            fullScreenVideoAd = ad;
            ad.setFullScreenVideoAdInteractionListener(interactionListener);
            isLoad = true;
            if (listener != null)
                listener.onLoadedSuccess(PangleInterstitialAds.this);
        }
    };

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public void onAdShow() {
            FullScreenAds.setFullScreenAdsShowing(true);
            if (listener != null)
                listener.onAdsOpened(PangleInterstitialAds.this);
        }

        @Override
        public void onAdClose() {
            FullScreenAds.setFullScreenAdsShowing(false);
            if (listener != null)
                listener.onAdsClosed(PangleInterstitialAds.this);
            preload();
        }
    };

    @Override
    public AdsType getAdsType() {
        return AdsType.INTERSTITIAL;
    }

    @Override
    public void preload() {
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adNative.loadFullScreenVideoAd(adSlot, loadListener);
            }
        });
    }

    @Override
    public boolean show() {
        if (!isLoaded())
            return false;
        isLoad = false;
        final TTFullScreenVideoAd ad = fullScreenVideoAd;
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showFullScreenVideoAd(contextActivry);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        isLoad = false;
        fullScreenVideoAd = null;
    }
}

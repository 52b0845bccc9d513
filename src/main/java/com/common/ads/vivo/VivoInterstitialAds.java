package com.common.ads.vivo;

import android.app.Activity;
import android.util.Log;

import com.common.ads.AILINAds;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * vivo unified interstitial for the position in the bean's value; the next one loads after a
 * close.
 */
public class VivoInterstitialAds extends AILINAds {
    private static String TAG = "UnifiedVivoInterstitial";

    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public VivoInterstitialAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        AdParams adParams = new AdParams.Builder(infoBean.getValue()).build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(contextActivry, adParams, vivoAdListener);
    }

    private UnifiedVivoInterstitialAdListener vivoAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            isLoad = true;
            if (listener != null)
                listener.onLoadedSuccess(VivoInterstitialAds.this);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed");
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(VivoInterstitialAds.this);
        }

        @Override
        public void onAdShow() {
            FullScreenAds.setFullScreenAdsShowing(true);
            if (listener != null)
                listener.onAdsOpened(VivoInterstitialAds.this);
        }

        @Override
        public void onAdClose() {
            FullScreenAds.setFullScreenAdsShowing(false);
            if (listener != null)
                listener.onAdsClosed(VivoInterstitialAds.this);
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
                vivoInterstitialAd.loadAd();
            }
        });
    }

    @Override
    public boolean show() {
        if (!isLoaded())
            return false;
        isLoad = false;
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vivoInterstitialAd.showAd();
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        isLoad = false;
    }
}

package com.common.ads.googleplay;

import android.app.Activity;

import com.common.ads.AILINAds;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob interstitial for the unit in the bean's value; the next one loads after a close.
 */
public class GoogleplayInterstitialAds extends AILINAds {

    private InterstitialAd interstitialAd;

    public GoogleplayInterstitialAds(Activity activity, AdsInfoBean aiBean) {
        super(activity, aiBean);
        interstitialAd = new InterstitialAd(contextActivry);
        interstitialAd.setAdUnitId(aiBean.getValue());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isLoad = true;
                if (listener != null)
                    listener.onLoadedSuccess(GoogleplayInterstitialAds.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoad = false;
                if (listener != null)
                    listener.onLoadedFail(GoogleplayInterstitialAds.this);
            }

            @Override
            public void onAdOpened() {
                FullScreenAds.setFullScreenAdsShowing(true);
                if (listener != null)
                    listener.onAdsOpened(GoogleplayInterstitialAds.this);
            }

            @Override
            public void onAdClosed() {
                FullScreenAds.setFullScreenAdsShowing(false);
                if (listener != null)
                    listener.onAdsClosed(GoogleplayInterstitialAds.this);
                preload();
            }
        });
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.INTERSTITIAL;
    }

    @Override
    public void preload() {
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public boolean show() {
        if (!isLoaded())
            return false;
        // An interstitial shows once; isLoad comes back with the next load.
        isLoad = false;
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.show();
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        isLoad = false;
    }
}

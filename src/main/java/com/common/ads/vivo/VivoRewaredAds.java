/*
 * Wraps one vivo unified reward video created in the constructor. Its listener maps ready, failed,
 * show, reward verification and close onto FullScreenAds, so each reload after a close reuses the
 * same SDK object.
 */
package com.common.ads.vivo;

import android.app.Activity;
import android.util.Log;

import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * vivo unified reward video for the position in the bean's value. vivo reports no reward name or
 * amount, so the reward is given as "Reward", 1.
 */
public class VivoRewaredAds extends FullScreenAds {
    /**
     * Log tag for the load results only.
     */
    private static String TAG = "UnifiedVivoRewardVideo";

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public VivoRewaredAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        AdParams adParams = new AdParams.Builder(infoBean.getValue()).build();
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(contextActivity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                onLoaded(true);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed");
                // Failure details are dropped; only the outcome is logged and passed on.
                onLoaded(false);
            }

            @Override
            public void onAdShow() {
                onOpened();
            }

            @Override
            public void onRewardVerify() {
                // The host hears this only if its listener is of the reward listener type.
                onRewarded("Reward", 1, true);
            }

            @Override
            public void onAdClose() {
                onClosed();
            }
        });
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.REWARD;
    }

    @Override
    protected void load() {
        // Same object for every reload; onAdReady marks it loaded each time.
        vivoRewardVideoAd.loadAd();
    }

    @Override
    protected void showLoaded() {
        // Unlike the vivo interstitial, the show call is given the activity.
        vivoRewardVideoAd.showAd(contextActivity);
    }
}

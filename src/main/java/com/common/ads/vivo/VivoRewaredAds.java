package com.common.ads.vivo;

import android.app.Activity;
import android.util.Log;

import com.common.ads.AILINAds;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.RewaredAdsAdapter;
import com.common.ads.util.AdsInfoBean;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * vivo unified reward video for the position in the bean's value. vivo reports no reward name or
 * amount, so the reward is given as "Reward", 1.
 */
public class VivoRewaredAds extends AILINAds {
    private static String TAG = "UnifiedVivoRewardVideo";

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public VivoRewaredAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        AdParams adParams = new AdParams.Builder(infoBean.getValue()).build();
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(contextActivry, adParams, vivoAdListener);
    }

    private UnifiedVivoRewardVideoAdListener vivoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            isLoad = true;
            if (listener != null)
                listener.onLoadedSuccess(VivoRewaredAds.this);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed");
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(VivoRewaredAds.this);
        }

        @Override
        public void onAdShow() {
            FullScreenAds.setFullScreenAdsShowing(true);
            if (listener != null)
                listener.onAdsOpened(VivoRewaredAds.this);
        }

        @Override
        public void onRewardVerify() {
            if (listener instanceof RewaredAdsAdapter.RewaredAdsListener)
                ((RewaredAdsAdapter.RewaredAdsListener) listener).onRewarded("Reward", 1, true);
        }

        @Override
        public void onAdClose() {
            FullScreenAds.setFullScreenAdsShowing(false);
            if (listener != null)
                listener.onAdsClosed(VivoRewaredAds.this);
            preload();
        }
    };

    @Override
    public AdsType getAdsType() {
        return AdsType.REWARD;
    }

    @Override
    public void preload() {
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vivoRewardVideoAd.loadAd();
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
                vivoRewardVideoAd.showAd(contextActivry);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        isLoad = false;
    }
}

package com.common.ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.ads.AILINAds;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.RewaredAdsAdapter;
import com.common.ads.util.AdsInfoBean;

/**
 * Pangle reward video for the code id in the bean's value. Each loaded video shows once; the next
 * one loads after a close.
 */
public class PangleRewaredAds extends AILINAds {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTRewardVideoAd rewardVideoAd;

    public PangleRewaredAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        adNative = TTAdSdk.getAdManager().createAdNative(contextActivry);
        adSlot = new AdSlot.Builder().setCodeId(infoBean.getValue()).build();
    }

    private TTAdNative.RewardVideoAdListener loadListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(PangleRewaredAds.this);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            rewardVideoAd = ad;
            ad.setRewardAdInteractionListener(interactionListener);
            isLoad = true;
            if (listener != null)
                listener.onLoadedSuccess(PangleRewaredAds.this);
        }
    };

    private TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            FullScreenAds.setFullScreenAdsShowing(true);
            if (listener != null)
                listener.onAdsOpened(PangleRewaredAds.this);
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            if (listener instanceof RewaredAdsAdapter.RewaredAdsListener)
                ((RewaredAdsAdapter.RewaredAdsListener) listener).onRewarded(rewardName, rewardAmount, rewardVerify);
        }

        @Override
        public void onAdClose() {
            FullScreenAds.setFullScreenAdsShowing(false);
            if (listener != null)
                listener.onAdsClosed(PangleRewaredAds.this);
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
                adNative.loadRewardVideoAd(adSlot, loadListener);
            }
        });
    }

    @Override
    public boolean show() {
        if (!isLoaded())
            return false;
        isLoad = false;
        final TTRewardVideoAd ad = rewardVideoAd;
        contextActivry.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showRewardVideoAd(contextActivry);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        isLoad = false;
        rewardVideoAd = null;
    }
}

/*
 * Pangle reward video, with the same flow as the interstitial. One TTAdNative and one slot come
 * from the constructor. Each loaded ad is stored and wired to onOpened, onRewarded and onClosed,
 * then marked loaded.
 */
package com.common.ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;

/**
 * Pangle reward video for the code id in the bean's value.
 */
public class PangleRewaredAds extends FullScreenAds {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTRewardVideoAd rewardVideoAd;

    public PangleRewaredAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        adNative = TTAdSdk.getAdManager().createAdNative(contextActivity);
        adSlot = new AdSlot.Builder().setCodeId(infoBean.getValue()).build();
    }

    private TTAdNative.RewardVideoAdListener loadListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            // The error code and message are dropped; only the failure reaches the listener.
            onLoaded(false);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            rewardVideoAd = ad;
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    onOpened();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    // Pangle passes the amount before the name, so the order is swapped here.
                    // rewardVerify becomes complete, so an unverified reward is still passed on,
                    // with complete false.
                    onRewarded(rewardName, rewardAmount, rewardVerify);
                }

                @Override
                public void onAdClose() {
                    onClosed();
                }
            });
            // Called last so the ad and its listener are in place before show() can go ahead.
            onLoaded(true);
        }
    };

    @Override
    public AdsType getAdsType() {
        return AdsType.REWARD;
    }

    @Override
    protected void load() {
        adNative.loadRewardVideoAd(adSlot, loadListener);
    }

    @Override
    protected void showLoaded() {
        // Shown on the activity this ad was built with.
        rewardVideoAd.showRewardVideoAd(contextActivity);
    }
}

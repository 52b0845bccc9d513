/*
 * Builds a new RewardedAd on each load() call and shows it with a callback that reports open,
 * reward and close back to FullScreenAds. Load results arrive on the load callback and display
 * events on the show callback. showLoaded therefore relies on load() having set rewardedAd, which
 * show() ensures by checking isLoad first.
 */
package com.common.ads.googleplay;

import android.app.Activity;

import com.common.ads.AdsType;
import com.common.ads.FullScreenAds;
import com.common.ads.util.AdsInfoBean;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded video for the unit in the bean's value. A RewardedAd shows once, so each load
 * makes a new one.
 */
public class GoogleplayRewaredAds extends FullScreenAds {

    /**
     * Kept because every load builds a new RewardedAd from it.
     */
    private String adUnitId;
    private RewardedAd rewardedAd;

    public GoogleplayRewaredAds(Activity activity, AdsInfoBean aiBean) {
        super(activity, aiBean);
        adUnitId = aiBean.getValue();
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.REWARD;
    }

    @Override
    protected void load() {
        // The previous ad is only replaced here; nothing is called on it.
        rewardedAd = new RewardedAd(contextActivity, adUnitId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                onLoaded(true);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                onLoaded(false);
            }
        });
    }

    @Override
    protected void showLoaded() {
        // show() already checked isLoad, so this is the ad whose load succeeded.
        rewardedAd.show(contextActivity, new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                onOpened();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // This callback fires only once the reward is earned, so complete is always true
                // here.
                onRewarded(rewardItem.getType(), rewardItem.getAmount(), true);
            }

            @Override
            public void onRewardedAdClosed() {
                onClosed();
            }
        });
    }
}

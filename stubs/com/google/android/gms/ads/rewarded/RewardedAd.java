// Stand-in for the Google Mobile Ads SDK (ad service, not served here): a shown video opens,
// earns its reward, then closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    private final String adUnitId;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty unit id loads here; the SDK asks its servers.
            if (adUnitId == null || adUnitId.isEmpty())
                callback.onRewardedAdFailedToLoad(new LoadAdError("no ad unit id"));
            else
                callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onRewardedAdOpened);
        // Always earns 1 "coins", with no video shown.
        handler.post(() -> callback.onUserEarnedReward(new RewardItem("coins", 1)));
        handler.post(callback::onRewardedAdClosed);
    }
}

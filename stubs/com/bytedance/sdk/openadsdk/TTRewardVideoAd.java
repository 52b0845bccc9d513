// Stand-in for the Pangle ad SDK (ad service, not served here): a shown video shows, earns its reward, then closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        // The reward is always verified as 1 "coins", whatever the slot.
        handler.post(() -> listener.onRewardVerify(true, 1, "coins"));
        handler.post(listener::onAdClose);
    }
}

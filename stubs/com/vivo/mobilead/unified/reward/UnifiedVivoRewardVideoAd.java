// Stand-in for the vivo ad SDK (ad service, not served here): a shown video shows, earns its reward, then closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.answerLoad(listener::onAdReady, listener::onAdFailed);
    }

    /**
     * No video plays, unlike the vivo SDK: show, reward and close are posted at once.
     */
    public void showAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        handler.post(listener::onRewardVerify);
        handler.post(listener::onAdClose);
    }
}

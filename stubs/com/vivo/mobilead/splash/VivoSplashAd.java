// Stand-in for the vivo ad SDK (ad service, not served here): a splash presents, then is dismissed; an empty position id has no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    /**
     * This stub fetches no ad, unlike vivo's SDK: any non-empty position id presents and then
     * dismisses.
     */
    public void loadAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (params.positionId.isEmpty()) {
            handler.post(() -> listener.onNoAD(new AdError("no position id")));
            return;
        }
        handler.post(listener::onADPresent);
        handler.post(listener::onADDismissed);
    }

    public void close() {
    }
}

// Stand-in for the vivo ad SDK (ad service, not served here): a loaded banner is a plain View.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        // The banner passed to onAdReady is an empty View, not a rendered ad.
        params.answerLoad(() -> listener.onAdReady(new View(activity)), listener::onAdFailed);
    }

    public void destroy() {
    }
}

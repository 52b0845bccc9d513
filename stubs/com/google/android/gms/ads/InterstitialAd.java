// Stand-in for the Google Mobile Ads SDK (ad service, not served here): a shown ad opens, then closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, adListener);
    }

    public void show() {
        // Opens and closes at once, showing nothing.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(adListener::onAdOpened);
        handler.post(adListener::onAdClosed);
    }
}

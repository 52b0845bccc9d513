// Stand-in for the Google Mobile Ads SDK (ad service, not served here): an ad request.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Posts the answer for a unit to the main looper: an empty unit id fails. */
    void answer(String adUnitId, AdListener adListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty unit id loads here; the SDK asks its servers.
            if (adUnitId == null || adUnitId.isEmpty())
                adListener.onAdFailedToLoad(new LoadAdError("no ad unit id"));
            else
                adListener.onAdLoaded();
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

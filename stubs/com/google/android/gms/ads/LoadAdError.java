// Stand-in for the Google Mobile Ads SDK (ad service, not served here): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * A public field here; the SDK offers getMessage() and a code.
     */
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}

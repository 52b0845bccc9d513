// Stand-in for the Google Mobile Ads SDK (ad service, not served here): SDK start.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        // Only logs here; the SDK's initialize starts the SDK.
        Log.i("MobileAds", "initialize " + context.getPackageName());
    }
}

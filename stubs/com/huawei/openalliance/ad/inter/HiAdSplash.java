// Stand-in for the Huawei ad SDK (ad service, not served here): splash settings.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAdSplash {
    private static final HiAdSplash instance = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) {
        return instance;
    }

    public void setSloganDefTime(int millis) {
    }
}

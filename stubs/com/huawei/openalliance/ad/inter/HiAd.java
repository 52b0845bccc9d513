// Stand-in for the Huawei ad SDK (ad service, not served here): SDK start.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {
    private static final HiAd instance = new HiAd();

    public static HiAd getInstance(Context context) {
        return instance;
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "initLog " + enable);
    }

    public void enableUserInfo(boolean enable) {
    }
}

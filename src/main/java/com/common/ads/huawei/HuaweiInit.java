/*
 * Starts Huawei ad SDK logging once per process, and only when the given bean names the Huawei
 * platform, since the static flag turns every later call into a no-op.
 */
package com.common.ads.huawei;

import android.util.Log;

import com.common.ads.AdsPlatform;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.util.AdsSetUp;
import com.huawei.openalliance.ad.inter.HiAd;

public class HuaweiInit {

    private static boolean isInit = false;

    public static void init(AdsInfoBean infoBean){
        if (!isInit && infoBean.getAds_platform() == AdsPlatform.HUAWEI) {
            isInit = true;
            HiAd.getInstance(AdsSetUp.getInstance().getApplication()).initLog(true, Log.INFO);
        }
    }
}

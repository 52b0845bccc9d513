/*
 * Initializes the Pangle SDK once, with the bean's app ID, when the bean names Pangle. When the
 * SDK reports success, it preloads the banner, interstitial and reward adapters that the manager
 * holds for the main activity, if they are not loaded yet. The static flag is set before the SDK
 * call, so a failed init is not retried by later calls.
 */
package com.common.ads.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.common.ads.AdsAdapter;
import com.common.ads.AdsManager;
import com.common.ads.AdsPlatform;
import com.common.ads.AdsType;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.util.AdsSetUp;

public class PangleInit {
    private static boolean isInit = false;

    public static void init(AdsInfoBean infoBean) {

        if (!isInit && infoBean.getAds_platform() == AdsPlatform.PANGLE) {
            isInit = true;
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(infoBean.getAds_appid())
                    .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false) //是否在logcat中输出日志
                    .directDownloadNetworkType() //允许直接下载的网络状态集合
                    .supportMultiProcess(false) //是否支持多进程
                    .appName("儿童游戏")
                    .build();
            //初始化sdk
            TTAdSdk.init(AdsSetUp.getInstance().getApplication(), config, new TTAdSdk.InitCallback() {
                // Runs after the SDK is ready, so adapters created earlier get their first preload
                // only here.
                @Override
                public void success() {
                    //初始化广告成功,对广告位ID进行预加载
                    Activity mainActivity = AdsSetUp.getInstance().mainActivity;
                    // If setMainActivity has not been called yet, nothing is preloaded from here.
                    if (mainActivity != null){
                        AdsAdapter ads = AdsManager.getInstance(mainActivity).getAds(AdsType.BANNER);
                        // getAds may return null when no adapter of that type exists. Adapters
                        // that are already loaded are not asked to preload again.
                        if (ads != null && !ads.isLoaded()){
                            ads.preload();
                        }
                        ads = AdsManager.getInstance(mainActivity).getAds(AdsType.INTERSTITIAL);
                        if (ads != null && !ads.isLoaded()){
                            ads.preload();
                        }
                        ads = AdsManager.getInstance(mainActivity).getAds(AdsType.REWARD);
                        if (ads != null && !ads.isLoaded()){
                            ads.preload();
                        }
                    }
                }

                // A failure is ignored, and isInit stays true, so this platform stays
                // uninitialized for the process.
                @Override
                public void fail(int code, String msg) {
                    //初始化广告失败
                }
            });
        }
    }
}

/*
 * Wraps a vivo unified banner so the shared BannerAds base can preload, show and destroy it. The
 * SDK listener drives the state: onAdReady stores the banner view, sets isLoad, and calls show()
 * when auto-show is on or a show was already requested. show() places that view into adViewPanel
 * on the UI thread. Closing the ad or destroying the hosting activity runs destroy(), which
 * empties the panel and releases the SDK banner. A later preload() then builds a new one.
 */
package com.common.ads.vivo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.common.ads.BannerAds;
import com.common.ads.util.AdsInfoBean;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoBannerAds extends BannerAds implements Application.ActivityLifecycleCallbacks {
    private static String TAG = "UnifiedVivoBanner";

    /**
     * Null after destroy(), which preload() takes as the signal to rebuild.
     */
    private UnifiedVivoBannerAd mVivoBanner;
    /**
     * Last view delivered by onAdReady, and show() attaches it. destroy() does not clear it.
     */
    private View bannerView = null;
    /**
     * Kept so preload() can rebuild the banner with the same slot and settings.
     */
    private AdParams adParams = null;

    public VivoBannerAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);

        // Registered so onActivityDestroyed can destroy the banner together with contextActivity;
        // destroy() unregisters it, and preload() registers it again with the rebuilt banner.
        contextActivity.getApplication().registerActivityLifecycleCallbacks(this);
/*********************** show a Banner Ad *************************/

        AdParams.Builder builder = new AdParams.Builder(infoBean.getValue());
//设置 banner 广告刷新时间，单位：秒（s）
        builder.setRefreshIntervalSeconds(30);
//广告落地⻚返回按钮旁边的文本
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();

        // destroy() sets mVivoBanner to null. preload() builds it again when it finds it null;
        // show() then only calls initBanner().
        mVivoBanner = new UnifiedVivoBannerAd(contextActivity, adParams, vivoAdListener);
        this.initBanner();
    }


    @Override
    public void preload() {

        // The lock covers only posting the Runnable. The Runnable itself runs later on the UI
        // thread, outside the lock.
        synchronized (this) {

            contextActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mVivoBanner == null) {
                        initBanner();
                        mVivoBanner = new UnifiedVivoBannerAd(contextActivity, adParams, vivoAdListener);
                        contextActivity.getApplication().registerActivityLifecycleCallbacks(VivoBannerAds.this);
                    }
                    // Requests an ad every time, whether the banner is new or reused. The result
                    // arrives through vivoAdListener.
                    mVivoBanner.loadAd();
                }
            });
        }
    }

    @Override
    public boolean show() {
        // Set before the load check, so a show() that comes before the ad is ready is remembered
        // and onAdReady shows it.
        isActive = true;
        if (!this.isLoaded()) {
            // Nothing is touched or notified when the ad is not loaded.
            return false;
        }

        synchronized (this) {
            if (contextActivity != null) {
                contextActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mVivoBanner == null) {
                            initBanner();
                        }
                        if (adViewPanel != null) {
                            try {
                                if(isLoaded()) {
                                    adViewPanel.setVisibility(View.VISIBLE);
                                }

                                // Any exception while attaching the view is swallowed.
                                if (bannerView != null){
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    bannerView.setLayoutParams(layoutParams);
                                    adViewPanel.addView(bannerView);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                // Fires right after posting, before the UI thread has attached the view.
                if (listener != null) {
                    listener.onAdsOpened(this);
                }
            }
            return true;
        }
    }


    private UnifiedVivoBannerAdListener vivoAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            // The listener can get onAdsOpened both from show() and from here.
            if (VivoBannerAds.this.listener != null) {
                VivoBannerAds.this.listener.onAdsOpened(VivoBannerAds.this);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"onAdFaid");
            // Clears the flag, so show() returns false until a later onAdReady.
            isLoad = false;
            if (VivoBannerAds.this.listener != null) {
                VivoBannerAds.this.listener.onLoadedFail(VivoBannerAds.this);
            }
        }

        @Override
        public void onAdReady(@NonNull View banner) {
            Log.i(TAG,"onAdReady");
            // Stored before isLoad is set, so a show() triggered by the flag finds the view.
            bannerView = banner;
            isLoad = true;
            // Attaches the new view when a show was requested before the ad was ready.
            if (isAutoShow || isActive){
                show();
            }
            if (VivoBannerAds.this.listener != null) {
                VivoBannerAds.this.listener.onLoadedSuccess(VivoBannerAds.this);
            }
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose");
            if (VivoBannerAds.this.listener != null) {
                VivoBannerAds.this.listener.onAdsClosed(VivoBannerAds.this);
            }
            // After a close, the banner must go through preload() again before it can be shown.
            destroy();
        }
    };

    @Override
    public void destroy() {
        // With isActive false, a late onAdReady shows the ad only when isAutoShow is set.
        isActive = false;
        contextActivity.getApplication().unregisterActivityLifecycleCallbacks(this);

        remove();

        if (contextActivity != null) {
            contextActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Done on the UI thread because it changes views. The SDK banner is released
                    // after the panel is emptied.
                    adViewPanel.setVisibility(View.INVISIBLE);
                    adViewPanel.removeAllViews();
                    if (mVivoBanner != null) {
                        mVivoBanner.destroy();
                        mVivoBanner = null;
                    }
                }
            });

        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // The callback hears about every activity in the app. Only the destruction of the hosting
        // activity tears the banner down.
        if (activity == contextActivity) {
            destroy();
        }
    }
}

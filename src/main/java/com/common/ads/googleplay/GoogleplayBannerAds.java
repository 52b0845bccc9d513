/*
 * Shows an AdMob banner inside the panel inherited from BannerAds and maps AdMob's load and
 * display events onto the library listener. The constructor creates and configures the AdView, and
 * preload requests an ad on the UI thread. The load callback sets isLoad and shows the banner if
 * auto-show is on or isActive is set. show sets isActive before checking whether an ad is loaded,
 * so an early show is repeated once a load succeeds; destroy clears that flag.
 */
package com.common.ads.googleplay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.common.ads.BannerAds;
import com.common.ads.util.AdsInfoBean;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob banner placed in the panel of BannerAds. It registers for activity lifecycle callbacks
 * until destroy(), but every handler is empty.
 */
public class GoogleplayBannerAds extends BannerAds implements Application.ActivityLifecycleCallbacks {

    private AdView admobView;

    public GoogleplayBannerAds(Activity activity, AdsInfoBean aiBean) {
        super(activity, aiBean);
        contextActivity.getApplication().registerActivityLifecycleCallbacks(this);
        admobView = new AdView(contextActivity);
        admobView.setAdUnitId(aiBean.getValue());
        // SMART_BANNER lets the SDK size the banner to the screen width.
        admobView.setAdSize(AdSize.SMART_BANNER);
        // Field initializers run before the constructor body, so admobAdListener is already
        // assigned at this point.
        admobView.setAdListener(admobAdListener);
        initBanner();
    }

    private AdListener admobAdListener = new AdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (listener != null)
                listener.onAdsClosed(GoogleplayBannerAds.this);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing isLoad marks the banner as unavailable after a failed request.
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(GoogleplayBannerAds.this);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            if (listener != null)
                listener.onAdsOpened(GoogleplayBannerAds.this);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            isLoad = true;
            // Showing comes before onLoadedSuccess, so the listener can receive onAdsOpened from
            // show before it gets the load success notice.
            if (isAutoShow || isActive){
                show();
            }
            if (listener != null)
                listener.onLoadedSuccess(GoogleplayBannerAds.this);
        }
    };

    @Override
    public void preload() {
        if (contextActivity == null)
            return;
        // The request is built and sent on the UI thread, as the AdView requires. Any exception
        // thrown by loadAd is reported as a load failure instead of propagating.
        synchronized (this){
            contextActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (admobView == null)
                        initBanner();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    try{
                        admobView.loadAd(adRequest);
                    }catch (Exception e){
                        if (listener != null)
                            listener.onLoadedFail(GoogleplayBannerAds.this);
                    }
                }
            });
        }
    }

    @Override
    public boolean show() {
        isActive = true;
        if (!isLoaded())
            return false;
        synchronized (this) {
            if (contextActivity != null) {
                contextActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The loaded state is checked again on the UI thread because it may have
                        // changed between posting and running.
                        if (isLoaded()) {
                            adViewPanel.setVisibility(View.VISIBLE);
                        }
                        if (admobView != null) {
                            // Only an AdView without a parent is added, so repeated shows do not
                            // attach it twice; errors while attaching are ignored.
                            if (admobView.getParent() == null) {
                                try{
                                    adViewPanel.addView(admobView);
                                    adViewPanel.setLayoutParams(adViewLayoutParams);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
                // onAdsOpened is sent right after posting, before the view is actually attached on
                // the UI thread.
                if (listener != null)
                    listener.onAdsOpened(GoogleplayBannerAds.this);
            } else {
                if (admobView == null)
                    return true;
                if (admobView != null && contextActivity != null) {
                    contextActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (adViewPanel != null)
                                adViewPanel.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
            return true;
        }
    }

    @Override
    public void destroy() {
        isActive = false;
        // Unregistering ends the lifecycle subscription taken in the constructor; remove then
        // detaches the banner, and the AdView itself is destroyed on the UI thread.
        contextActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        remove();
        if (contextActivity != null && admobView != null) {
            contextActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (admobView != null)
                        admobView.destroy();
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
    }
}

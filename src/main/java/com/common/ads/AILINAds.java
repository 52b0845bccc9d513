/*
 * Base of every single ad. It holds the activity whose UI thread and views the platform SDK uses,
 * and the listener the owning adapter assigns. Subclasses set the load, active and auto-show flags
 * from SDK callbacks and read them in show().
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.util.AdsInfoBean;

/**
 * One ad of one platform and type. isLoad tells a loaded ad; isActive that show() was asked for;
 * isAutoShow that the ad shows as soon as it loads.
 */
public abstract class AILINAds {
    protected Activity contextActivity;
    protected AdsListener listener;
    protected boolean isLoad = false;
    protected boolean isActive = false;
    protected boolean isAutoShow = false;

    /**
     * infoBean is not stored here; each subclass reads its ids from the bean in its own
     * constructor.
     */
    public AILINAds(Activity activity, AdsInfoBean infoBean) {
        contextActivity = activity;
    }

    public abstract AdsType getAdsType();

    public abstract void destroy();

    public abstract void preload();

    public abstract boolean show();

    public boolean isLoaded() {
        return isLoad;
    }
}

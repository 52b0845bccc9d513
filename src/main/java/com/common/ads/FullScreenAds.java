/*
 * Runs the load, show and close cycle of full-screen ads. preload asks the subclass to load on the
 * UI thread. The SDK events come back through onLoaded, onOpened, onRewarded and onClosed, which
 * update isLoad and the shared showing flag, then tell the listener. show() consumes the loaded
 * ad, and closing starts another load, so a ready ad follows each showing.
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.util.AdsInfoBean;

/**
 * A full-screen ad (interstitial or reward video), and the flag that one, or a splash, is on
 * screen. The platform classes report their SDK's events through the methods here.
 */
public abstract class FullScreenAds extends AILINAds {
    /**
     * Static, so one flag is shared by every full-screen ad in the process; it is set on open and
     * cleared on close.
     */
    public static boolean isFullScreenAdsShowing = false;

    public static void setFullScreenAdsShowing(boolean showing) {
        isFullScreenAdsShowing = showing;
    }

    public FullScreenAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
    }

    /**
     * The SDK's load call, made on the UI thread by preload().
     */
    protected abstract void load();

    /**
     * The SDK's show call, made on the UI thread once show() found the ad loaded.
     */
    protected abstract void showLoaded();

    @Override
    public void preload() {
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    @Override
    public boolean show() {
        // Nothing happens when no ad is loaded, so a caller can just try again later.
        if (!isLoaded())
            return false;
        // A loaded ad shows once; isLoad comes back with the next load.
        isLoad = false;
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoaded();
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        // Only the flag is cleared; the SDK objects are kept, and a later preload can load again.
        isLoad = false;
    }

    protected void onLoaded(boolean loaded) {
        // Set before the listener runs, so a listener calling isLoaded() or show() sees the new
        // state.
        isLoad = loaded;
        if (listener != null) {
            if (loaded)
                listener.onLoadedSuccess(this);
            else
                listener.onLoadedFail(this);
        }
    }

    protected void onOpened() {
        setFullScreenAdsShowing(true);
        if (listener != null)
            listener.onAdsOpened(this);
    }

    protected void onRewarded(String name, int amount, boolean complete) {
        // Only a listener of the reward listener type hears of rewards; a plain AdsListener never
        // does.
        if (listener instanceof RewaredAdsAdapter.RewaredAdsListener)
            ((RewaredAdsAdapter.RewaredAdsListener) listener).onRewarded(name, amount, complete);
    }

    /**
     * The ad is gone: the listener is told and the next one loads.
     */
    protected void onClosed() {
        setFullScreenAdsShowing(false);
        if (listener != null)
            listener.onAdsClosed(this);
        preload();
    }
}

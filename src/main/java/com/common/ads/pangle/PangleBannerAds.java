/*
 * Loads a Pangle express banner in two stages. loadListener takes the ad and asks it to render,
 * then renderListener takes the rendered view, stores it and, if a show was requested or
 * isAutoShow is set, attaches it to adViewPanel. Both stages report failure as a load failure.
 * Each new ad destroys the one before, and destroy() detaches the view and releases the current
 * ad.
 */
package com.common.ads.pangle;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.common.ads.BannerAds;
import com.common.ads.util.AdsInfoBean;

import java.util.List;

/**
 * Pangle express banner for the code id in the bean's value; the rendered view goes into
 * adViewPanel.
 */
public class PangleBannerAds extends BannerAds {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTNativeExpressAd expressAd;
    private View bannerView = null;

    public PangleBannerAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
        adNative = TTAdSdk.getAdManager().createAdNative(contextActivity);
        adSlot = new AdSlot.Builder().setCodeId(infoBean.getValue()).setExpressViewAcceptedSize(320, 50).build();
        // Called in the constructor so the panel exists before any render callback calls remove()
        // or show().
        initBanner();
    }

    private TTAdNative.NativeExpressAdListener loadListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(PangleBannerAds.this);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if (ads == null || ads.isEmpty()) {
                // An empty result takes the error path, so the listener hears one failure.
                onError(-1, "no ad");
                return;
            }
            // The old express ad is destroyed before it is replaced, so only one is held at a
            // time.
            if (expressAd != null)
                expressAd.destroy();
            expressAd = ads.get(0);
            expressAd.setExpressInteractionListener(renderListener);
            expressAd.render();
        }
    };

    private TTNativeExpressAd.ExpressAdInteractionListener renderListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
        @Override
        public void onRenderFail(View view, String msg, int code) {
            isLoad = false;
            if (listener != null)
                listener.onLoadedFail(PangleBannerAds.this);
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // A new view replaces the one shown before.
            remove();
            bannerView = view;
            // Set before show(), which returns false while isLoaded() is false.
            isLoad = true;
            if (isAutoShow || isActive) {
                show();
            }
            // Told after the automatic show, so in that case onAdsOpened reaches the listener
            // before onLoadedSuccess.
            if (listener != null)
                listener.onLoadedSuccess(PangleBannerAds.this);
        }
    };

    @Override
    public void preload() {
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adNative.loadBannerExpressAd(adSlot, loadListener);
            }
        });
    }

    @Override
    public boolean show() {
        // As in the other banners, a show() before the load is honoured when it loads.
        isActive = true;
        if (!isLoaded())
            return false;
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adViewPanel.setVisibility(View.VISIBLE);
                // The view is added only when it has no parent; adding a view that is already in a
                // parent throws.
                if (bannerView != null && bannerView.getParent() == null)
                    adViewPanel.addView(bannerView);
            }
        });
        // Reported on every successful show(), even when the view was already attached.
        if (listener != null)
            listener.onAdsOpened(this);
        return true;
    }

    @Override
    public void destroy() {
        // Cleared so a later render shows the banner only if isAutoShow is set.
        isActive = false;
        remove();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}

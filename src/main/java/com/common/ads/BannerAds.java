/*
 * Shared banner plumbing: initBanner creates one panel per banner and adds it over the activity's
 * content on the UI thread. The other methods post visibility, removal and gravity changes to the
 * same thread. Subclasses must call initBanner before setVisible, remove or setLayout, because
 * those use adViewPanel and adViewLayoutParams with no null check.
 */
package com.common.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.ads.util.AdsInfoBean;

/**
 * A banner: the platform's view goes into adViewPanel, which sits on the activity's content at
 * the bottom (adViewLayoutParams) until setLayout moves it.
 */
public abstract class BannerAds extends AILINAds {
    protected RelativeLayout adViewPanel;
    protected FrameLayout.LayoutParams adViewLayoutParams;

    public BannerAds(Activity activity, AdsInfoBean infoBean) {
        super(activity, infoBean);
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.BANNER;
    }

    /**
     * Puts the panel on the activity, once.
     */
    protected void initBanner() {
        // A second call keeps the panel already attached, so one banner never puts two panels on
        // the content.
        if (adViewPanel != null)
            return;
        adViewPanel = new RelativeLayout(contextActivity);
        adViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // runOnUiThread runs this at once on the UI thread and queues it from any other thread, so
        // the panel may not be attached yet when initBanner returns.
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contextActivity.addContentView(adViewPanel, adViewLayoutParams);
            }
        });
    }

    public void setVisible(final boolean visible) {
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE rather than GONE, so the panel keeps its space in the layout while
                // hidden.
                adViewPanel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Takes the banner out of the panel; a later show() puts it back.
     */
    public void remove() {
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adViewPanel.removeAllViews();
            }
        });
    }

    public void setLayout(final int gravity) {
        contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same params object is edited and set again so the new gravity triggers a
                // fresh layout.
                adViewLayoutParams.gravity = gravity;
                adViewPanel.setLayoutParams(adViewLayoutParams);
            }
        });
    }
}

// Stand-in for the Huawei ad SDK (ad service, not served here): the splash view; a splash loads, then is dismissed; an empty ad id has no ad.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends RelativeLayout {
    private AdSlotParam adSlotParam;
    private AdListener adListener;

    public PPSSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSlotParam(AdSlotParam adSlotParam) {
        this.adSlotParam = adSlotParam;
    }

    public void setSloganResId(int resId) {
        setBackgroundResource(resId);
    }

    public void setLogo(View logo) {
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the Huawei SDK, this stub requests nothing from an ad server: only an empty first ad
     * id fails, with code -1.
     */
    public void loadAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adSlotParam.getAdIds().get(0).isEmpty()) {
            handler.post(() -> adListener.onAdFailedToLoad(-1));
            return;
        }
        handler.post(adListener::onAdLoaded);
        handler.post(adListener::onAdDismissed);
    }
}

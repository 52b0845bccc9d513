/*
 * Builds interstitial ad objects from configuration entries of interstitial type. Unlike the
 * banner adapter, it picks the current ad through the inherited randAds selection, both after each
 * registration and again before every show.
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.googleplay.GoogleplayInterstitialAds;
import com.common.ads.pangle.PangleInterstitialAds;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.vivo.VivoInterstitialAds;

/**
 * 插屏广告适配器
 */
public class InterstitialAdsAdapter extends AdsAdapter{
    public InterstitialAdsAdapter(Activity activity) {
        super(activity);
    }
    @Override
    public void onAdsInit(AdsInfoBean ai) {
        if (ai.getAds_type() != AdsType.INTERSTITIAL)
            return;
        AILINAds ads = null;
        switch (ai.getAds_platform()){
            case GOOGLEPLAY:
                ads = new GoogleplayInterstitialAds(mainActivity, ai);
                break;
            case VIVO:
                ads = new VivoInterstitialAds(mainActivity, ai);
                break;
            case PANGLE:
                ads = new PangleInterstitialAds(mainActivity, ai);
                break;
        }
        if (ads == null)
            return;
        Adses.add(ads);
        // pushRandAds runs before randAds, so the selection is made after the new ad and its entry
        // are registered.
        pushRandAds(ai, ads);
        currentAds = randAds();
    }

    @Override
    public boolean show() {
        // Selecting again on each call lets the chosen ad change between shows before the
        // inherited show uses currentAds.
        currentAds = randAds();
        return super.show();
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.INTERSTITIAL;
    }
}

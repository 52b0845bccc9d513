/*
 * Process-wide entry point that builds one adapter per AdsType and routes configuration beans to
 * them. getInstance needs an activity on its first call. setAdsInfos then feeds every bean to the
 * adapter of its type and starts loading, after which getAds(type) gives the adapter to show from.
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.util.AdsInfoBean;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * One adapter per ad type for the process, made with the first activity given.
 */
public class AdsManager {
    private static AdsManager instance;
    private EnumMap<AdsType, AdsAdapter> adapters = new EnumMap<>(AdsType.class);

    private AdsManager(Activity activity) {
        adapters.put(AdsType.BANNER, new BannerAdsAdapter(activity));
        adapters.put(AdsType.INTERSTITIAL, new InterstitialAdsAdapter(activity));
        adapters.put(AdsType.REWARD, new RewaredAdsAdapter(activity));
        adapters.put(AdsType.SPLASH, new SplashAdsAdapter(activity));
    }

    public static AdsManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdsManager(activity);
        }
        return instance;
    }

    public AdsAdapter getAds(AdsType type) {
        return adapters.get(type);
    }

    /**
     * Hands each bean to the adapter of its type, then loads the banner, interstitial and reward
     * ads.
     */
    public void setAdsInfos(ArrayList<AdsInfoBean> infos) {
        for (AdsInfoBean ai : infos) {
            // Every AdsType has an adapter from the constructor, and parseJson drops beans without
            // a type, so this lookup finds one for each parsed bean.
            adapters.get(ai.getAds_type()).onAdsInit(ai);
        }
        // SPLASH is not preloaded here.
        getAds(AdsType.BANNER).preload();
        getAds(AdsType.INTERSTITIAL).preload();
        getAds(AdsType.REWARD).preload();
    }
}

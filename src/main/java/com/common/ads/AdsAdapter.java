/*
 * Groups the ads of one type so they preload together and share one listener, but show() and
 * isLoaded() look only at currentAds, which a subclass picks. Subclasses build ads in onAdsInit
 * and add them to Adses. They may also register ads in the random pool that randAds draws from.
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.util.AdsInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * The ads of one type across the platforms. show() shows currentAds.
 */
public abstract class AdsAdapter {
    protected Activity mainActivity;
    protected AdsListener listener;
    protected AILINAds currentAds;
    // Every ad added here gets the adapter's listener, also one added after setListener.
    protected ArrayList<AILINAds> Adses = new ArrayList<AILINAds>() {
        @Override
        public boolean add(AILINAds ads) {
            ads.listener = listener;
            return super.add(ads);
        }
    };
    /**
     * Keyed by bean, so pushing the same bean object again replaces its ad instead of adding a
     * second entry.
     */
    private LinkedHashMap<AdsInfoBean, AILINAds> randAdses = new LinkedHashMap<>();
    private Random random = new Random();

    public AdsAdapter(Activity activity) {
        mainActivity = activity;
    }

    public abstract void onAdsInit(AdsInfoBean ai);

    public abstract AdsType getAdsType();

    public boolean show() {
        // With no ad chosen yet this gives false without calling anything.
        return currentAds != null && currentAds.show();
    }

    public boolean isLoaded() {
        return currentAds != null && currentAds.isLoaded();
    }

    public void preload() {
        for (AILINAds ads : Adses) {
            ads.preload();
        }
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
        // Ads added earlier are updated here; later ones get the listener from Adses.add.
        for (AILINAds ads : Adses) {
            ads.listener = listener;
        }
    }

    protected void pushRandAds(AdsInfoBean bean, AILINAds ads) {
        randAdses.put(bean, ads);
    }

    /**
     * A random ad of the pool, null when the pool is empty.
     */
    protected AILINAds randAds() {
        if (randAdses.isEmpty())
            return null;
        // Copied into a list because map values can't be indexed; with three entries, nextInt(3)
        // gives 0, 1 or 2, each equally likely.
        ArrayList<AILINAds> pool = new ArrayList<>(randAdses.values());
        return pool.get(random.nextInt(pool.size()));
    }
}

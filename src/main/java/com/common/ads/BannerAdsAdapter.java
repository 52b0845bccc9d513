/*
 * Builds banner ad objects from configuration entries and passes visibility, removal and placement
 * calls on to them. onAdsInit creates one banner for each entry of banner type, adds it to the
 * inherited list and makes it the current ad. The last accepted entry is therefore the only one
 * setVisible acts on, while remove and setLayout reach every banner in the list.
 */
package com.common.ads;

import android.app.Activity;

import com.common.ads.googleplay.GoogleplayBannerAds;
import com.common.ads.pangle.PangleBannerAds;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.vivo.VivoBannerAds;

/**
 * Banner适配器
 */
public class BannerAdsAdapter extends AdsAdapter{
    public BannerAdsAdapter(Activity activity) {
        super(activity);
    }
    @Override
    public void onAdsInit(AdsInfoBean ai) {
        if (ai.getAds_type() != AdsType.BANNER)
            return;
        BannerAds ads = null;
        // Only three platforms have a branch here; for any other platform, ads stays null and the
        // entry is ignored.
        switch (ai.getAds_platform()){
            case GOOGLEPLAY:
                ads = new GoogleplayBannerAds(mainActivity, ai);
                break;
            case VIVO:
                ads = new VivoBannerAds(mainActivity, ai);
                break;
            case PANGLE:
                ads = new PangleBannerAds(mainActivity, ai);
                break;
        }
        if (ads == null)
            return;
        Adses.add(ads);
        currentAds = ads;
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.BANNER;
    }

    public void setVisible(boolean visible){
        if (currentAds != null && currentAds instanceof BannerAds){
            ((BannerAds)currentAds).setVisible(visible);
        }
    }

    public void remove(){
        for (AILINAds ra : Adses){
            if (ra instanceof  BannerAds)
                ((BannerAds)ra).remove();
        }
    }

    public void setLayout(int gravity){
        for (AILINAds ra : Adses){
            if (ra instanceof  BannerAds)
                ((BannerAds)ra).setLayout(gravity);
        }
    }
}

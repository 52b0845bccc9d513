/*
 * Builds rewarded-video ad objects from configuration entries of reward type and picks the current
 * one through the inherited random selection, as the interstitial adapter does. Its show differs:
 * when no ad is selected, it still reports an outcome to the listener. Callers waiting for a close
 * event therefore get one even when nothing can be shown.
 */
package com.common.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.common.ads.googleplay.GoogleplayRewaredAds;
import com.common.ads.pangle.PangleRewaredAds;
import com.common.ads.util.AdsInfoBean;
import com.common.ads.vivo.VivoRewaredAds;

/**
 * 奖励视频广告适配器
 */
public class RewaredAdsAdapter extends AdsAdapter{
    /**
     * 奖励视频广告事件回调
     */
    public interface RewaredAdsListener extends AdsListener{
        /**
         * 奖励给与
         * @param name
         * @param amount
         * @param complete
         */
        void onRewarded(String name, int amount, boolean complete);
    }

    public RewaredAdsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onAdsInit(AdsInfoBean ai){
        if (ai.getAds_type() != AdsType.REWARD)
            return;
        AILINAds ads = null;
        switch (ai.getAds_platform()){
            case GOOGLEPLAY:
                ads = new GoogleplayRewaredAds(mainActivity, ai);
                break;
            case VIVO:
                ads = new VivoRewaredAds(mainActivity, ai);
                break;
            case PANGLE:
                ads = new PangleRewaredAds(mainActivity, ai);
                break;
        }
        if (ads == null)
            return;
        Adses.add(ads);
        pushRandAds(ai, ads);
        currentAds = randAds();
    }

    @Override
    public boolean show() {
        currentAds = randAds();
        // With nothing to show, a listener is still answered 50 ms later on the main thread: first
        // onRewarded with complete set to false, only if it is a RewaredAdsListener, then
        // onAdsClosed. show returns true either way.
        if (currentAds == null) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A throwaway reward-type ad with an empty info bean and methods that do
                        // nothing gives onAdsClosed a non-null source to report.
                        AILINAds placeholderAds = new AILINAds(mainActivity, new AdsInfoBean()) {
                            @Override
                            public AdsType getAdsType() {
                                return AdsType.REWARD;
                            }
                            @Override
                            public void destroy() {
                            }
                            @Override
                            public void preload() {
                            }
                            @Override
                            public boolean show() {
                                return false;
                            }
                        };
                        // The name "Reward" and the amount 1 are fixed values here; complete is
                        // false because no video was played on this path.
                        if (listener instanceof RewaredAdsListener)
                            ((RewaredAdsListener)listener).onRewarded("Reward", 1, false);
                        listener.onAdsClosed(placeholderAds);
                    }
                }, 50);
            }
            return true;
        } else {
            return super.show();
        }
    }
    @Override
    public AdsType getAdsType() {
        return AdsType.REWARD;
    }
}

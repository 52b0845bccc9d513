/*
 * Events an ad reports to the host: the load result, then open and close when shown.
 */
package com.common.ads;

/**
 * 广告事件回调, each given the ad that fired it.
 */
public interface AdsListener {
    void onLoadedSuccess(AILINAds ads);

    void onLoadedFail(AILINAds ads);

    void onAdsOpened(AILINAds ads);

    void onAdsClosed(AILINAds ads);
}

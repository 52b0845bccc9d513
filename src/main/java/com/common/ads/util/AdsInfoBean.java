/*
 * Plain holder filled only by parseJson. There are no setters, so the four fields are fixed once a
 * bean is built and are read through the getters.
 */
package com.common.ads.util;

import com.common.ads.AdsPlatform;
import com.common.ads.AdsType;

import org.json.JSONObject;

/**
 * One entry of the ad configuration: platform, ad type, the platform's app id and the value (the
 * unit, slot or code id).
 */
public class AdsInfoBean {
    private AdsPlatform ads_platform;
    private AdsType ads_type;
    private String ads_appid;
    private String value;

    public AdsInfoBean() {
    }

    public AdsPlatform getAds_platform() {
        return ads_platform;
    }

    public AdsType getAds_type() {
        return ads_type;
    }

    public String getAds_appid() {
        return ads_appid;
    }

    public String getValue() {
        return value;
    }

    /**
     * An unknown platform becomes DEFAULT; an entry whose ads_type names no AdsType (case ignored)
     * gives null.
     */
    public static AdsInfoBean parseJson(JSONObject json) {
        AdsInfoBean bean = new AdsInfoBean();
        // A missing or unknown type matches no AdsType, so the entry is dropped below.
        String type = json.optString("ads_type");
        for (AdsType adsType : AdsType.values()) {
            // The loop does not stop at a match, but the names are distinct, so at most one
            // matches; "banner" and "Banner" both give BANNER.
            if (adsType.name().equalsIgnoreCase(type))
                bean.ads_type = adsType;
        }
        if (bean.ads_type == null)
            return null;
        bean.ads_platform = AdsPlatform.getAdsPlatform(json.optString("ads_platform"));
        // Missing keys here do not reject the bean.
        bean.ads_appid = json.optString("ads_appid");
        bean.value = json.optString("value");
        return bean;
    }
}

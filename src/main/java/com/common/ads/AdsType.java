/*
 * The four ad kinds; AdsManager keeps one adapter for each.
 */
package com.common.ads;

/**
 * ADS类型
 */
public enum AdsType {
    BANNER,
    INTERSTITIAL,
    REWARD,
    SPLASH
}

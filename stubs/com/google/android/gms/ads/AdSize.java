// Stand-in for the Google Mobile Ads SDK (ad service, not served here): banner sizes.
package com.google.android.gms.ads;

/**
 * An enum here, while the SDK's AdSize is a class.
 */
public enum AdSize {
    SMART_BANNER
}

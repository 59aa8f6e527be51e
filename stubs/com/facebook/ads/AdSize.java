// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/**
 * Only one size here; the SDK also has BANNER_HEIGHT_90 and RECTANGLE_HEIGHT_250.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}

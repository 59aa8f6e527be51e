// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/**
 * Only two callbacks here; the SDK's interface also has onMediaDownloaded, onAdClicked and
 * onLoggingImpression.
 */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);
    void onError(Ad ad, AdError adError);
}

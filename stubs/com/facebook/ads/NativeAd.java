// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): there is no
// ad server, so a load answers no fill, unless a test has called setTestAd with an ad's texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private static String[] testAd;
    private NativeAdListener adListener;
    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    /** For tests only: advertiser name, body, call to action and sponsored label; null for none. */
    public static void setTestAd(String[] advertiserBodyCallToActionSponsored) {
        testAd = advertiserBodyCallToActionSponsored;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }
    /**
     * Answers inside loadAd, before it returns, where the SDK calls back later, asynchronously.
     */
    public void loadAd() {
        texts = testAd;
        if (texts == null) {
            adListener.onError(this, AdError.NO_FILL);
        } else {
            adListener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return texts[0];
    }
    public String getAdBodyText() {
        return texts[1];
    }
    public String getAdCallToAction() {
        return texts[2];
    }
    public String getSponsoredTranslation() {
        return texts[3];
    }
    /**
     * Registers nothing here, so taps are not tracked as they are in the SDK.
     */
    public void registerViewForInteraction(View container, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
    }
}

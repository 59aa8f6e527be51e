// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): there is no ad server,
// so every load finds no ad, isLoaded() stays false and the listener hears onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
    /**
     * Fails at once inside loadAd; the SDK reports loads later, asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
    public boolean isLoaded() {
        return false;
    }
    public void show() {
    }
}

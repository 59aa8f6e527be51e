// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a banner
// view that stays empty, as there is no ad server.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing here; the SDK's loadAd fetches a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a request that no server reads.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Arguments are ignored here; the SDK's builder keeps them.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

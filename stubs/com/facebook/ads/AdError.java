// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): the no-fill answer.
package com.facebook.ads;

public class AdError {
    /**
     * Carries no error code or message here, unlike the SDK's AdError.
     */
    public static final AdError NO_FILL = new AdError();
}

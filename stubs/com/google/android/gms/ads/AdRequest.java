/* Stand-in (stubs/): plain replacement for the Google Mobile Ads SDK, which no registry serves; it has no ad to show. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

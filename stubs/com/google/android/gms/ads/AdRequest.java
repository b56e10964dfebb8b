// Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here); not the real SDK.
// Only the members this project calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

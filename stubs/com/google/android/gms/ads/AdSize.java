// Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here); not the real SDK.
// Only the members this project calls.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}

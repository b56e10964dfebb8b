// Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here); not the real SDK.
// The listener type of MobileAds.initialize; the stand-in never calls it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

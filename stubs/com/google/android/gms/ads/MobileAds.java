// Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here); not the real SDK.
// Only the members this project calls. Nothing is contacted and nothing is kept.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}

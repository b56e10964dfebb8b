// Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here); not the real SDK.
// Parameter type of OnInitializationCompleteListener only; nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

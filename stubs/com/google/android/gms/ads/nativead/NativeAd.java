package com.google.android.gms.ads.nativead;

/**
 * Stand-in for a Google Mobile Ads native ad; no ad ever fills, so none exists.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

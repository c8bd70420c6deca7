package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's interstitial: it never fills, so it is never ready and each load
 * reports failure. The failure comes a second later, as after a network round trip, because the
 * callers retry at once; a load asked for while one is pending is ignored.
 */
public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public boolean loading;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loading = false;
            listener.onAdLoadFailed(adUnitId, new MaxError());
        }, 1000L);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}

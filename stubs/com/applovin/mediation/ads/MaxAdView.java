package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX's banner view: an empty view that never fills.
 */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
    }

    /** No listener can be set, so a failed load has no one to tell. */
    public void loadAd() {
    }
}

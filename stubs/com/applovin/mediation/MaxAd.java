package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX ad; no ad ever fills, so none exists.
 */
public interface MaxAd {
}

package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's ad formats.
 */
public enum MaxAdFormat {
    BANNER
}

package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' initialisation status; it holds nothing.
 */
public class InitializationStatus {
}

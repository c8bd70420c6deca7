package com.google.android.gms.ads;

/**
 * Stand-in for a Google Mobile Ads error.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}

/*
 * Single hook the ad code calls when an interstitial step ends, whether an ad was shown or
 * skipped.
 */
package d.i.a.a.ads;

public interface AdCallback {
    void onComplete();
}

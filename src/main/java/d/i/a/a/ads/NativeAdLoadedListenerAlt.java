/*
 * Listener for loaded AdMob native ads. It holds the LinearLayout and Activity passed to its
 * constructor, and its load callback has an empty body.
 */
package d.i.a.a.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerAlt implements NativeAd.OnNativeAdLoadedListener {

    public final LinearLayout layout;
    public final Activity activity;

    public NativeAdLoadedListenerAlt(LinearLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {



    }
}

/*
 * Lists ten built-in backgrounds in a ListView through ThemeListAdapter, under a banner and a
 * native ad. The native ad comes from whichever network MyApplication.adNetwork names, in the same
 * way as on the home screen but with the small layout and the "Alt" listeners. Static fields
 * expose the current screen and its adapter to other classes; onDestroy clears only the instance,
 * so the adapter stays set after the screen is gone.
 */
package com.samsung.emojikeyboard.themes2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.keyboard.theme.core.adapter.ThemeListAdapter;
import d.i.a.a.ads.AdManager;
import d.i.a.a.ads.AdMobNativeErrorListenerAlt;
import d.i.a.a.ads.NativeAdLoadedListenerAlt;
import d.i.a.a.ads.NativeBannerAdListener;

import java.util.ArrayList;

public class Theme extends AppCompatActivity {
    public ArrayList<Integer> backgroundIds;
    public ListView themeList;
    public ImageView backButton;
    /**
     * Static, so it outlives the screen; it is set through this.adapter in onCreate.
     */
    public static ThemeListAdapter adapter;
    public static Theme instance = null;
    @Override
    public void onDestroy() {
        // After this, code reading instance sees null instead of a destroyed screen.
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_theme);

        FrameLayout adView = findViewById(R.id.adViewAdaptiveBanner);
        // The banner is shown through the shared AdManager before the native ad request below.
        AdManager.getInstance().showBanner(this, adView);
        AdManager adManager = AdManager.getInstance();
        if (MyApplication.adNetwork.equals("applovin")) {
            LinearLayout adLayout = (LinearLayout)this.findViewById(R.id.native_ad_small);
            // This replaces the loader MainPage stored in the same AdManager field.
            adManager.nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_THEME", this);
            adManager.nativeAdLoader.setNativeAdListener(new NativeBannerAdListener(adManager, adLayout));
            adManager.nativeAdLoader.loadAd();
        } else {
            if (MyApplication.adNetwork.equals("admob")) {
                System.out.println("Native Ad Requested");
                LinearLayout adLayout = (LinearLayout)this.findViewById(R.id.native_ad_small);
                // The load is asynchronous; the listener receives the small native layout and this
                // activity.
                AdLoader adLoader = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                        .forNativeAd(new NativeAdLoadedListenerAlt(adLayout, this))
                        .withAdListener(new AdMobNativeErrorListenerAlt()).withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        }

      // The static instance and adapter let other classes reach this screen, and each onCreate
      // replaces them; onDestroy clears the instance.
      instance = this;
        this.backButton = (ImageView)this.findViewById(R.id.iv_back);
        this.themeList = (ListView)this.findViewById(R.id.lv_theme);
        (this.backgroundIds = new ArrayList<Integer>()).clear();
        // The list order is the row order, so row 0 shows bg1 and row 9 shows bg10.
        backgroundIds.add(R.mipmap.bg1);
        backgroundIds.add(R.mipmap.bg2);
        backgroundIds.add(R.mipmap.bg3);
        backgroundIds.add(R.mipmap.bg4);
        backgroundIds.add(R.mipmap.bg5);
        backgroundIds.add(R.mipmap.bg6);
        backgroundIds.add(R.mipmap.bg7);
        backgroundIds.add(R.mipmap.bg8);
        backgroundIds.add(R.mipmap.bg9);
        backgroundIds.add(R.mipmap.bg10);
        // The adapter is given the application context rather than the activity, along with the id
        // list.
        this.adapter = new ThemeListAdapter(this.getApplicationContext(), this.backgroundIds);
        this.themeList.setAdapter(this.adapter);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Theme.this.onBackPressed();
            }
        });
    }
}

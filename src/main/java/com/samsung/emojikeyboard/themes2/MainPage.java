/*
 * Home screen of the keyboard app. In onCreate it requests one native ad from whichever network
 * MyApplication.adNetwork names, starts the in-app review flow, sets up the toolbar and the side
 * drawer, writes default keyboard preferences on the first launch, and wires the home tiles. Each
 * of the five screen tiles first asks the shared AdManager to show an interstitial, and opens its
 * screen only from the ad callback. The drawer items open the same screens directly, with no
 * interstitial. The preference file and editor opened in onCreate are reused by onActivityResult,
 * so onCreate must run first; Photo opens the same "photo_keyboard" file.
 */
package com.samsung.emojikeyboard.themes2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import app.keyboard.theme.MainPageTaskListener;
import d.i.a.a.ads.AdCallback;
import d.i.a.a.ads.AdManager;
import d.i.a.a.ads.AdMobNativeErrorListener;
import d.i.a.a.ads.NativeAdLoadedListener;
import d.i.a.a.ads.NativeBannerAdListenerAlt;

public class MainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Home tiles, each bound in onCreate and given a click listener that opens one screen.
     */
    public ConstraintLayout backgroundLayout , keyboardBackgroundStoreLayout;
    public ConstraintLayout settingLayout,themeLayout,languageLayout;
    public LinearLayout ratingLayout;
    /**
     * Handle on the "photo_keyboard" preference file; the editor created from it in onCreate is
     * also the one onActivityResult writes through.
     */
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code 1 must match the one used when this result was requested. A cancelled
        // pick leaves the stored background unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null) {
            Uri data = intent.getData();
            // The picked image is kept as a URI string under bg_uri, so screens reading the file
            // get a reference to the image and not its bytes.
            this.editor.putString("bg_uri", data.toString());
            // theme_bg is set to 0 in the same batch as bg_uri, so both values land together on
            // the commit below.
            this.editor.putInt("theme_bg", 0);
            // commit writes synchronously, so a screen opened right after this sees the new
            // background.
            this.editor.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back ends this screen at once, even while the drawer is open.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_page__main);

        // AdManager is one shared instance; its nativeAdLoader field is replaced here, and Theme
        // replaces it again when that screen opens.
        AdManager adManager = AdManager.getInstance();
        // adNetwork is a static that the remote fetch in MyApplication may not have filled yet, in
        // which case its default "applovin" is used. Any value other than "applovin" or "admob"
        // loads no native ad here.
        if (MyApplication.adNetwork.equals("applovin")) {
            LinearLayout adLayout = (LinearLayout)this.findViewById(R.id.native_ad);
            adManager.nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_MAIN", this);
            // The listener is given the manager and the native_ad layout that the loaded ad goes
            // into.
            adManager.nativeAdLoader.setNativeAdListener(new NativeBannerAdListenerAlt(adManager, adLayout));
            adManager.nativeAdLoader.loadAd();
        } else {
            if (MyApplication.adNetwork.equals("admob")) {
                System.out.println("Native Ad Requested");
                LinearLayout adLayout = (LinearLayout)this.findViewById(R.id.native_ad);
                // The load is asynchronous; NativeAdLoadedListener receives the native_ad layout
                // and this activity, and failures go to AdMobNativeErrorListener.
                AdLoader adLoader = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                        .forNativeAd(new NativeAdLoadedListener(adLayout, this))
                        .withAdListener(new AdMobNativeErrorListener()).withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        }


            // Create the reviewManager
            // The application context is preferred, and the activity is used only when it comes
            // back null.
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            // The factory needs only a context, so the application context from above is enough
            // here.
            final ReviewManager reviewManager = ReviewManagerFactory.create(context);

            // Request the in-app review
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            // This runs once the request settles. Only a successful result launches the review
            // screen; without a store the request fails and nothing is shown.
            OnCompleteListener<ReviewInfo> reviewListener = new OnCompleteListener<ReviewInfo>() {
                          @Override
                          public void onComplete(Task<ReviewInfo> result) {
                              if (result.isSuccessful()) {
                                  // We can get the ReviewInfo object
                                  ReviewInfo reviewInfo = result.getResult();

                                  // Launch the in-app review flow
                                  final Activity activity = MainPage.this;
                                  // launchReviewFlow needs the activity, not the application
                                  // context, because it shows its screen over the current
                                  // activity.
                                  Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
                                  // Inside this anonymous class, this is the OnCompleteListener
                                  // instance, not MainPage, so that is the object
                                  // MainPageTaskListener receives.
                                  MainPageTaskListener taskListener = new MainPageTaskListener(this);
                                  task.addOnCompleteListener(taskListener);
                              }
                          }
                      };
            // A task from the Play services tasks library also calls a listener added after it has
            // already completed, so adding the listener here cannot miss the result.
            request.addOnCompleteListener(reviewListener);

        this.ratingLayout = (LinearLayout)this.findViewById(R.id.ratingbarrr);
        this.ratingLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The store listing address is built from this app's package name at run time, so
                // it follows the installed package.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MainPage.this.getApplicationContext().getPackageName()));
                MainPage.this.startActivity(intent);
            }
        });
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar before the drawer toggle below is attached to
        // it.
        this.setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        final AdvanceDrawerLayout advance = (AdvanceDrawerLayout)this.findViewById(R.id.drawer_layout);
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, advance, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener the toggle updates its icon while the drawer slides open or shut.
        advance.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the toggle icon to match whether the drawer is open right now; calling it
        // before the listener is added would leave the icon out of step with later slides.
        actionBarDrawerToggle.syncState();
        ((NavigationView)this.findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // Per-gravity drawer settings for the start edge
        AdvanceDrawerLayout.Setting style;
        // All three blocks below get or create the entry for the same start-gravity key. That
        // makes style, style2 and style3 one object, and the later writes to scrimColor and
        // drawerElevation repeat the values set here.
        if (!advance.settings.containsKey(advance.getDrawerViewAbsoluteGravity(GravityCompat.START))) {
            style = advance.new Setting();
            // The new entry is stored in the layout's settings map, so the next two lookups for
            // the start gravity find this same object.
            advance.settings.put(advance.getDrawerViewAbsoluteGravity(GravityCompat.START), style);
        }
        else {
            style = advance.settings.get(advance.getDrawerViewAbsoluteGravity(GravityCompat.START));
        }
        // The percentage, scrim colour and elevation set on the entry only change how the drawer
        // is drawn when it opens.
        style.percentage = 0.9f;
        // A null status bar background and SYSTEM_UI_FLAG_VISIBLE leave the status bar area
        // without the drawer's own background.
        advance.setStatusBarBackground(null);
        advance.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        style.scrimColor = Color.TRANSPARENT;
        style.drawerElevation = 0.0f;
        AdvanceDrawerLayout.Setting style2;
        if (!advance.settings.containsKey(advance.getDrawerViewAbsoluteGravity(GravityCompat.START))) {
            style2 = advance.new Setting();
            advance.settings.put(advance.getDrawerViewAbsoluteGravity(GravityCompat.START), style2);
        }
        else {
            style2 = advance.settings.get(advance.getDrawerViewAbsoluteGravity(GravityCompat.START));
        }
        // This sets the corner radius on the same start-gravity entry as above.
        style2.radius = 35.0f;
        AdvanceDrawerLayout.Setting style3;
        if (!advance.settings.containsKey(advance.getDrawerViewAbsoluteGravity(GravityCompat.START))) {
            style3 = advance.new Setting();
            advance.settings.put(advance.getDrawerViewAbsoluteGravity(GravityCompat.START), style3);
        }
        else {
            style3 = advance.settings.get(advance.getDrawerViewAbsoluteGravity(GravityCompat.START));
        }
        style3.scrimColor = Color.TRANSPARENT;
        style3.drawerElevation = 0.0f;
        // elevation is the one value in this block that was not set on the entry earlier.
        style3.elevation = 20.0f;

        this.settingLayout = (ConstraintLayout)this.findViewById(R.id.cl_setting);
        this.themeLayout = (ConstraintLayout)this.findViewById(R.id.cl_theme);
        this.backgroundLayout = (ConstraintLayout)this.findViewById(R.id.cl_background);
        this.keyboardBackgroundStoreLayout = (ConstraintLayout)this.findViewById(R.id.cl_keyboard_background_store);
        this.languageLayout = (ConstraintLayout)this.findViewById(R.id.cl_language);
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        this.shared = this.getSharedPreferences("photo_keyboard", 0);
        this.editor = this.shared.edit();
        // A missing first_home reads as false, so these defaults are written on the first launch
        // only, and later launches keep any values the user has changed.
        if (!this.shared.getBoolean("first_home", false)) {
            this.editor.putBoolean("viberation", false);
            this.editor.putBoolean("sound", false);
            this.editor.putBoolean("preview", true);
            this.editor.putBoolean("first_home", true);
            this.editor.commit();
        }
        // Each tile uses the same pattern: the next screen starts only when AdManager calls
        // onComplete, so a callback that never comes means no screen opens. An exception thrown by
        // showInterstitial is caught and dropped, and the tap then does nothing.
        this.backgroundLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                try {
                    AdManager.getInstance().showInterstitial(MainPage.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            // This opens the photo background screen.
                            MainPage.this.startActivity(new Intent(MainPage.this, Photo.class));

                        }
                    });
                } catch (Exception e) {

                }

            }
        });
        // Same pattern as the background tile; this tile opens Backgroundstore.
        this.keyboardBackgroundStoreLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                try {
                    AdManager.getInstance().showInterstitial(MainPage.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            MainPage.this.startActivity(new Intent(MainPage.this, Backgroundstore.class));
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
        // Same pattern; this tile opens Languages.
        this.languageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                try {
                    AdManager.getInstance().showInterstitial(MainPage.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            MainPage.this.startActivity(new Intent(MainPage.this, Languages.class));
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
        // Same pattern; this tile opens Theme.
        this.themeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                try {
                    AdManager.getInstance().showInterstitial(MainPage.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            MainPage.this.startActivity(new Intent(MainPage.this, Theme.class));
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
        // Same pattern; this tile opens KeyboardSetting.
        this.settingLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                try {
                    AdManager.getInstance().showInterstitial(MainPage.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            MainPage.this.startActivity(new Intent(MainPage.this, KeyboardSetting.class));
                        }
                    });
                } catch (Exception e) {

                }

            }
        });

    }

    // Each drawer item opens the screen of the matching home tile, then the drawer closes.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each menu id maps to the same screen as one home tile, but no interstitial is shown
        // first.
        int id = item.getItemId();
        if (id == R.id.nav_photo) {
            startActivity(new Intent(this, Photo.class));
        } else if (id == R.id.nav_background_store) {
            startActivity(new Intent(this, Backgroundstore.class));
        } else if (id == R.id.nav_languages) {
            startActivity(new Intent(this, Languages.class));
        } else if (id == R.id.nav_theme) {
            startActivity(new Intent(this, Theme.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, KeyboardSetting.class));
        }
        ((AdvanceDrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the item was handled and should show as selected.
        return true;
    }
}

/*
 * Screen for choosing a photo for the keyboard. After showing a banner ad, it waits 200 ms, then
 * binds two tab rows and a two-page ViewPager, hides the progress bar and shows the content. The
 * static instance lets the static helpers requestStoragePermission and createAppFolder act on the
 * current screen, so both work only after onCreate has run. When write-storage permission is
 * granted, it creates the app folder and shows a hint the first time only; a denial shows a
 * reminder on every refusal.
 */
package com.samsung.emojikeyboard.themes2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import app.keyboard.theme.PhotoPageChangeListener;
import app.keyboard.theme.PhotoFirstTabClickListener;
import app.keyboard.theme.PhotoSecondTabClickListener;
import app.keyboard.theme.CountedFragmentAdapter;
import d.i.a.a.ads.AdActivityNavigator;
import d.i.a.a.ads.AdManager;

import java.io.File;

@SuppressLint("WrongConstant") public class Photo extends AppCompatActivity {
    public static Uri _uri;
    public RelativeLayout rel_port, rel_land,rootLayout;
    public TextView t1, tv2;
    public ProgressBar pro;
    public ViewPager pager;
    public ImageView first_img, second_img,back;
    /**
     * Set in onCreate and not cleared in this class, so it keeps the most recently created Photo
     * screen.
     */
    public static Photo instance = null;
    /**
     * Equals the literal 1 passed to requestPermissions below, so both requests and results use
     * one code.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 1;
    public static Uri backgroundUri;
    public static Uri photoUri;
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;

   /**
    * Works only once onCreate has set instance. It creates a folder named after app_name at the
    * external storage root and also stores that name in AdActivityNavigator.appFolderName.
    */
   public static void createAppFolder() {
        // Example: with app_name "Foo" and a storage root of /storage/emulated/0, the folder is
        // /storage/emulated/0/Foo.
        String storagePath = Environment.getExternalStorageDirectory().toString();
        AdActivityNavigator.appFolderName = instance.getResources().getString(R.string.app_name);
        File folder = new File(storagePath+"/"+ AdActivityNavigator.appFolderName);
        if (!folder.exists()) {
            // mkdirs also creates any missing parent directories.
            folder.mkdirs();
        }
    }

    public static void requestStoragePermission() {
        // Below API 23 permissions are granted at install, so the folder is made at once; from API
        // 23 on, the answer arrives later in onRequestPermissionsResult with code 1.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(Photo.instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            createAppFolder();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_photo);

        FrameLayout adView = findViewById(R.id.adViewAdaptiveBanner);
        AdManager.getInstance().showBanner(this, adView);

        this.rootLayout = (RelativeLayout)this.findViewById(R.id.loutall);
        this.pro = (ProgressBar)this.findViewById(R.id.progressnar);
        // Mode 0 is MODE_PRIVATE; this is the same preference file MainPage uses.
        this.shared = this.getSharedPreferences("photo_keyboard", 0);
        this.editor = this.shared.edit();
        // instance is set after shared and editor, so static helpers reached through it find both
        // ready.
        instance = this;
        this.back = (ImageView)this.findViewById(R.id.iv_back);
        this.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Photo.this.onBackPressed();
            }
        });
        // A Handler made with no argument uses the main thread's looper here, so the delayed
        // binding runs on the UI thread while the progress bar shows.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Photo.this.rel_port = (RelativeLayout)Photo.this.findViewById(R.id.rel_port);
                Photo.this.rel_land = (RelativeLayout)Photo.this.findViewById(R.id.rel_land);
                Photo.this.t1 = (TextView)Photo.this.findViewById(R.id.t1);
                Photo.this.tv2 = (TextView)Photo.this.findViewById(R.id.tv2);
                Photo.this.first_img = (ImageView)Photo.this.findViewById(R.id.iv1);
                Photo.this.second_img = (ImageView)Photo.this.findViewById(R.id.iv2);
                Photo.this.pager = (ViewPager)Photo.this.findViewById(R.id.pager);
                // The adapter is given the fragment manager and the count 2, one page for each of
                // the two tab rows bound above.
                Photo.this.pager.setAdapter(new CountedFragmentAdapter(Photo.this.getSupportFragmentManager(), 2));
                Photo.this.pro.setVisibility(View.GONE);
                Photo.this.rootLayout.setVisibility(View.VISIBLE);
                // The pager opens on its first page, and the tab listeners below are given this
                // activity.
                Photo.this.pager.setCurrentItem(0);
                Photo.this.pager.setOnPageChangeListener(new PhotoPageChangeListener(Photo.this));
                Photo.this.rel_port.setOnClickListener(new PhotoFirstTabClickListener(Photo.this));
                Photo.this.rel_land.setOnClickListener(new PhotoSecondTabClickListener(Photo.this));
            }
        }, 200);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull
                                           final String[] permissions,
                                           @NonNull
                                           final int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CODE:
                // 0 is PackageManager.PERMISSION_GRANTED; only the first entry is checked because
                // only one permission is requested.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    Photo.this.createAppFolder();
                    // On the first grant ever, the flag is saved and the hint is shown; later
                    // grants only create the folder. An empty result array, as for an interrupted
                    // request, takes the denial branch.
                    if (!Photo.this.shared.getBoolean("first_time_permission", false)) {
                        Photo.this.editor.putBoolean("first_time_permission", true);
                        Photo.this.editor.commit();
                        Toast.makeText(Photo.this.getApplicationContext(), "Now Choose Image From Gallery", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(this.getApplicationContext(), "Please Allow Permission to Set Photo on Keyboard", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}

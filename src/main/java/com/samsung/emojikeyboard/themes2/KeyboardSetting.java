/*
 * Runs the keyboard settings screen. It shows a banner ad and offers outgoing links for mail
 * feedback, sharing, the store page and the privacy policy. It also opens the photo and key icon
 * screens, shows a color picker for the key color, and has three on/off toggles. Every stored
 * choice goes through one SharedPreferences handle on "photo_keyboard" and its single editor, both
 * created in onCreate before any listener can fire. Each toggle reads its stored boolean, which
 * defaults to true, and writes the opposite. onActivityResult stores an image returned under
 * request code 1 as the background uri.
 */
package com.samsung.emojikeyboard.themes2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.color.picker.ColorPickerDialogBuilder;
import app.color.picker.ColorPickerView;
import app.keyboard.theme.SettingDialogListener;
import app.keyboard.theme.KeyColorOkListener;
import app.keyboard.theme.TextColorListener;
import d.i.a.a.ads.AdManager;
import d.i.a.a.state.AdStateHolder;

public class KeyboardSetting extends AppCompatActivity
{

    /**
     * Shows the stored key text color, or white when no color is stored.
     */
    public ImageView keyColorPreview;
    public ImageView backButton;

    public Switch soundSwitch, vibrationSwitch, previewSwitch;
    public LinearLayout keyColorLayout, keyIconLayout, vibrationRowLayout, soundRowLayout, previewRowLayout, modificationLayout;
    public LinearLayout shareAppLayout, feedbackLayout, rateLayout, policyLayout;

    /**
     * Shared by every listener in this class and by onActivityResult. The editor collects puts
     * until each commit.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_settind);

        FrameLayout bannerLayout = findViewById(R.id.adViewAdaptiveBanner);
        // AdManager is a process-wide singleton. This screen passes itself and the container the
        // banner should fill.
        AdManager.getInstance().showBanner(this, bannerLayout);


        keyColorLayout = findViewById(R.id.key_color);
        keyIconLayout = findViewById(R.id.key_icon);
        vibrationRowLayout = findViewById(R.id.rl_key_viberation);
        soundRowLayout = findViewById(R.id.rl_key_sound);
        previewRowLayout = findViewById(R.id.rl_key_preview);

        keyColorPreview = findViewById(R.id.iv_key_color);

        vibrationSwitch = findViewById(R.id.viberation);
        soundSwitch = findViewById(R.id.sound);
        previewSwitch = findViewById(R.id.preview);

        modificationLayout = findViewById(R.id.ll_modification_layout);
        backButton = findViewById(R.id.iv_back);


        prefs = getSharedPreferences("photo_keyboard", Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        feedbackLayout = findViewById(R.id.ll_feedback);
        shareAppLayout = findViewById(R.id.ll_share_app);
        rateLayout = findViewById(R.id.ll_rate_setting);
        policyLayout = findViewById(R.id.ll_policy);
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the Intent
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "feedback@mailbox.example"));
                // ACTION_VIEW with a mailto uri hands the address to whichever app handles mail
                // links.
                startActivity(intent);
            }
        });
        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The link is built from this app's own package name, so it points at the matching
                // store listing without a hard-coded id.
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Let me Recommend you this application \n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                // createChooser makes the picker appear every time, instead of reusing a default
                // share target.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));

            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same store page as the share text, but directly.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(rateIntent);
            }
        });
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy link comes from ad configuration loaded elsewhere. Tapping this row
                // before that configuration exists ends in the NullPointerException thrown here.
                if (AdStateHolder.adConfig == null) {
                    throw new NullPointerException();
                }
                Uri uri = Uri.parse(AdStateHolder.adConfig.privacyPolicyUrl);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(rateIntent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        modificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent modificationIntent = new Intent(KeyboardSetting.this, Photo.class);
                // resolveActivity returns null when no component matches, and in that case the tap
                // does nothing.
                if (modificationIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(modificationIntent);
                }
            }
        });

        // 0 also means "not set". With no stored key the preview is white, and a stored 0xFFFF0000
        // shows red. A stored value of exactly 0, which is fully transparent black, also shows
        // white.
        if (prefs.getInt("text_color", 0) == 0) {
            keyColorPreview.setBackgroundColor(Color.WHITE);
        } else {
            keyColorPreview.setBackgroundColor(prefs.getInt("text_color", 0));
        }
        keyColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured once so that each listener below receives the activity itself.
                KeyboardSetting setting = KeyboardSetting.this;
                // Configure the color picker dialog: title, initial color, wheel, listener and buttons
                ColorPickerDialogBuilder colorBuilder = new ColorPickerDialogBuilder(setting);
                colorBuilder.setTitle("Choose color");
                // The picker always opens on white, not on the stored color shown in the preview.
                colorBuilder.initialColor(ContextCompat.getColor(setting.getApplicationContext(), R.color.white));
                colorBuilder.wheelType(ColorPickerView.WheelType.FLOWER);
                colorBuilder.density(12);
                // Selection, the ok button and the cancel button are each handled by a separate
                // listener object built with this activity.
                TextColorListener colorListener = new TextColorListener(setting);
                colorBuilder.setOnColorSelectedListener(colorListener);
                KeyColorOkListener okListener = new KeyColorOkListener(setting);
                colorBuilder.setPositiveButton("ok", okListener);
                SettingDialogListener cancelListener = new SettingDialogListener(setting);
                colorBuilder.setNegativeButton("cancel", cancelListener);
                colorBuilder.build().show();
            }
        });
        keyIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent keyIconIntent = new Intent(KeyboardSetting.this, KeyIcon.class);
                if (keyIconIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(keyIconIntent);
                }
            }
        });
        // The default is true, so a fresh install shows vibration, sound and preview all switched
        // on.
        if (prefs.getBoolean("viberation", true)) {
            vibrationSwitch.setChecked(true);
        } else {
            vibrationSwitch.setChecked(false);
        }
        // The switches ignore direct taps. Their checked state changes only through the row
        // listeners, which store the new value first.
        vibrationSwitch.setClickable(false);
        soundSwitch.setClickable(false);
        previewSwitch.setClickable(false);
        vibrationRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value, not the switch, and writes the inverse. For example,
                // stored true or an absent key becomes false, and the switch is unchecked after
                // the commit.
                if (prefs.getBoolean("viberation", true)) {
                    prefsEditor.putBoolean("viberation", false);
                    // commit is synchronous, so the new value is written before the switch is
                    // updated.
                    prefsEditor.commit();
                    vibrationSwitch.setChecked(false);
                } else {
                    prefsEditor.putBoolean("viberation", true);
                    prefsEditor.commit();
                    vibrationSwitch.setChecked(true);
                }
            }
        });
        if (prefs.getBoolean("sound", true)) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }
        soundRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same read, invert and commit steps as vibration, on the key "sound".
                if (prefs.getBoolean("sound", true)) {
                    prefsEditor.putBoolean("sound", false);
                    prefsEditor.commit();
                    soundSwitch.setChecked(false);
                } else {
                    prefsEditor.putBoolean("sound", true);
                    prefsEditor.commit();
                    soundSwitch.setChecked(true);
                }
            }
        });
        if (prefs.getBoolean("preview", true)) {
            previewSwitch.setChecked(true);
        } else {
            previewSwitch.setChecked(false);
        }
        previewRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps on the key "preview". An absent key counts as true, so the first tap
                // turns the preview off.
                if (prefs.getBoolean("preview", true)) {
                    prefsEditor.putBoolean("preview", false);
                    prefsEditor.commit();
                    previewSwitch.setChecked(false);
                } else {
                    prefsEditor.putBoolean("preview", true);
                    prefsEditor.commit();
                    previewSwitch.setChecked(true);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; any other result changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK)
        {
            if (data != null)
            {
                Uri selectedImage = data.getData();
                // Stores the returned uri as text and resets "theme_bg" to 0 in the same commit,
                // so both keys change together.
                prefsEditor.putString("bg_uri", selectedImage.toString());
                prefsEditor.putInt("theme_bg", 0);
                prefsEditor.commit();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}

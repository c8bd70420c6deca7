package com.samsung.emojikeyboard.themes2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Setup screen: one button opens the system's keyboard settings to enable this keyboard, the other
 * the input-method picker to make it the default. Once both hold, the home screen opens.
 */
public class EnableActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable);
        findViewById(R.id.btn_enable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });
        findViewById(R.id.btn_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the system settings resumes this screen, so the check runs here too.
        openHomeIfReady();
    }

    // The picker is a dialog over this screen: closing it gives the focus back without onResume.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            openHomeIfReady();
        }
    }

    public void openHomeIfReady() {
        // The isFinishing check stops a second start of MainPage when both onResume and a focus
        // change fire.
        if (!isFinishing() && SplashActivity.isEnabledAndDefault(this)) {
            startActivity(new Intent(this, MainPage.class));
            finish();
        }
    }
}

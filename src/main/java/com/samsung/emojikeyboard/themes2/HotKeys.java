/*
 * Lets the user edit ten text snippets kept in the private preferences file "photo_keyboard" under
 * the keys "ed0" to "ed9". onCreate links each EditText to the key with the same digit and fills
 * it from the stored value. It then wires two controls: the save row writes all ten fields back in
 * one commit, and the back icon closes the screen. KeyboardSetting opens the same file, so these
 * keys share one store with its settings.
 */
package com.samsung.emojikeyboard.themes2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class HotKeys extends AppCompatActivity
{
    public LinearLayout saveLayout;
    public EditText hotKey0Input, hotKey1Input, hotKey2Input, hotKey3Input, hotKey4Input, hotKey5Input, hotKey6Input, hotKey7Input, hotKey8Input, hotKey9Input;
    public ImageView backButton;

    /**
     * Opened once in onCreate, where the editor is also created; every save click reuses that
     * editor.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hot_keys);



        // Must run before the fields are filled below, because their starting text is read from
        // this file.
        prefs = getSharedPreferences("photo_keyboard", Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        backButton = findViewById(R.id.iv_back);
        saveLayout = findViewById(R.id.ll_save);

        hotKey0Input = (EditText) findViewById(R.id.ed0);
        hotKey1Input = (EditText) findViewById(R.id.ed1);
        hotKey2Input = (EditText) findViewById(R.id.ed2);
        hotKey3Input = (EditText) findViewById(R.id.ed3);
        hotKey4Input = (EditText) findViewById(R.id.ed4);
        hotKey5Input = (EditText) findViewById(R.id.ed5);
        hotKey6Input = (EditText) findViewById(R.id.ed6);
        hotKey7Input = (EditText) findViewById(R.id.ed7);
        hotKey8Input = (EditText) findViewById(R.id.ed8);
        hotKey9Input = (EditText) findViewById(R.id.ed9);

        // A missing key gives the empty default, so on a first visit all ten fields are blank.
        hotKey0Input.setText(prefs.getString("ed0", ""));
        hotKey1Input.setText(prefs.getString("ed1", ""));
        hotKey2Input.setText(prefs.getString("ed2", ""));
        hotKey3Input.setText(prefs.getString("ed3", ""));
        hotKey4Input.setText(prefs.getString("ed4", ""));
        hotKey5Input.setText(prefs.getString("ed5", ""));
        hotKey6Input.setText(prefs.getString("ed6", ""));
        hotKey7Input.setText(prefs.getString("ed7", ""));
        hotKey8Input.setText(prefs.getString("ed8", ""));
        hotKey9Input.setText(prefs.getString("ed9", ""));
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // All ten values are written on every click, even unchanged ones, so after a save
                // the stored set matches the screen.
                prefsEditor.putString("ed0", hotKey0Input.getText().toString());
                prefsEditor.putString("ed1", hotKey1Input.getText().toString());
                prefsEditor.putString("ed2", hotKey2Input.getText().toString());
                prefsEditor.putString("ed3", hotKey3Input.getText().toString());
                prefsEditor.putString("ed4", hotKey4Input.getText().toString());
                prefsEditor.putString("ed5", hotKey5Input.getText().toString());
                prefsEditor.putString("ed6", hotKey6Input.getText().toString());
                prefsEditor.putString("ed7", hotKey7Input.getText().toString());
                prefsEditor.putString("ed8", hotKey8Input.getText().toString());
                prefsEditor.putString("ed9", hotKey9Input.getText().toString());
                // commit writes synchronously on the UI thread, and the toast follows it whatever
                // commit returns.
                prefsEditor.commit();
                Toast.makeText(HotKeys.this.getApplicationContext(), "Hot Keys are save successfully..", Toast.LENGTH_SHORT).show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed, so it behaves like the system back
                // key.
                onBackPressed();
            }
        });
    }
}

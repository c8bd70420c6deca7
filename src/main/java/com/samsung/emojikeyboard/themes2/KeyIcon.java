/*
 * Shows a grid of key icon images. onCreate builds an ordered list of 69 mipmap resource ids and
 * passes it, with the application context, to IconGridAdapter. It also wires the back icon to
 * close the screen. The adapter gets the list in insertion order, so any code that relies on a
 * cell position relies on the sequence written here.
 */
package com.samsung.emojikeyboard.themes2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.theme.core.adapters.IconGridAdapter;

import java.util.ArrayList;

public class KeyIcon extends AppCompatActivity {


    /**
     * Rebuilt from scratch on every onCreate, for example when the activity is recreated after a
     * configuration change.
     */
    public ArrayList<Integer> iconResIds;
    public GridView iconGrid;
    public ImageView backButton;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_key_iconctivity);

        // ArrayList keeps insertion order. The two-digit names k01 to k09 come first, at indices 0
        // to 8, and k1 to k60 follow at indices 9 to 68, for 69 entries in all.
        iconResIds = new ArrayList<>();
        iconResIds.clear();
        iconResIds.add(R.mipmap.k01);
        iconResIds.add(R.mipmap.k02);
        iconResIds.add(R.mipmap.k03);
        iconResIds.add(R.mipmap.k04);
        iconResIds.add(R.mipmap.k05);
        iconResIds.add(R.mipmap.k06);
        iconResIds.add(R.mipmap.k07);
        iconResIds.add(R.mipmap.k08);
        iconResIds.add(R.mipmap.k09);
        iconResIds.add(R.mipmap.k1);
        iconResIds.add(R.mipmap.k2);
        iconResIds.add(R.mipmap.k3);
        iconResIds.add(R.mipmap.k4);
        iconResIds.add(R.mipmap.k5);
        iconResIds.add(R.mipmap.k6);
        iconResIds.add(R.mipmap.k7);
        iconResIds.add(R.mipmap.k8);
        iconResIds.add(R.mipmap.k9);
        iconResIds.add(R.mipmap.k10);
        iconResIds.add(R.mipmap.k11);
        iconResIds.add(R.mipmap.k12);
        iconResIds.add(R.mipmap.k13);
        iconResIds.add(R.mipmap.k14);
        iconResIds.add(R.mipmap.k15);
        iconResIds.add(R.mipmap.k16);
        iconResIds.add(R.mipmap.k17);
        iconResIds.add(R.mipmap.k18);
        iconResIds.add(R.mipmap.k19);
        iconResIds.add(R.mipmap.k20);
        iconResIds.add(R.mipmap.k21);
        iconResIds.add(R.mipmap.k22);
        iconResIds.add(R.mipmap.k23);
        iconResIds.add(R.mipmap.k24);
        iconResIds.add(R.mipmap.k25);
        iconResIds.add(R.mipmap.k26);
        iconResIds.add(R.mipmap.k27);
        iconResIds.add(R.mipmap.k28);
        iconResIds.add(R.mipmap.k29);
        iconResIds.add(R.mipmap.k30);
        iconResIds.add(R.mipmap.k31);
        iconResIds.add(R.mipmap.k32);
        iconResIds.add(R.mipmap.k33);
        iconResIds.add(R.mipmap.k34);
        iconResIds.add(R.mipmap.k35);
        iconResIds.add(R.mipmap.k36);
        iconResIds.add(R.mipmap.k37);
        iconResIds.add(R.mipmap.k38);
        iconResIds.add(R.mipmap.k39);
        iconResIds.add(R.mipmap.k40);
        iconResIds.add(R.mipmap.k41);
        iconResIds.add(R.mipmap.k42);
        iconResIds.add(R.mipmap.k43);
        iconResIds.add(R.mipmap.k44);
        iconResIds.add(R.mipmap.k45);
        iconResIds.add(R.mipmap.k46);
        iconResIds.add(R.mipmap.k47);
        iconResIds.add(R.mipmap.k48);
        iconResIds.add(R.mipmap.k49);
        iconResIds.add(R.mipmap.k50);
        iconResIds.add(R.mipmap.k51);
        iconResIds.add(R.mipmap.k52);
        iconResIds.add(R.mipmap.k53);
        iconResIds.add(R.mipmap.k54);
        iconResIds.add(R.mipmap.k55);
        iconResIds.add(R.mipmap.k56);
        iconResIds.add(R.mipmap.k57);
        iconResIds.add(R.mipmap.k58);
        iconResIds.add(R.mipmap.k59);
        iconResIds.add(R.mipmap.k60);

        // The back icon shares onBackPressed with the system back key.
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter gets the complete list built above. A new icon must be added to that list
        // before this line for it to appear in the grid.
        iconGrid = (GridView) findViewById(R.id.grid_key_bg);
        iconGrid.setAdapter(new IconGridAdapter(getApplicationContext(), iconResIds));


    }

}

/*
 * Collects the ten bundled background ids and hands them to a PhotoAdapter in a RecyclerView.
 * Choosing and saving a background all happen in that adapter's listener.
 */
package com.samsung.emojikeyboard.themes2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PhotoAdapter;

import java.util.ArrayList;

/**
 * Background store: the bundled backgrounds in a grid. A tap sets that background on the keyboard
 * (PhotoAdapter's ThemeBackgroundListener).
 */
public class Backgroundstore extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backgroundstore);
        ArrayList<Integer> backgroundIds = new ArrayList<>();
        // This order fixes each background's position: bg4 is position 3, as BackgroundChoiceTest
        // checks.
        for (int id : new int[] {R.mipmap.bg1, R.mipmap.bg2, R.mipmap.bg3, R.mipmap.bg4, R.mipmap.bg5,
                R.mipmap.bg6, R.mipmap.bg7, R.mipmap.bg8, R.mipmap.bg9, R.mipmap.bg10}) {
            backgroundIds.add(id);
        }
        RecyclerView list = findViewById(R.id.rv_backgrounds);
        // With two columns, position 3 (bg4) sits in the second row, right column.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new PhotoAdapter(backgroundIds, this));
    }
}

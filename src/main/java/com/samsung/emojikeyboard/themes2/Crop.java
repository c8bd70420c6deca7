/*
 * Loads the bitmap from the Uri left in Photo.backgroundUri and shows it. On the button it cuts
 * the largest centred square, writes it as a JPEG to the app folder on external storage, registers
 * it with the media scanner and puts its Uri in Photo.photoUri. Data travels through static fields
 * of Photo rather than intent extras, so the caller sets backgroundUri before starting this screen
 * and reads photoUri after RESULT_OK.
 */
package com.samsung.emojikeyboard.themes2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.theme.CropMediaScanListener;
import d.i.a.a.ads.AdActivityNavigator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picked image (Photo.backgroundUri); its button keeps the centred square, saves it in
 * the app folder, sets Photo.photoUri to that file and returns RESULT_OK.
 */
public class Crop extends AppCompatActivity {
    public Bitmap image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        try {
            // If the Uri cannot be opened, the screen finishes without setResult, so the caller
            // gets RESULT_CANCELED.
            image = BitmapFactory.decodeStream(getContentResolver().openInputStream(Photo.backgroundUri));
        } catch (FileNotFoundException e) {
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_crop)).setImageBitmap(image);
        findViewById(R.id.btn_crop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    saveCrop();
                } catch (IOException e) {
                    // A failed write leaves the screen open, so the button can be pressed again.
                    Toast.makeText(Crop.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void saveCrop() throws IOException {
        // Example: a 1200×800 image gives size 800, an x offset of (1200 - 800) / 2 = 200 and a y
        // offset of 0, so columns 200 to 999 are kept.
        int size = Math.min(image.getWidth(), image.getHeight());
        Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - size) / 2,
                (image.getHeight() - size) / 2, size, size);
        // createAppFolder makes the folder and puts its name in appFolderName.
        Photo.createAppFolder();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + AdActivityNavigator.appFolderName,
                "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        MediaScannerConnection.scanFile(this, new String[] {file.getPath()}, null, new CropMediaScanListener(this));
        Photo.photoUri = Uri.fromFile(file);
        setResult(RESULT_OK);
        finish();
    }
}

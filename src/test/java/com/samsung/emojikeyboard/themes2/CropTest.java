/*
 * Drives the photo background flow under Robolectric, from a storage permission grant through the
 * image picker and the crop screen to the result handed back to Photo. A 60 by 40 PNG written to
 * the cache is returned as the picked image, and the cropped file is decoded to check its size.
 * The "photo_keyboard" preferences and the static Photo.photoUri carry state between the two
 * activities, so the steps must run in this order.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CropTest.PreviewShadow.class)
public class CropTest {
    /** SDK 35 decodes a file Uri through a descriptor that legacy graphics cannot read. */
    @Implements(ImageView.class)
    public static class PreviewShadow extends ShadowView {
        /**
         * With an empty body, an ImageView given a Uri loads nothing here, so the flow can pass
         * file Uris to previews.
         */
        @Implementation
        protected void setImageURI(Uri uri) {
        }
    }

    @Test
    public void pickedImageIsCroppedIntoBgUri() throws Exception {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        // Lets work posted during setup run for 200 ms before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowActivity screen = shadowOf(photo);
        SharedPreferences prefs = photo.getSharedPreferences("photo_keyboard", 0);
        // The first tap asks for storage, the next one (once granted) opens the picker.
        photo.findViewById(R.id.iv_change_image).performClick();
        assertEquals(1, screen.getLastRequestedPermission().requestCode);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, and request code 1 matches the
        // request asserted just above.
        photo.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {0});
        assertTrue(prefs.getBoolean("first_time_permission", false));
        photo.findViewById(R.id.iv_change_image).performClick();
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File image = new File(photo.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The image is wider than tall, so a square crop on the shorter side comes out 40 by
            // 40, which the size checks below expect.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent toCrop = screen.getNextStartedActivityForResult().intent;
        // Crop is built with the exact intent Photo queued, so it gets the same data and extras.
        Crop crop = Robolectric.buildActivity(Crop.class, toCrop).setup().get();
        crop.findViewById(R.id.btn_crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        Uri cropped = Photo.photoUri;
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Decoding fills outWidth and outHeight in the options, giving the stored file's real
        // size.
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(40, size.outWidth);
        assertEquals(40, size.outHeight);

        // Returning RESULT_OK with no data makes Photo commit the crop: bg_uri gets the cropped
        // Uri's string, theme_bg becomes 0 and photoUri is cleared.
        screen.receiveResult(toCrop, Activity.RESULT_OK, null);
        assertEquals(cropped.toString(), prefs.getString("bg_uri", ""));
        assertEquals(0, prefs.getInt("theme_bg", -1));
        assertNull(Photo.photoUri);
    }
}

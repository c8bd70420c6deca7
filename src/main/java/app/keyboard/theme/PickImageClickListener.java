/*
 * Lets the user pick an image through a GET_CONTENT intent with request code 1, whose result comes
 * back to the fragment's onActivityResult. Below API 23 it launches directly. From API 23 on, it
 * launches only once the first_time_permission preference is true; otherwise it asks Photo to
 * request storage permission.
 */
package app.keyboard.theme;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.samsung.emojikeyboard.themes2.Photo;

public class PickImageClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public PickImageClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT < 23) {
            Intent intent1 = new Intent("android.intent.action.GET_CONTENT");
            intent1.setType("image/*");
            this.settings.startActivityForResult(intent1, 1);
        } else if (this.settings.prefs.getBoolean("first_time_permission", false)) {
            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
            intent2.setType("image/*");
            this.settings.startActivityForResult(intent2, 1);
        } else {
            Photo.requestStoragePermission();
        }
    }
}

/*
 * Opens the system content picker for an image, delivering the result to the fragment with request
 * code 1. On Android 6.0 and later it first checks a stored permission flag.
 */
package app.keyboard.theme;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.samsung.emojikeyboard.themes2.Photo;

public class ImagePickClickListener implements View.OnClickListener {

	public final ThemeSettingsFragment fragment;

	public ImagePickClickListener(final ThemeSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {

		// Before Android 6.0, storage permission is granted at install time, so the picker opens
		// directly.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			final Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
			photoPickerIntent.setType("image/*");
			// Request code 1 is how the fragment's onActivityResult tells this image result apart.
			this.fragment.startActivityForResult(photoPickerIntent, 1);
		} else {
			// Until the permission flag is stored, storage access is requested instead of opening the picker
			if (fragment.prefs.getBoolean("first_time_permission", false)) {
				Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
				photoPickerIntent.setType("image/*");
				fragment.startActivityForResult(photoPickerIntent, 1);
			} else {
				Photo.requestStoragePermission();
			}

		}

	}
}

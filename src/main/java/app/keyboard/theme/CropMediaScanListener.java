/*
 * Receives the media scanner's completion callback and takes no action; the Crop passed to the
 * constructor is only held in a field.
 */
package app.keyboard.theme;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.samsung.emojikeyboard.themes2.Crop;

public class CropMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	public final Crop crop;

	public CropMediaScanListener(final Crop crop) {
		this.crop = crop;
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {
	}
}

/*
 * Receives the media scanner's completion callback and takes no action; the Crop given to the
 * constructor is only kept in a field.
 */
package app.keyboard.theme;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.samsung.emojikeyboard.themes2.Crop;

public class CropMediaScanListenerB implements MediaScannerConnection.OnScanCompletedListener {

	public final Crop crop;

	public CropMediaScanListenerB(final Crop crop) {
		this.crop = crop;
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {
	}
}

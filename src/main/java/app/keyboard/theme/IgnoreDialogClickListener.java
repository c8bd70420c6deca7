/*
 * Dialog click handler with an empty body; the fragment passed to the constructor is not kept.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class IgnoreDialogClickListener implements DialogInterface.OnClickListener {

	public IgnoreDialogClickListener(final ThemeSettingsFragment fragment) {
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}

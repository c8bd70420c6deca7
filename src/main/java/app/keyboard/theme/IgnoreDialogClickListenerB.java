/*
 * Dialog click handler with an empty body; the fragment passed to the constructor is not kept.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class IgnoreDialogClickListenerB implements DialogInterface.OnClickListener {

	public IgnoreDialogClickListenerB(final ThemeSettingsFragment frgmt) {
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}

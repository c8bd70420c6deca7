/*
 * Switches the keyboard's emoji pager to its first page, index 0, when the attached view is
 * tapped.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class FirstTabClickListener implements View.OnClickListener {

	public final SimpleIME ime;

	public FirstTabClickListener(final SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(final View v) {
		this.ime.emojiPager.setCurrentItem(0);
	}
}

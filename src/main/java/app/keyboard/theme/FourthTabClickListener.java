/*
 * Switches the keyboard's emoji pager to its fourth page, index 3, when the attached view is
 * tapped.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class FourthTabClickListener implements View.OnClickListener {

	public final SimpleIME ime;

	public FourthTabClickListener(final SimpleIME ime) {
		this.ime = ime;
	}
	
	@Override
	public void onClick(final View v) {
		this.ime.emojiPager.setCurrentItem(3);
	}
}

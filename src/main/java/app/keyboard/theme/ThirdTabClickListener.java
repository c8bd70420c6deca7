package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ThirdTabClickListener implements View.OnClickListener {

	public final SimpleIME ime;

	public ThirdTabClickListener(final SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(final View v) {
		// Page index 2, the third emoji page, zero-based.
		this.ime.emojiPager.setCurrentItem(2);
	}
}

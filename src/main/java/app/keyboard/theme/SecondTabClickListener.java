package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class SecondTabClickListener implements View.OnClickListener {

	public final SimpleIME ime;

	public SecondTabClickListener(final SimpleIME ime) {
		this.ime = ime;
	}

	@Override
	public void onClick(final View v) {
		// Page index 1, the second emoji page, zero-based.
		this.ime.emojiPager.setCurrentItem(1);
	}
}

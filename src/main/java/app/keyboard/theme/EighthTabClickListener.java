/*
 * Click listener that switches the input method's emoji pager to page index 7, the eighth page,
 * when its view is tapped.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class EighthTabClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EighthTabClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.emojiPager.setCurrentItem(7);
    }
}

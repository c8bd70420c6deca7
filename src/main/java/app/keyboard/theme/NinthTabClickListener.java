/*
 * Switches the emoji pager to index 8, the ninth page. If there are fewer pages, ViewPager clamps
 * the index to the last one.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class NinthTabClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public NinthTabClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.emojiPager.setCurrentItem(8);
    }
}

/*
 * Moves the Photo screen's pager to page 0 when its tab is clicked. It is the counterpart of the
 * listener that selects page 1.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.Photo;

public class PhotoFirstTabClickListener implements View.OnClickListener {
    public final Photo photo;

    public PhotoFirstTabClickListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View arg2) {
        this.photo.pager.setCurrentItem(0);
    }
}

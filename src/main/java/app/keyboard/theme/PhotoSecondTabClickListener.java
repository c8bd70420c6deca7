/*
 * Moves the Photo screen's pager to page 1 when its tab is clicked, matching the first-tab
 * listener that selects page 0.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.Photo;

public class PhotoSecondTabClickListener implements View.OnClickListener {
    public final Photo photo;

    public PhotoSecondTabClickListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View arg2) {
        this.photo.pager.setCurrentItem(1);
    }
}

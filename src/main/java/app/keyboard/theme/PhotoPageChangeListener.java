package app.keyboard.theme;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.samsung.emojikeyboard.themes2.Photo;
import com.samsung.emojikeyboard.themes2.R;

/**
 * Restyles the two tab headers from the pager position. The active tab gets white title text, its
 * own image and the tab_bginner background. The other tab gets black text and tab_bgouter.
 */
public class PhotoPageChangeListener implements ViewPager.h {
    public final Photo photo;

    public PhotoPageChangeListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Only positions 0 and 1 are handled. Any other position leaves the tabs as they were.
        if (position == 0) {
            photo.title1.setTextColor(photo.getResources()
                    .getColor(R.color.white));
            photo.title2.setTextColor(photo.getResources()
                    .getColor(R.color.black));
            photo.firstImage.setVisibility(View.VISIBLE);
            photo.secondImage.setVisibility(View.GONE);
            photo.pager.getAdapter()
                    .f();
            photo.portraitLayout.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bginner));
            photo.landscapeLayout.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bgouter));
        }
        // This is the mirror image of the position 0 branch.
        if (position == 1) {
            photo.title1.setTextColor(photo.getResources()
                    .getColor(R.color.black));
            photo.title2.setTextColor(photo.getResources()
                    .getColor(R.color.white));
            photo.firstImage.setVisibility(View.GONE);
            photo.secondImage.setVisibility(View.VISIBLE);
            photo.pager.getAdapter()
                    .f();
            photo.portraitLayout.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bgouter));
            photo.landscapeLayout.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bginner));
        }
    }

    @Override
    public void b(int arg1) {
    }

    @Override
    public void c(int arg1) {
    }
}

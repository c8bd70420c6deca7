/*
 * Restyles the two tabs of the Photo screen as its pager scrolls. Page 0 gives the first tab white
 * text, the inner tab background and the first indicator image, and page 1 moves the same styling
 * to the second tab. The work runs in onPageScrolled, so it repeats on every scroll frame, and
 * each run also calls notifyDataSetChanged on the pager's adapter. The selection and scroll-state
 * callbacks are empty.
 */
package app.keyboard.theme;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.samsung.emojikeyboard.themes2.Photo;
import com.samsung.emojikeyboard.themes2.R;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Photo photo;

    public PhotoPageChangeListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left edge. During a swipe from page 0 to page 1 it stays 0
        // until the scroll settles, so the page 0 styling holds until the swipe completes.
        if (position == 0) {
            photo.t1.setTextColor(photo.getResources()
                    .getColor(R.color.white));
            photo.tv2.setTextColor(photo.getResources()
                    .getColor(R.color.black));
            photo.first_img.setVisibility(View.VISIBLE);
            photo.second_img.setVisibility(View.GONE);
            photo.pager.getAdapter()
                    .notifyDataSetChanged();
            photo.rel_port.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bginner));
            photo.rel_land.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bgouter));
        }
        if (position == 1) {
            photo.t1.setTextColor(photo.getResources()
                    .getColor(R.color.black));
            photo.tv2.setTextColor(photo.getResources()
                    .getColor(R.color.white));
            photo.first_img.setVisibility(View.GONE);
            photo.second_img.setVisibility(View.VISIBLE);
            photo.pager.getAdapter()
                    .notifyDataSetChanged();
            photo.rel_port.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bgouter));
            photo.rel_land.setBackground(photo.getResources()
                    .getDrawable(R.drawable.tab_bginner));
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg1) {
    }

    @Override
    public void onPageSelected(int arg1) {
    }
}

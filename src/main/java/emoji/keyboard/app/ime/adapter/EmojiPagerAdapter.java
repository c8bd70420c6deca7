/*
 * Feeds a ViewPager. Each page is a fresh EmojiPage grid built for its position, added to the
 * container when instantiated and removed when destroyed. The page view itself is the key object,
 * so isViewFromObject is a plain identity check. Titles only set the page count here.
 */
package emoji.keyboard.app.ime.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import emoji.keyboard.app.ime.emoji.EmojiPage;

import java.util.ArrayList;

/**
 * The pages of the keyboard's emoji panel: one EmojiPage grid per title, in tab order.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    public final SimpleIME ime;
    public final ArrayList<String> titles;

    public EmojiPagerAdapter(SimpleIME ime, ArrayList<String> titles) {
        this.ime = ime;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position doubles as the category index into EmojiPage's table of nine ranges, so
        // titles must not number more than nine.
        View page = EmojiPage.create(ime, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

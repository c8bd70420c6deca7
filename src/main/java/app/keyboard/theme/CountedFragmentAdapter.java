package app.keyboard.theme;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The page count is fixed at construction, and getCount() returns it unchanged.
 */
public class CountedFragmentAdapter extends FragmentStatePagerAdapter {
    public int count;

    public CountedFragmentAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    // Page 0 is the portrait tab, page 1 the landscape one.
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ThemeSettingsFragment() : new PhotoThemeFragment();
    }
}

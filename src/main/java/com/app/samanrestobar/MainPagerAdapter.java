/*
 * Supplies four swipeable pages, each a new fragment for one drink category, with tab titles
 * loaded from string resources once in the constructor.
 */
package com.app.samanrestobar;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal both the tabtitles length and the number of switch cases; a larger value would
     * make getItem return null and getPageTitle throw.
     */
    final int PAGE_COUNT = 4;
    private String tabtitles[];
    Context context;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        tabtitles = new String[] {context.getString(R.string.drinkclassic),
                context.getString(R.string.frozen),
                context.getString(R.string.shots),
                context.getString(R.string.drink)};
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public SherlockFragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists yet in the
        // manager, so each page fragment is normally created once.
        SherlockFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new DrinkClassicFragment();
                break;
            case 1:
                fragment = new FrozenFragment();
                break;
            case 2:
                fragment = new ShotsFragment();
                break;
            case 3:
                fragment = new DrinkFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }

}

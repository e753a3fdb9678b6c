/*
 * Backs the food pager with a single FoodFragment page. The page title comes from the menu_food
 * string, read once in the constructor through the given context.
 */
package com.app.samanrestobar;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

public class FoodPagerAdapter extends FragmentPagerAdapter{

	final int PAGE_COUNT = 1;
	Context context;
	private String tabtitles[];
	public FoodPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
		tabtitles = new String[]{context.getString(R.string.menu_food)};
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public SherlockFragment getItem(int position) {
		SherlockFragment fs = null;
		switch(position){
		case 0:
			fs = new FoodFragment();
			break;
		}
		return fs;
	}
	@Override
	public CharSequence getPageTitle(int position){
		// The title array has one element, so only position 0 is valid; getCount returns 1, which
		// keeps the pager at that position.
		return tabtitles[position];
	}
}

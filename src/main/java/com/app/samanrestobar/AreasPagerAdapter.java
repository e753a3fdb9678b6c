/*
 * Supplies the three fragments of the area pager. Positions 0, 1 and 2 map to AreaFragmentTab2,
 * AreaFragmentTab3 and AreaFragmentTab4.
 */
package com.app.samanrestobar;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

public class AreasPagerAdapter extends FragmentPagerAdapter{

	final int PAGE_COUNT = 3;
	public AreasPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public SherlockFragment getItem(int position) {
		SherlockFragment s_fragment = null;

		// Any position outside 0..2 falls through and returns null, but getCount keeps the pager
		// within that range.
		switch(position){
		case 0:
			s_fragment = new AreaFragmentTab2();
			break;
		case 1:
			s_fragment = new AreaFragmentTab3();
			break;
		case 2:
			s_fragment = new AreaFragmentTab4();
			break;
		}
		return s_fragment;
	}
}

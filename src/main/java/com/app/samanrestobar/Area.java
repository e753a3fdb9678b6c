/*
 * Hosts a three-page swipeable screen. It replaces the action bar with a custom view and gives the
 * pager an AreasPagerAdapter. It then links a circle indicator to the pager so its dots follow the
 * current page.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.viewpagerindicator.CirclePageIndicator;

public class Area extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_activity);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		ViewPager viewPager2 = (ViewPager) findViewById(R.id.pager_area);
		// A limit of 3 is more than the adapter's three pages need, so every page stays alive and
		// swiping never rebuilds a page's view.
		viewPager2.setOffscreenPageLimit(3);
		viewPager2.setAdapter(new AreasPagerAdapter(this, getSupportFragmentManager()));

		CirclePageIndicator titleIndicator2 = (CirclePageIndicator) findViewById(R.id.indicator2);
		titleIndicator2.setViewPager(viewPager2);
	}

	/**
	 * Every menu item, whichever was tapped, acts as back and is reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		onBackPressed();
		return true;
	}
}

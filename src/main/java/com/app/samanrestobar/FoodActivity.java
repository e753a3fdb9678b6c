/*
 * Shows the food screen. It installs the shared custom action bar and fills the pager from a
 * FoodPagerAdapter, which has a single page.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class FoodActivity extends SherlockFragmentActivity {
	protected void onCreate(Bundle savesInstanceState){
		super.onCreate(savesInstanceState);

		setContentView(R.layout.foods_layout);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		ViewPager mainFood = (ViewPager)findViewById(R.id.foodpager);
		// With a single page there is no neighbour for this limit to keep.
		mainFood.setOffscreenPageLimit(1);
		mainFood.setAdapter(new FoodPagerAdapter(this, getSupportFragmentManager()));
	}

	/**
	 * Any menu item acts as back and is reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		onBackPressed();
		return true;
	}
}

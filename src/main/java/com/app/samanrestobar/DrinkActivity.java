/*
 * Shows the drinks pager. It installs the same custom action bar as the other screens and keeps up
 * to four pages on each side of the current one alive. The pager is filled from a
 * MainPagerAdapter.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class DrinkActivity extends SherlockFragmentActivity {
	protected void onCreate(Bundle savesInstanceState){
		super.onCreate(savesInstanceState);

		setContentView(R.layout.drinks_layout);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		ViewPager mainDrink = (ViewPager)findViewById(R.id.drinkpager);
		mainDrink.setOffscreenPageLimit(4);
		mainDrink.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
	}

	/**
	 * Every menu item is treated as back, which closes this screen, and is reported as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		onBackPressed();
		return true;
	}
}

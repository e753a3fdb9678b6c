/*
 * Sets up the start screen under the shared custom action bar, which replaces the title and home
 * icon. It sends each button's click to the screen that button names.
 */
package com.app.samanrestobar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start screen: buttons to the other screens, and the promotions and events grids.
 */
public class MainActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);
	}

	/**
	 * The buttons' android:onClick: opens the screen of the button tapped.
	 */
	public void open(View button) {
		// Any id not matched below opens Extras, and this is how the extras button reaches its
		// screen.
		Class<?> screen = Extras.class;
		switch (button.getId()) {
		case R.id.food:
			screen = FoodActivity.class;
			break;
		case R.id.drinks:
			screen = DrinkActivity.class;
			break;
		case R.id.areas:
			screen = Area.class;
			break;
		}
		startActivity(new Intent(this, screen));
	}

	/**
	 * Every action bar item goes back.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		// Closes the screen as the back key would, and true marks the item as handled.
		onBackPressed();
		return true;
	}
}

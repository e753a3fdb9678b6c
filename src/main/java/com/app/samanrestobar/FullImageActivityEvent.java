/*
 * Shows one event image full screen: the image URL arrives as the "id" extra, which ImageAdapter2
 * puts there, and ImageLoader displays it in the single ImageView.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class FullImageActivityEvent extends SherlockFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_image2);

        ActionBar actionBar = getSupportActionBar();
        // Only the custom action bar layout is shown, with the default title and home icon hidden.
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

		// Get intent data		
        String id = getIntent().getStringExtra("id");

		ImageLoader imageLoader = new ImageLoader(this);
		ImageView imgpromo = (ImageView) findViewById(R.id.full_image_view2);

		// Set image bitmap after downloading
		imageLoader.DisplayImage(id, imgpromo);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the action bar's, acts as Back and is reported as handled.
        onBackPressed();
        return true;
    }

}

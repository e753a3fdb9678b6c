/*
 * Builds a WebView in code as the whole content and sets up the same custom action bar as the main
 * screen. It then loads the page URL from string resources, and any action bar item closes the
 * screen.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Shows the venue's Twitter page in a WebView under the shared custom action bar.
 */
public class Twitter extends SherlockActivity {

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		setContentView(web);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		// Links and redirects stay in this view; the page needs JavaScript.
		web.setWebViewClient(new WebViewClient());
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl(getString(R.string.twitter_url));
	}

	/**
	 * Every action bar item goes back.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		// Finishes the screen even when the WebView has pages to go back to, because onBackPressed
		// does not consult the WebView history.
		onBackPressed();
		return true;
	}
}

/*
 * Shows the splash layout, then posts a task to the main thread that runs after SPLASH_TIME. The
 * task starts the main screen and finishes the splash, so the splash does not stay on the back
 * stack.
 */
package com.app.samanrestobar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows the splash for a moment, then opens the main screen.
 */
public class SplashScreenActivity extends Activity {
	// How long the splash stays, in milliseconds.
	static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
				finish();
			}
		}, SPLASH_TIME);
	}
}

/*
 * Initializes Parse in Application.onCreate, once per process and ahead of every activity, with
 * the id and key read from string resources.
 */
package com.app.samanrestobar;

import android.app.Application;

import com.parse.Parse;

/**
 * Starts the Parse client with the app's keys before any screen queries it.
 */
public class ParseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(this, getString(R.string.parse_app_id), getString(R.string.parse_client_key));
	}
}

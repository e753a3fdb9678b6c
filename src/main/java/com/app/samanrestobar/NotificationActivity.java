/*
 * Lets the user turn push notifications for the "saman" channel on or off with one checkbox. The
 * checkbox state is loaded from this activity's preferences in onResume and saved in onPause.
 * Saving is also where the Parse push subscription changes, so a toggle takes effect only when the
 * screen is paused. onCreate must bind the check field, through addListenerOnCheck, before
 * onResume reads it.
 */
package com.app.samanrestobar;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.parse.PushService;

public class NotificationActivity extends SherlockActivity {

    private CheckBox check;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.notificaciones);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.custom_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        //Add listener for checkbox
        addListenerOnCheck();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Saving on every pause keeps the state even when leaving by Back or the action bar.
        save(check.isChecked());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs after onCreate, so check is already bound; the default of true means a first visit
        // shows notifications as on, and the next pause subscribes.
        check.setChecked(load());
    }

    //Save check status
    private void save(boolean isChecked) {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("check", isChecked);
        // commit writes synchronously, before the subscription calls run.
        editor.commit();
        if (!check.isChecked()) {
            PushService.unsubscribe(this, "saman");
            PushService.setDefaultPushCallback(this, null);
        } else {
            // Subscribed pushes and the default callback both open SplashScreenActivity when
            // tapped.
            PushService.subscribe(this, "saman", SplashScreenActivity.class);
            PushService.setDefaultPushCallback(this, SplashScreenActivity.class);
        }
    }

    private boolean load() {
        return getPreferences(MODE_PRIVATE).getBoolean("check", true);
    }

    //Add listener for checkbox
    public void addListenerOnCheck() {

        check = (CheckBox) findViewById(R.id.notificaciones);

        //gets font
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        check.setTypeface(font);

        check.setOnClickListener(new CheckBox.OnClickListener() {
            @Override
            //Handles checkbox click
            public void onClick(View v) {
                // Only tells the user the new state; the subscription itself changes in save when
                // the activity pauses.
                if (((CheckBox) v).isChecked()){
                    Toast.makeText(NotificationActivity.this,
                            "Notificaciones Push activadas", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(NotificationActivity.this,
                            "Notificaciones Push desactivadas", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}

/*
 * Builds the extras screen from four lists, each backed by a fixed string array. Three lists open
 * another activity on tap: the settings entry starts NotificationActivity, the Twitter entry
 * starts Twitter and the about entry starts AboutActivity. The fourth list only shows version and
 * credit lines and has no click handler. The action bar uses the shared custom view, and any menu
 * item acts as back.
 */
package com.app.samanrestobar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class Extras extends SherlockActivity {
	private ListView list_config;
	private ListView list_twt;
	private ListView list_saman;
	private ListView list_about;
	/**
	 * Array 1 feeds the settings list, 2 the about list, 3 the Twitter list and 4 the credits
	 * list.
	 */
	private String [] list_array1 = {"Notificaciones"};
	private String [] list_array2 = {"Nosotros: Restaurante Ejemplo"};
	private String [] list_array3 = {"Twitter"};
	private String [] list_array4 = {"Ver: 1.1.0","Desarrollado por Estudio Ejemplo C.A."};

	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		setContentView(R.layout.extras_layout);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setCustomView(R.layout.custom_action_bar);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

		TextView title_1 = (TextView)findViewById(R.id.title_1);
		title_1.setTypeface(type);
		
		TextView title_2 = (TextView)findViewById(R.id.title_2);
		title_2.setTypeface(type);
		
		TextView title_3 = (TextView)findViewById(R.id.title_3);
		title_3.setTypeface(type);
		// Lista del apartado Configuración
		list_config = (ListView)findViewById(R.id.config);
		list_config.setAdapter(new ArrayAdapter<String>(this, R.layout.style_list2,R.id.text_list, list_array1));
		// Position is not read; the list has a single row, and a tap on it opens
		// NotificationActivity.
		list_config.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Extras.this, NotificationActivity.class);
				startActivity(i);
			}
		});

		list_twt = (ListView)findViewById(R.id.twitter_red);
		list_twt.setAdapter(new ArrayAdapter<String>(this, R.layout.style_list2,R.id.text_list, list_array3));
		list_twt.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Extras.this, Twitter.class);
				startActivity(i);				
			}

		});

		list_saman = (ListView)findViewById(R.id.about_saman);
		list_saman.setAdapter(new ArrayAdapter<String>(this, R.layout.style_list2,R.id.text_list,list_array2));
		list_saman.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Extras.this, AboutActivity.class);
				startActivity(i);
			}

		});

		list_about = (ListView)findViewById(R.id.aboutus);
		// Uses style_list rather than style_list2 and sets no listener, so tapping either line
		// does nothing.
		list_about.setAdapter(new ArrayAdapter<String>(this, R.layout.style_list, R.id.text_list, list_array4));		
	}

	/**
	 * Every menu item is handled as back.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		onBackPressed();
		return true;
	}

}

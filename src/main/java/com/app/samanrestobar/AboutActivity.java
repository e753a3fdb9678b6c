/*
 * Shows the about screen. It first sets fonts from the app's assets on three text labels. It then
 * takes the GoogleMap from the layout's map fragment, adds a titled marker at a fixed coordinate
 * and centres the camera there.
 */
package com.app.samanrestobar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class AboutActivity extends FragmentActivity {
	/**
	 * The marker and the camera move both use this one position, so they always point at the same
	 * spot.
	 */
	static final LatLng saman = new LatLng(8.279615, -62.778101);
	private GoogleMap map;

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
		// Fuentes de tipo de letra
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
		Typeface type_bold = Typeface.createFromAsset(getAssets(), "fonts/Museo500-Regular.otf");

		TextView namelocation = (TextView)findViewById(R.id.namelocation);
		namelocation.setTypeface(type_bold);
		namelocation.setTextSize(17);
		TextView location = (TextView)findViewById(R.id.location);
		location.setTypeface(type);
		location.setTextSize(13);
		TextView info = (TextView)findViewById(R.id.info);
		info.setTypeface(type);
		info.setTextSize(13);
		// Make Maps
		map =((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		// When the map fragment gives no map, a toast is shown and the method returns before the
		// marker and camera calls, which would otherwise be made on null.
		if (map == null) {   
			Toast.makeText(this, "Google Maps no disponible", Toast.LENGTH_LONG).show();
			return;
		}
		Marker locationSaman = map.addMarker(new MarkerOptions().position(saman).title("Restaurante Ejemplo"));
		// Opens the marker's info window at once, so its title shows without a tap.
		locationSaman.showInfoWindow();
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(saman, 15));
	}
}

/*
 * Lists classic drinks. onCreateView inflates the layout, rebuilds the list of Drink entries from
 * string resources, then binds it to a ListView through an inner ArrayAdapter. That adapter draws
 * each row with title and description fonts from the assets. It is built on the same list field,
 * so the list must be filled before the adapter is created.
 */
package com.app.samanrestobar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

public class DrinkClassicFragment extends SherlockFragment {
	/**
	 * Backing list shared with the adapter; after DrinkList runs it holds fourteen drinks.
	 */
	private List<Drink> samanDrink = new ArrayList<Drink>();
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.drink_classic_layout, container, false);
		DrinkList();
		DrinkListView(rootView);
		return rootView;
	}
	
	private void DrinkList(){
		// The fragment object can outlive its view, so onCreateView may run again on the same
		// list. Clearing first stops the fourteen entries being added a second time, which would
		// give twenty-eight.
		samanDrink.clear();
		samanDrink.add(new Drink(getString(R.string.title_sex), getString(R.string.desc_sex)));
		samanDrink.add(new Drink(getString(R.string.title_cocoloco), getString(R.string.desc_cocoloco)));
		samanDrink.add(new Drink(getString(R.string.title_mai_tai), getString(R.string.desc_mai_tai)));
		samanDrink.add(new Drink(getString(R.string.title_caipirinha), getString(R.string.desc_caipirinha)));
		samanDrink.add(new Drink(getString(R.string.title_caipirioska), getString(R.string.desc_caipirioska)));
		samanDrink.add(new Drink(getString(R.string.title_vodka_sun), getString(R.string.desc_vodka_sun)));
		samanDrink.add(new Drink(getString(R.string.title_tequila_sun), getString(R.string.desc_tequila_sun)));
		samanDrink.add(new Drink(getString(R.string.title_cuba), getString(R.string.desc_cuba)));
		samanDrink.add(new Drink(getString(R.string.title_ron), getString(R.string.desc_ron)));
		samanDrink.add(new Drink(getString(R.string.title_mojito), getString(R.string.desc_mojito)));
		samanDrink.add(new Drink(getString(R.string.title_orgasmo), getString(R.string.desc_orgasmo)));
		samanDrink.add(new Drink(getString(R.string.title_bahama), getString(R.string.desc_bahama)));
		samanDrink.add(new Drink(getString(R.string.title_margarita), getString(R.string.desc_margarita)));
		samanDrink.add(new Drink(getString(R.string.title_long_island), getString(R.string.desc_long_island)));
	}

	private void DrinkListView(View v){
		ArrayAdapter<Drink> adapter = new MyListAdapter();
		ListView listDrink = (ListView)v.findViewById(R.id.listdrinkclassic);
		listDrink.setAdapter(adapter);
	}
	
private class MyListAdapter extends ArrayAdapter<Drink>{
		public MyListAdapter(){
			// Hands the field list itself to the base adapter, so the row count comes from
			// samanDrink and matches the indexes getView reads.
			super(getActivity(), R.layout.drink_list_item, samanDrink);
		}
		@Override
		public View getView(int position, View view, ViewGroup parent){
			View itemView = view;
			// A recycled row is reused as it is and only a missing row is inflated. Either way,
			// its fonts and texts are set again below.
			if(itemView==null){
				itemView = getActivity().getLayoutInflater().inflate(R.layout.drink_list_item, parent, false);
			}

			// Position is bounded by the base adapter's count, so here it runs from 0 to 13.
			Drink currentDrink = samanDrink.get(position);
			Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Gobold-Thin.ttf");
			Typeface type2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

			TextView drinkTitle = (TextView)itemView.findViewById(R.id.title);
			drinkTitle.setTypeface(type);
			drinkTitle.setText(currentDrink.getnameDrink());

			TextView drinkDescFull = (TextView)itemView.findViewById(R.id.description);
			drinkDescFull.setTypeface(type2);
			drinkDescFull.setText(currentDrink.getdescDrink());			
			return itemView;
		}
	}
}

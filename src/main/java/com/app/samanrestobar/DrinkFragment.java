/*
 * Lists the second set of drinks the same way as the classic list. Each onCreateView rebuilds a
 * list of Drink entries from string resources and binds it to a ListView. An inner adapter styles
 * each row's title and description with asset fonts.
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

public class DrinkFragment extends SherlockFragment{
	/**
	 * Shared with the adapter; after DrinkList it holds thirteen entries, and the last seven have
	 * an empty description.
	 */
	private List<Drink> samanDrink = new ArrayList<Drink>();

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.drink_listview, container, false);
		DrinkList();
		DrinkListView(rootView);
		return rootView;
	}

	private void DrinkList(){
		// Clearing first keeps the list at thirteen entries when the view is recreated on the same
		// fragment.
		samanDrink.clear();
		samanDrink.add(new Drink(getString(R.string.title_oreo), getString(R.string.desc_oreo)));
		samanDrink.add(new Drink(getString(R.string.title_cocosette), getString(R.string.desc_cocosette)));
		samanDrink.add(new Drink(getString(R.string.title_tropical), getString(R.string.desc_tropical)));//Para Niños
		samanDrink.add(new Drink(getString(R.string.title_fresa_chan), getString(R.string.desc_fresa_chan)));
		samanDrink.add(new Drink(getString(R.string.title_juice), getString(R.string.desc_juice)));
		samanDrink.add(new Drink(getString(R.string.title_frappe), getString(R.string.desc_frappe)));
		// From here on each entry passes an empty description, so its row's description view gets
		// empty text.
		samanDrink.add(new Drink(getString(R.string.title_infusion),""));//Bebidas Calientes
		samanDrink.add(new Drink(getString(R.string.title_cafe_g),""));
		samanDrink.add(new Drink(getString(R.string.title_cafe_p),""));
		samanDrink.add(new Drink(getString(R.string.title_te_caliente),""));
		samanDrink.add(new Drink(getString(R.string.title_te_frio),""));//Bebidas Frias
		samanDrink.add(new Drink(getString(R.string.title_agua),""));
		samanDrink.add(new Drink(getString(R.string.title_refresco),""));
	}

	private void DrinkListView(View v){
		ArrayAdapter<Drink> adapter = new MyListAdapter();
		ListView listDrink = (ListView)v.findViewById(R.id.list);
		listDrink.setAdapter(adapter);
	}

	private class MyListAdapter extends ArrayAdapter<Drink>{
		public MyListAdapter(){
			// The row layout passed here only serves the base class; getView inflates and returns
			// its own rows.
			super(getActivity(), R.layout.drink_list_item, samanDrink);
		}
		@Override
		public View getView(int position, View view, ViewGroup parent){
			View itemView = view;
			// Recycled rows skip inflation. Every row, new or reused, has its fonts and texts set
			// again, so no text from an earlier position stays on it.
			if(itemView==null){
				itemView = getActivity().getLayoutInflater().inflate(R.layout.drink_list_item, parent, false);
			}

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

/*
 * Each time its view is made, refills one list with three Drink entries and hands that list to an
 * ArrayAdapter. The adapter's getView reuses or inflates a row and fills its title and
 * description, each in its own asset font.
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

/**
 * Tab page listing the shots from string resources, the way FrozenFragment lists the frozen drinks.
 */
public class ShotsFragment extends SherlockFragment {
	private List<Drink> samanDrink = new ArrayList<Drink>();

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.drink_listview, container, false);
		// The adapter wraps this same list, so its count is the three entries added here.
		DrinkList();
		ArrayAdapter<Drink> adapter = new MyListAdapter();
		((ListView)rootView.findViewById(R.id.list)).setAdapter(adapter);
		return rootView;
	}

	/**
	 * The order of the adds is the order on screen.
	 */
	private void DrinkList(){
		// The view can be recreated while the fragment instance is kept
		samanDrink.clear();
		samanDrink.add(new Drink(getString(R.string.title_tequila_shot), getString(R.string.desc_tequila_shot)));
		samanDrink.add(new Drink(getString(R.string.title_kamikaze), getString(R.string.desc_kamikaze)));
		samanDrink.add(new Drink(getString(R.string.title_b52), getString(R.string.desc_b52)));
	}

	private class MyListAdapter extends ArrayAdapter<Drink>{
		public MyListAdapter(){
			// Built only from onCreateView, while the fragment is attached, so getActivity()
			// supplies the context.
			super(getActivity(), R.layout.drink_list_item, samanDrink);
		}
		@Override
		public View getView(int position, View view, ViewGroup parent){
			View itemView = view;
			// A recycled row is reused as it is; a missing one is inflated with the parent given
			// for layout params but not attached.
			if(itemView==null){
				itemView = getActivity().getLayoutInflater().inflate(R.layout.drink_list_item, parent, false);
			}
			Drink currentDrink = samanDrink.get(position);
			TextView drinkTitle = (TextView)itemView.findViewById(R.id.title);
			// Both typefaces are created from assets on every bind, and createFromAsset throws if
			// a path is missing from assets.
			drinkTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Gobold-Thin.ttf"));
			drinkTitle.setText(currentDrink.getnameDrink());
			TextView drinkDesc = (TextView)itemView.findViewById(R.id.description);
			drinkDesc.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf"));
			drinkDesc.setText(currentDrink.getdescDrink());
			return itemView;
		}
	}
}

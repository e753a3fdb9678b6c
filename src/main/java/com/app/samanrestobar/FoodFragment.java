/*
 * Lists the food categories. onCreateView rebuilds six Food entries from string resources and
 * binds them to a ListView through an inner adapter. That adapter sets each row's title and
 * description in asset fonts.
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

public class FoodFragment extends SherlockFragment{
	private List<Food> samanFood = new ArrayList<Food>();

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.food_listview, container, false);
		FoodList();
		FoodListView(rootView);
		return rootView;
	}

	private void FoodList(){
		// Cleared first, so a second onCreateView on the same fragment leaves six entries, not
		// twelve.
		samanFood.clear();
		samanFood.add(new Food(getString(R.string.title_salad), getString(R.string.desc_salad)));
		samanFood.add(new Food(getString(R.string.title_cold), getString(R.string.desc_cold)));
		samanFood.add(new Food(getString(R.string.title_hot), getString(R.string.desc_hot)));
		samanFood.add(new Food(getString(R.string.title_fish_chicken), getString(R.string.desc_fish_chicken)));
		samanFood.add(new Food(getString(R.string.title_pastas), getString(R.string.desc_pastas)));
		samanFood.add(new Food(getString(R.string.title_snacks), getString(R.string.desc_snacks)));
	}

	private void FoodListView(View v){
		ArrayAdapter<Food> adapter = new MyListAdapter();
		ListView listFood = (ListView)v.findViewById(R.id.listfood);
		listFood.setAdapter(adapter);
	}

	private class MyListAdapter extends ArrayAdapter<Food>{
		public MyListAdapter(){
			// The base adapter reads samanFood directly, so its count stays at six and matches the
			// indexes getView reads.
			super(getActivity(), R.layout.food_list_item, samanFood);
		}
		@Override
		public View getView(int position, View view, ViewGroup parent){
			View itemView = view;
			// A reused row skips inflation; its title and description are overwritten below to
			// match the new position.
			if(itemView==null){
				itemView = getActivity().getLayoutInflater().inflate(R.layout.food_list_item, parent, false);
			}

			Food currentFood = samanFood.get(position);
			// Gobold-Thin is used for the title and Roboto-Light for the description; both are
			// loaded from the assets on every getView call.
			Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Gobold-Thin.ttf");
			Typeface type2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

			TextView foodTitle = (TextView)itemView.findViewById(R.id.title);
			foodTitle.setTypeface(type);
			foodTitle.setText(currentFood.getnameFood());

			TextView foodDescFull = (TextView)itemView.findViewById(R.id.description);
			foodDescFull.setTypeface(type2);
			foodDescFull.setText(currentFood.getdescFood());			
			return itemView;
		}
	}	

}

/*
 * Shows a fixed menu of frozen drinks as a list. onCreateView inflates the layout, DrinkList fills
 * the shared samanDrink field with twelve Drink entries built from string resources, and
 * DrinkListView binds an adapter over that same list to the ListView. The inner adapter reads
 * samanDrink directly by position, so the list must be filled before the adapter is attached, and
 * onCreateView calls the two methods in that order. Each row shows its title and description in
 * two asset fonts.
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

public class FrozenFragment extends SherlockFragment {

    /**
     * Owned by the fragment and shared by reference with MyListAdapter; its order is the order the
     * rows appear in.
     */
    private List<Drink> samanDrink = new ArrayList<Drink>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frozen_layout, container, false);
        // Must run before DrinkListView, since the adapter is built over samanDrink and takes its
        // row count from it.
        DrinkList();
        DrinkListView(rootView);

        return rootView;
    }


    private void DrinkList() {
        // The view can be recreated while the fragment instance is kept
        samanDrink.clear();
        // Each entry pairs a title resource with its description resource; getString needs the
        // fragment attached to its activity, which holds during onCreateView.
        samanDrink.add(new Drink(getString(R.string.title_saman_cream),
                getString(R.string.desc_saman_cream)));
        samanDrink.add(new Drink(getString(R.string.title_daiquiri),
                getString(R.string.desc_daiquiri)));
        samanDrink.add(new Drink(getString(R.string.title_crazy),
                getString(R.string.desc_crazy)));
        samanDrink.add(new Drink(getString(R.string.title_pina),
                getString(R.string.desc_pina)));
        samanDrink.add(new Drink(getString(R.string.title_malibu),
                getString(R.string.desc_malibu)));
        samanDrink.add(new Drink(getString(R.string.title_frezzier),
                getString(R.string.desc_frezzier)));
        samanDrink.add(new Drink(getString(R.string.title_lemon),
                getString(R.string.desc_lemon)));
        samanDrink.add(new Drink(getString(R.string.title_mud),
                getString(R.string.desc_mud)));
        samanDrink.add(new Drink(getString(R.string.title_alexander),
                getString(R.string.desc_alexander)));
        samanDrink.add(new Drink(getString(R.string.title_baileys),
                getString(R.string.desc_baileys)));
        samanDrink.add(new Drink(getString(R.string.title_stram),
                getString(R.string.desc_stram)));
        samanDrink.add(new Drink(getString(R.string.title_orange),
                getString(R.string.desc_orange)));
    }

    private void DrinkListView(View v) {
        ArrayAdapter<Drink> adapter = new MyListAdapter();
        ListView listDrink = (ListView) v.findViewById(R.id.listdrinkfrozen);
        listDrink.setAdapter(adapter);
    }

    private class MyListAdapter extends ArrayAdapter<Drink> {

        public MyListAdapter() {
            // Passes samanDrink itself, so the adapter's count follows that list; the layout id
            // serves only the base class's own row creation, which getView overrides.
            super(getActivity(), R.layout.drink_list_item, samanDrink);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //Make sure we have a view to the work with (maybe null)
            View itemView = convertView;
            // Reuses a recycled row when the ListView offers one, otherwise inflates
            // drink_list_item without attaching it, because the ListView adds the row itself.
            if (itemView == null) {
                itemView = getActivity().getLayoutInflater().inflate(R.layout.drink_list_item, parent, false);
            }

            //Find the drink with a slot
            Drink currentDrink = samanDrink.get(position);

            //gets font
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Gobold-Thin.ttf");

            // Both fonts are loaded from assets on every row bind; the title uses the first and
            // the description the second.
            Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Roboto-Light.ttf");

            //fill the view

            //Main title
            TextView drinkTitle = (TextView) itemView.findViewById(R.id.title);
            drinkTitle.setTypeface(font);
            drinkTitle.setText(currentDrink.getnameDrink());

            //Full description
            TextView drinkDescFull = (TextView) itemView.findViewById(R.id.description);
            drinkDescFull.setTypeface(font2);
            drinkDescFull.setText(currentDrink.getdescDrink());

            return itemView;
        }

    }

}

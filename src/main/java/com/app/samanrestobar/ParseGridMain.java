/*
 * Loads promotion images from the Parse class "Promociones" on a background thread and shows them
 * in a grid through ImageAdapter. onCreateView shows the progress bar and starts RemoteDataTask.
 * doInBackground fills promoarraylist with one ListaPromos per result, each holding an image file
 * URL, and onPostExecute hands that list to a new adapter on the UI thread and hides the progress
 * bar. The list and the progress bar are fields shared between those steps.
 */
package com.app.samanrestobar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockFragment;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ParseGridMain extends SherlockFragment {
    // Declare Variables
    GridView gridview;
    List<ParseObject> ob;
    ImageAdapter adapter;
    private ProgressBar progress;
    private List<ListaPromos> promoarraylist = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	// Get the view from grid_layout.xml
		View v = inflater.inflate(R.layout.grid_layout, null);

        // Locate the progress bar shown while the list loads
        progress = (ProgressBar) v.findViewById(R.id.progressGrid);

        // Keeps this instance across configuration changes; onCreateView still runs each time the
        // view is rebuilt, so each rebuild starts a fresh query.
        setRetainInstance(true);
        startNewAsyncTask();

		return v;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void startNewAsyncTask() {
        RemoteDataTask asyncTask = new RemoteDataTask();
        asyncTask.execute();
    }

    private class RemoteDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

		@Override
		protected Void doInBackground(Void... params) {
            // Query the class named "Promociones" in Parse
            promoarraylist = new ArrayList<ListaPromos>();
            try {
                ParseQuery<ParseObject> query = new ParseQuery<ParseObject>(
                        "Promociones");
                // Results come back sorted by each object's "position" field.
                query.orderByAscending("position");
                // Cached results are used when present, otherwise the network; results cached more
                // than three days ago (259,200,000 ms) are not used.
                query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
                query.setMaxCacheAge(TimeUnit.DAYS.toMillis(3));
                ob = query.find();
                for (ParseObject object : ob) {
                    ParseFile image = (ParseFile) object.get("promo");

                    ListaPromos promo = new ListaPromos();
                    promo.setPromo(image.getUrl());
                    promoarraylist.add(promo);
                }
            }catch (ParseException e) {
                // On failure the list keeps whatever was added before the error, often nothing,
                // and onPostExecute still shows it.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
		protected void onPostExecute(Void result) {
            // The screen may have been left before the query ended
            if (!isAdded()) {
                // getActivity() returns null once the fragment is detached, so stopping here keeps
                // the lookups below from failing.
                return;
            }
            // Locate the gridview
            gridview = (GridView) getActivity().findViewById(R.id.grid_view);
            // Pass the results into ImageAdapter
            adapter = new ImageAdapter(getActivity(), promoarraylist);
            // Binds the Adapter to the gridview
            gridview.setAdapter(adapter);
            // Hide the progress bar
            progress.setVisibility(View.GONE);
		}
	}
}

/*
 * Supplies one page of the areas pager: each time the fragment needs a view it inflates area_tab4,
 * unattached, and the pager adds it.
 */
package com.app.samanrestobar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * One area of the venue, page 2 of the areas pager.
 */
public class AreaFragmentTab4 extends SherlockFragment {
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		return inflater.inflate(R.layout.area_tab4, container, false);
	}
}

/*
 * Same grid adapter as for promotions, but for events. Cells use gridview_item2 and picture2, and
 * a tap opens FullImageActivityEvent with the entry's getPromo URL in the "id" extra, which that
 * activity reads back. Count and items come straight from the list passed in, held by reference.
 */
package com.app.samanrestobar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter2 extends BaseAdapter {

	private List<ListaPromos> promoarraylist = null;
	ImageLoader imageLoader;
	LayoutInflater inflater;
	Context context;
	private ArrayList<ListaPromos> arraylist;	

	public ImageAdapter2(Context context, List<ListaPromos> promoarraylist) {
		this.context = context;
		this.promoarraylist = promoarraylist;
		inflater = LayoutInflater.from(context);
		this.arraylist = new ArrayList<ListaPromos>();
		this.arraylist.addAll(promoarraylist);
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return promoarraylist.size();
	}

	@Override
	public Object getItem(int position) {
		return promoarraylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.gridview_item2, parent, false);
			// Locate the ImageView in gridview_item2.xml
			holder.promo = (ImageView) view.findViewById(R.id.picture2);
			// The holder is tagged under the picture2 id; the else branch must read with that same
			// key, or getTag returns null.
			view.setTag(R.id.picture2, holder);
		} else {
			holder = (ViewHolder) view.getTag(R.id.picture2);
		}
		// Capture position and set to the ImageView
		imageLoader.DisplayImage(promoarraylist.get(position).getPromo(), holder.promo);
		// Capture grid item click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Send the image URL to FullImageActivityEvent
				Intent intent = new Intent(context, FullImageActivityEvent.class);
				// Set on each bind so the captured position matches what the recycled cell
				// currently shows; the "id" key must match what FullImageActivityEvent reads.
				intent.putExtra("id", (promoarraylist.get(position).getPromo()));
				// Start FullImageActivityEvent
				context.startActivity(intent);
			}
		});
		return view;
	}

	public class ViewHolder {
		ImageView promo;
	}
}

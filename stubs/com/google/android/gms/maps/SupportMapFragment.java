// Stand-in for Google Maps' SupportMapFragment (Google Play services is not served): its view is a
// plain placeholder, and its GoogleMap keeps markers and camera without drawing a map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain coloured View; the real fragment's view draws the map.
        View placeholder = new View(getActivity());
        placeholder.setBackgroundColor(0xFFB5D3A0);
        return placeholder;
    }

    public GoogleMap getMap() {
        return map;
    }
}

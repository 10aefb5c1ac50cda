/*
 * Opens TaijAllQGActivity when a marker's info window is tapped, passing the fragment's context
 * and the value the fragment's markerCityMap holds for that marker.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;

class TaijiMapInfoWindowListener implements AMap.OnInfoWindowClickListener {
    final TaijiMapFragment fragment;

    TaijiMapInfoWindowListener(TaijiMapFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        TaijAllQGActivity.start(fragment.getContext(), fragment.markerCityMap.get(marker));
    }
}

package com.obrivex.www.taiji.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;

import java.util.List;

class TaijiMapInfoWindowListener implements AMap.OnInfoWindowClickListener {
    final TaijiMapFragment fragment;

    TaijiMapInfoWindowListener(TaijiMapFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The list stored for this marker in markerCityMap goes unchanged to
        // TaijAllQGActivity.start.
        List markers = fragment.markerCityMap.get(marker);
        TaijAllQGActivity.start(fragment.getContext(), markers);
    }
}

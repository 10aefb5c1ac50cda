/*
 * Stand-in for the AMap 3D map view (the served AMap 3D map jar draws through a native Android
 * library, built for Android's own C library and OpenGL ES, that cannot load here). It draws no
 * map: it lists the markers of its AMap, one row each with title and snippet, and a tap on a row
 * is a tap on that marker's info window. Each row's tag is its Marker. The lifecycle calls the
 * app forwards are accepted and need no work.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap map;
    private final LinearLayout rows;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new AMap(this);
    }

    /** The map shown by this view (always the same one). */
    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    /** Adds the marker's row. */
    void showMarker(final Marker marker) {
        TextView row = new TextView(getContext());
        String snippet = marker.getSnippet();
        row.setText(snippet == null ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
        row.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTag(marker);
        row.setOnClickListener(v -> map.onInfoWindowTapped(marker));
        rows.addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}

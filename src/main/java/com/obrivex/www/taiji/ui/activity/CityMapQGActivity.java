/*
 * Shows a city's halls as markers on an AMap map. initViews reads the halls from the intent,
 * titles the screen after the first hall's city or, lacking that, its province, and queues the
 * city and then the province as place names. The names are geocoded one at a time: the first that
 * resolves gives the single position at which every hall's marker is placed, and if none resolves
 * the markers are added without a position. Each marker is mapped back to its hall so that an info
 * window tap opens that hall.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The halls of one city on the map, one marker each (placed at the city, found by the geocoder);
 * a tap on a marker's info window opens that hall. Started by TaijAllQGActivity with the city's
 * halls under "message".
 */
public class CityMapQGActivity extends BaseActivity<EmptyPresenter>
        implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.map_view)
    MapView mapView;

    private List<MapCityBean> halls = new ArrayList<>();
    /**
     * Keyed by the Marker object that addMarker returned; filled only in showHalls.
     */
    private final Map<Marker, MapCityBean> markerHalls = new HashMap<>();
    private GeocodeSearch geocodeSearch;
    /**
     * The place names still to try, city first, then its province.
     */
    private final List<String> placeNames = new ArrayList<>();

    public static void start(Context context, List<MapCityBean> halls) {
        Intent intent = new Intent(context, CityMapQGActivity.class);
        // The halls are copied into an ArrayList so that any List can be put as a Serializable
        // extra.
        intent.putExtra("message", new ArrayList<>(halls));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_map_qg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The map view receives the saved state before the map is used; the lifecycle overrides
        // below forward the remaining calls.
        mapView.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> finish());
        List<MapCityBean> list = (List<MapCityBean>) getIntent().getSerializableExtra("message");
        if (list != null) {
            halls = list;
        }
        // With no halls, the screen keeps a generic title and nothing is geocoded or drawn.
        if (halls.isEmpty()) {
            tvCustomTitle.setText(R.string.hall_map);
            return;
        }
        MapCityBean first = halls.get(0);
        String city = TextUtils.isEmpty(first.getCity()) ? first.getProvince() : first.getCity();
        tvCustomTitle.setText(city);
        // Only non-empty names are queued, city before province. A hall with neither leaves the
        // queue empty, so the first search adds the markers without a position.
        if (!TextUtils.isEmpty(first.getCity())) {
            placeNames.add(first.getCity());
        }
        if (!TextUtils.isEmpty(first.getProvince())) {
            placeNames.add(first.getProvince());
        }
        mapView.getMap().setOnInfoWindowClickListener(this::onHallClick);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        searchNextPlace();
    }

    private void searchNextPlace() {
        if (placeNames.isEmpty()) {
            // Nowhere found: the halls are still listed, without a position.
            showHalls(null);
            return;
        }
        // Each call removes the head of the queue, so a failed city lookup is followed by the
        // province lookup and then by the empty case.
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(placeNames.remove(0), null));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // A result counts as found only with code 1000 and at least one address; the first address
        // is used.
        if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                && !result.getGeocodeAddressList().isEmpty()) {
            LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
            showHalls(new LatLng(point.getLatitude(), point.getLongitude()));
        } else {
            searchNextPlace();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    private void showHalls(LatLng position) {
        AMap map = mapView.getMap();
        // Every marker gets the same geocoded position, because halls are placed at their city and
        // not at their own address, which appears only in the snippet.
        for (MapCityBean hall : halls) {
            MarkerOptions options = new MarkerOptions()
                    .title(hall.getPavilionName())
                    .snippet(hall.getAddr())
                    .draggable(false);
            if (position != null) {
                options.position(position);
            }
            markerHalls.put(map.addMarker(options), hall);
        }
    }

    private void onHallClick(Marker marker) {
        MapCityBean hall = markerHalls.get(marker);
        // A marker that is not in the map, for example one not added here, opens nothing.
        if (hall != null) {
            TaijiQGInfoActivity.start(this, hall);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}

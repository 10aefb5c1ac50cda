/*
 * Shows a map of Taiji pavilion entries grouped by province and tracks the device location on it.
 * initViews starts the map, asks for permissions, starts location updates and asks the presenter
 * for all entries. The first successful fix also asks the presenter for entries near that
 * location. showCityMarkers groups the entries by province into cityMap and geocodes each province
 * name asynchronously. addCityMarker then places one marker per province and records that
 * province's entries in markerCityMap, keyed by the marker. Map lifecycle calls are forwarded from
 * the fragment's own callbacks.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.SignatureUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.data.model.SearchCityCoordBean;
import com.obrivex.www.taiji.mvp.MapContract;
import com.obrivex.www.taiji.presenter.PavilionPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 太极地图
 */
public class TaijiMapFragment extends BaseMvpFragment
        implements AMapLocationListener, MapContract.MapView2 {
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AMap aMap;
    /**
     * Holds the first successful fix; once it is set, later fixes no longer start the nearby entry
     * lookup.
     */
    private AMapLocation lastLocation = null;
    private double latitude;
    private double longitude;
    private List<MapCityBean> cityList;
    private String province;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;
    /**
     * Set when loading starts; the logs in showCityMarkers and addCityMarker print the
     * milliseconds elapsed since then.
     */
    private long startTime;
    // <省份，拳馆>
    private Map<String, List<MapCityBean>> cityMap = new HashMap<String, List<MapCityBean>>();//地图

    /**
     * Cleared before each round of province lookups; addCityMarker places nothing while it is
     * empty.
     */
    List<SearchCityCoordBean> searchResults = new ArrayList<>();//查询城市回调
    /**
     * Keyed by the marker object that addMarker returns; each value is the same list object held
     * in cityMap for that province, not a copy.
     */
    Map<Marker, List<MapCityBean>> markerCityMap = new HashMap<Marker, List<MapCityBean>>();//地图上城市拳馆标记

    //权限设置
    protected String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE

    };

    public TaijiMapFragment() {
    }

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to PavilionPresenter, and the cast holds because this
        // factory builds one.
        return createPavilionPresenter();
    }

    public PavilionPresenter createPavilionPresenter() {
        return new PavilionPresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap, and before the resume, pause,
        // save and destroy calls forwarded below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        new RxPermissions(getActivity())
                .request(permissions).subscribe((Boolean granted) -> {
            // Location starts whether or not every permission was granted; a refusal only adds a
            // toast asking the user to enable the permissions in settings.
            startAmapLocation();
            if (!granted) {
                ToastUtils.show("请到设置界面开启相关权限");
            }
        });


        toolbar.setTitle("");
        tvCustomTitle.setText("太极地图");
        // Called without waiting for the permission result, so the entry request goes out while
        // the permission dialog may still be showing.
        loadCities();
    }

    /**
     * 载入城市数据
     */
    private void loadCities() {
        startTime = System.currentTimeMillis();
        ((PavilionPresenter) presenter).findAllPavilions();
    }

    /**
     * 启动高德定位
     */
    private void startAmapLocation() {
        locationClient = new AMapLocationClient(getActivity());
        locationOption = new AMapLocationClientOption();
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(20 * 1000);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置模式为AMapLocationMode.Hight_Accuracy，高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置模式为AMapLocationMode.Battery_Saving，低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // The second setLocationMode call overrides the first, so the option handed over here
        // carries Battery_Saving mode, with fixes arriving through onLocationChanged at a 20
        // second interval.
        locationClient.setLocationOption(locationOption);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);//设置是否显示定位蓝点
        myLocationStyle.myLocationType(1);//设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点

        // From here, fixes and failures are delivered to onLocationChanged, because this fragment
        // was set as the listener above.
        locationClient.startLocation();
    }


    /**
     * 根据省份查询省的坐标
     *
     * @param cityOrProvince 省份或城市名
     */

    public void searchCity(String cityOrProvince) {
        long time = System.currentTimeMillis();
        // The GeocodeSearch is built once and reused, but its listener is replaced on each call,
        // and each new listener wraps this same fragment.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(getActivity());
        }
        geocodeSearch.setOnGeocodeSearchListener(new TaijiMapGeocodeListener(this));
        GeocodeQuery query = new GeocodeQuery(cityOrProvince, null);
        // Asynchronous: the result arrives later through the listener, so several province queries
        // can be in flight at once and finish in any order.
        geocodeSearch.getFromLocationNameAsyn(query);

    }


    //绑定生命周期

    @Override
    public void onResume() {
        super.onResume();

        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 位置信息变化回调
     *
     * @param aMapLocation 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is the success case; any other code goes to the failure branch, which
            // only logs.
            if (aMapLocation.getErrorCode() == 0) {
                // Only the first successful fix sets lastLocation and requests nearby entries;
                // later fixes only update latitude, longitude and province.
                if (lastLocation == null) {
                    lastLocation = aMapLocation;
                    //加载定位附近城市的拳馆
                    ((PavilionPresenter) presenter).findPavilions(aMapLocation);

                }

                int errorCode = aMapLocation.getErrorCode();// 获取错误码
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度

                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                province = aMapLocation.getProvince();

                LogUtils.log(tag, "aMapLocation.getLatitude()" + aMapLocation.getLatitude() + "," +
                        "aMapLocation.getLongitude()" + aMapLocation.getLongitude() + " aMapLocation.getAccuracy():" + aMapLocation.getAccuracy() +
                        "aMapLocation.getProvince()" + aMapLocation.getProvince() + "==aMapLocation.getCity()" + aMapLocation.getCity()
                        + aMapLocation.getAddress() + aMapLocation.getCityCode() + aMapLocation.getAdCode());


            } else {
                //定位失败

                int errorCode = aMapLocation.getErrorCode();
                // Logs the error code and message together with the app signature SHA-1 from
                // SignatureUtils.
                LogUtils.log(tag, "ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo() + "sha1==\n" + SignatureUtils.getSha1(getActivity()));

            }
        }
    }


    @Override
    public void onDestroyView() {
        // Location updates are stopped and the client destroyed before the map view, and both
        // references are dropped before super.onDestroyView runs.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        mapView.onDestroy();
        mapView = null;
        unbinder = null;
        geocodeSearch = null;
        super.onDestroyView();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taiji_map;
    }

    @Override
    public void setCities(List<MapCityBean> cities) {
        this.cityList = cities;
    }

    @Override
    public void showCityMarkers(List<MapCityBean> cities) {
        Log.d(tag, "time==" + (System.currentTimeMillis() - startTime));
        // Cleared before the null check, so a null or empty list leaves no grouping and starts no
        // lookups; markers already on the map are not removed here.
        cityMap.clear();
        if (cities == null || cities.size() == 0) {
            return;
        }

        for (MapCityBean city : cities) {
            // Groups entries by province: for example, three entries from one province and one
            // from another give two keys holding lists of 3 and 1, and so two geocode lookups.
            List<MapCityBean> pavilions = cityMap.get(city.getProvince());
            if (pavilions == null) {
                pavilions = new ArrayList<>();
                cityMap.put(city.getProvince(), pavilions);
            }
            pavilions.add(city);
        }

        searchResults.clear();
        // One geocode query per distinct province, not per entry.
        for (String cityName : cityMap.keySet()) {
            searchCity(cityName);
        }

        TaijiMapInfoWindowListener cityClickListener = new TaijiMapInfoWindowListener(this);
        // The click listener is set again on each call; each new one wraps this same fragment and
        // replaces the previous one on the map.
        aMap.setOnInfoWindowClickListener(cityClickListener);
    }


    /**
     * 根据查询结果添加城市标记
     *
     * @param searchCityCoordBean 查询结果
     */
    void addCityMarker(SearchCityCoordBean searchCityCoordBean) {
        Log.d(tag, "time==" + searchCityCoordBean.toString() + (System.currentTimeMillis() - startTime));

        // A result that arrives while searchResults is empty adds no marker.
        if (searchResults == null || searchResults.size() == 0) {
            return;
        }
        // The result's province must be a key of cityMap; otherwise pavilions is null and the size
        // call below throws.
        List<MapCityBean> pavilions = cityMap.get(searchCityCoordBean.getProvnice());
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        // The title is the province followed by its entry count, so a province with 3 entries
        // reads as the province name plus "有3家拳馆".
        options.title(searchCityCoordBean.getProvnice() + "有" + pavilions.size() + "家拳馆");//太极地图上标记文字
        options.position(new LatLng(
                searchCityCoordBean.getGeocodeAddress().getLatLonPoint().getLatitude(),
                searchCityCoordBean.getGeocodeAddress().getLatLonPoint().getLongitude()));
        options.snippet("点击查看详情");
        Marker marker = aMap.addMarker(options);//添加到地图上
        // Records which entry list belongs to this marker, so a marker can later be mapped back to
        // its province's entries.
        markerCityMap.put(marker, pavilions);
    }
}

/*
 * Turns a forward geocoding result into a city marker. The first returned address is wrapped with
 * its province in a SearchCityCoordBean, kept in the fragment's searchResults and passed to
 * addCityMarker. Reverse geocoding results are ignored.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.SearchCityCoordBean;

class TaijiMapGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final TaijiMapFragment fragment;

    TaijiMapGeocodeListener(TaijiMapFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rcode) {
        // Results are handled only when rcode is 1000; any other code returns without logging.
        if (rcode==1000) {
            if ((result!=null)&&(result.getGeocodeAddressList() !=null)&&(result.getGeocodeAddressList().size()>0)) {
                // Only the first address is used, so a query matching several places yields just
                // one bean.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                double lat = address.getLatLonPoint().getLatitude();
                double lon = address.getLatLonPoint().getLongitude();
                String adcode = address.getAdcode();
                String province = address.getProvince();
                SearchCityCoordBean bean = new SearchCityCoordBean(province, address);
                fragment.searchResults.add(bean);
                fragment.addCityMarker(bean);
            } else {
                LogUtils.log(fragment.getClass().getSimpleName(),"出错=====");
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rcode) {
    }
}

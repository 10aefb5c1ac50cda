package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * The taiji map tab (TaijiMapFragment) and PavilionPresenter.
 */
public interface MapContract {

    interface MapView2 extends BaseView {
        /**
         * Halls of the province the user is in (pavilion/pavFind with a province).
         */
        void setCities(List<MapCityBean> cities);

        /**
         * All halls (pavilion/pavFind without a province); one marker per province.
         */
        void showCityMarkers(List<MapCityBean> cities);
    }
}

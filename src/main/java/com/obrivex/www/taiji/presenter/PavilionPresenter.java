/*
 * Fetches pavilions for a map view in two ways: by the province of an AMap location, or for the
 * whole country. Replies are checked for status code 1 and then passed to the view as city lists
 * or city markers. Other codes go to handleInvalidCode and then to showError with an ApiException
 * built from the message. The two requests handle stream errors differently: one uses
 * getErrorConsumer(), the other toasts the error's message.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.amap.api.location.AMapLocation;
import com.obrivex.www.taiji.mvp.MapContract;
import com.obrivex.www.taiji.common.ApiException;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

public class PavilionPresenter extends BasePresenter<MapContract.MapView2> {

    //查找附近亭子
    @SuppressLint("CheckResult")
    public void findPavilions(AMapLocation location) {
        // Only the province from the location is sent, so results are grouped by province rather
        // than by coordinates.
        httpHelper.pavFind(location.getProvince())
                .compose(schedulers())
                .subscribe(bean -> showNearbyPavilions(bean), getErrorConsumer());
    }

    private void showNearbyPavilions(BaseBean bean) throws Exception {
        if (bean.getStatusCode() == 1) {
            // The raw List cast is unchecked; its element type depends on what the view expects.
            view.setCities((List) bean.getData());
        } else {
            handleInvalidCode(bean.getCode());
            view.showError(new ApiException(bean.getMsg()));
        }
    }

    //查找全国各大亭子
    @SuppressLint("CheckResult")
    public void findAllPavilions() {
        httpHelper.pavFindAll()
                .compose(schedulers())
                .subscribe(bean -> showAllPavilions(bean), e -> showError(e));
    }

    private void showAllPavilions(BaseBean bean) throws Exception {
        // Toasts the message before the branch, so it appears on success as well as failure.
        view.showToast(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            // The data is cast to a raw List in the same way as in showNearbyPavilions.
            view.showCityMarkers((List) bean.getData());
        } else {
            handleInvalidCode(bean.getCode());
            view.showError(new ApiException(bean.getMsg()));
        }
    }

    /**
     * Stream errors from findAllPavilions only toast the message; they do not reach
     * view.showError.
     */
    private void showError(Throwable e) throws Exception {
        view.showToast(e.getMessage());
    }

}

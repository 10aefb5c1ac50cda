/*
 * Both requests pass through transformer() and subscribe with an HttpObserver tied to the view.
 * They share no state, so the screen may call them in either order. loadWares drives the list's
 * load indicator and first-page flag. loadAdverts only fills the adverts and passes false for the
 * flag other observers here call showProgress.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallAdvertList;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.MallContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall home: all wares on shelf, page by page (mall/selWare, every category, no keyword),
 * and the advertised wares (mall/selAdvert).
 */
public class MallPresenter extends BasePresenter<MallContract.View> {

    public void loadWares(final int page) {
        httpHelper.selWare(page, "", 0, "")
                .compose(transformer())
                .subscribe(new HttpObserver<BaseBean<List<MallListBean>>>(view) {
                    @Override
                    public void onSuccess(BaseBean<List<MallListBean>> bean) {
                        // Loading ends before the status check, so it stops for any status; page 1
                        // gives true, page 2 gives false.
                        view.finishLoad(page == 1, true);
                        if (bean.getStatusCode() == 1) {
                            view.showWares(page == 1, bean.getData());
                        } else {
                            view.showToast(bean.getMsg());
                            handleInvalidCode(bean.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading ends with false before the base error handling runs, and only
                        // while a view is attached.
                        if (view != null) {
                            view.finishLoad(page == 1, false);
                        }
                        super.onError(e);
                    }
                });
    }

    public void loadAdverts() {
        httpHelper.selAdvert()
                .compose(transformer())
                .subscribe(new HttpObserver<BaseBean<MallAdvertList>>(view, false) {
                    @Override
                    public void onSuccess(BaseBean<MallAdvertList> bean) {
                        if (bean.getStatusCode() == 1) {
                            // A null data object or a null list both become an empty list, so
                            // showAdverts never receives null.
                            List<MallListBean> list = bean.getData() == null ? null : bean.getData().getList();
                            view.showAdverts(list == null ? new ArrayList<>() : list);
                        } else {
                            // No message is shown for a non-1 status here; only the code is
                            // handled.
                            handleInvalidCode(bean.getCode());
                        }
                    }
                });
    }
}

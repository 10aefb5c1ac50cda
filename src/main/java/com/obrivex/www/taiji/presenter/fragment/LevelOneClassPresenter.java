/*
 * Paged news list for the level-one class category. Once the view is created, it gets the news API
 * and loads the current page. Each request first shows loading; when it ends, whether by success
 * or error, onRequestComplete reports the page to the base list and hides loading. Page 1 replaces
 * the list using both returned lists, while later pages append only the first list.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NewsWarp;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.presenter.base.BaseListFragment;
import com.obrivex.www.taiji.view.newFragmentView;

public class LevelOneClassPresenter extends BaseListFragment<newFragmentView> {
    private NewsApi apiService;

    @Override
    public Class getViewClass() {
        return newFragmentView.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiService = ApiClient.getInstance().getNewsApi(getContext());
        loadData(page);
    }

    @Override
    protected void loadData(int pageNo) {
        mvpView.showLoading();
        // The base class's page field is sent. doFinally runs after success, error or disposal, so
        // loading is hidden in every case.
        apiService.listNews(getString(R.string.level_one_class), page)
                .compose(bindLifecycle())
                .doFinally(this::onRequestComplete)
                .subscribe(this::handleResult, (Throwable t) -> ErrorConsumer.handleError(t));
    }

    private void onRequestComplete() throws Exception {
        onLoadFinished(page);
        mvpView.hideLoading();
    }

    /**
     * 处理请求结果
     */
    private void handleResult(BaseBean model) throws Exception {
        // Status 1 with null data shows nothing and no message; any other status shows the server
        // message.
        if (model.getStatusCode() == 1) {//请求成功
            if (model.getData() != null) {
                if (page == 1)
                    mvpView.showNews(((NewsWarp) model.getData()).getList1(), ((NewsWarp) model.getData()).getList2());
                else
                    mvpView.appendNews(((NewsWarp) model.getData()).getList1());
            }
        } else
            mvpView.showMessage(model.getMsg());
    }
}

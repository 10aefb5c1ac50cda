/*
 * Shows a paged news list for one category, and onViewCreated creates the news service and loads
 * the current page. Each request first shows a loading indicator; doFinally then calls
 * onLoadFinished and hides it. A status 1 response with data replaces the list with both NewsWarp
 * lists on page 1, or appends the first list later. Other statuses show the server message.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.data.model.NewsWarp;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.presenter.base.BaseListFragment;
import com.obrivex.www.taiji.view.newFragmentView;

public class OverviewNewsPresenter extends BaseListFragment<newFragmentView> {

    private NewsApi newsService;

    @Override
    public Class getViewClass() {
        return newFragmentView.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newsService = ApiClient.getInstance().getNewsApi(getContext());
        loadPage(page);

    }

    @Override
    protected void loadPage(int pageNo) {
        // Shown before the request; onRequestComplete hides it again.
        mView.showLoading();
        // The request sends the page field, not pageNo.
        newsService.listNews(getString(R.string.quanguan), page)
                .compose(bindLifecycle())
                .doFinally(this::onRequestComplete)
                .subscribe(this::handleResult, ErrorConsumer::onError);
    }

    private void onRequestComplete() throws Exception {
        onLoadFinished(page);
        mView.hideLoading();
    }

    private void handleResult(BaseBean networkModel) throws Exception {
        if (networkModel.getStatusCode() == 1) {
            // Null data leaves the view unchanged, even on page 1.
            if (networkModel.getData() != null) {
                if (page == 1) {
                    mView.showNews(((NewsWarp) networkModel.getData()).getList1(), ((NewsWarp) networkModel.getData()).getList2());
                } else {
                    mView.appendNews(((NewsWarp) networkModel.getData()).getList1());
                }
            }
        } else {
            mView.showError(networkModel.getMsg()
            );

        }
    }
}

/*
 * Shows a paged headline news list. onViewCreated creates the news service and loads the current
 * page at once. A response with status 1 replaces the list with both NewsWarp lists on page 1, and
 * appends only the first list on later pages. Any other status shows the server message.
 * onLoadFinished runs after every request, on success or on error.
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

public class HeadlineNewsPresenter extends BaseListFragment<newFragmentView> {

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
        // The request sends the page field, not pageNo.
        newsService.listNews(getString(R.string.headline), page)
                .compose(bindLifecycle())
                .doFinally(this::onRequestComplete)
                .subscribe(this::handleResult, ErrorConsumer::onError);

    }

    private void onRequestComplete() throws Exception {
        onLoadFinished(page);
    }

    private void handleResult(BaseBean networkModel) throws Exception {
        if (networkModel.getStatusCode() == 1){
            if (networkModel.getData()!=null){
                if (page == 1) {
                    mView.showNews(((NewsWarp) networkModel.getData()).getList1(),((NewsWarp) networkModel.getData()).getList2());
                } else {
                    mView.appendNews(((NewsWarp) networkModel.getData()).getList1());
                }
            }else{
                // An empty first page clears the view with nulls, while an empty later page leaves
                // it as it is.
                if (page == 1) {
                    mView.showNews(null, null);
                }
            }
        }else{
            mView.showError(networkModel.getMsg());
        }

    }
}

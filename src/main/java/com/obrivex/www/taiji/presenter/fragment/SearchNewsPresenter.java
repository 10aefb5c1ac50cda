/*
 * Runs a paged news search for a keyword. search stores the keyword, resets page to 1 and loads
 * it, and later pages come through the base list's loadPage with the same keyword. Results replace
 * the view on page 1 and are appended on later pages; null data changes nothing.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.presenter.base.BaseListFragment;
import com.obrivex.www.taiji.view.SearchNewsView;

import java.util.List;

public class SearchNewsPresenter extends BaseListFragment<SearchNewsView> {

    private NewsApi newsService;


    private String keyword;

    @Override
    public Class getViewClass() {
        return SearchNewsView.class;
    }

    @Override
    protected void loadPage(int pageNo) {
        newsService.searchNews(keyword, pageNo)
                .compose(bindLifecycle())
                .doFinally(this::onRequestComplete)
                .subscribe(networkModel -> handleResult(pageNo,networkModel),  ErrorConsumer::onError);
    }
    private void onRequestComplete() throws Exception {
        onLoadFinished(page);
    }
    private void handleResult(int pageNo, BaseBean networkModel) throws Exception {
        if (networkModel.getData()!=null) {
            if (pageNo == 1) {
                mView.showResults((List) networkModel.getData());
            } else {
                mView.appendResults((List) networkModel.getData());
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // search must not run before this line, since newsService is set here.
        newsService = ApiClient.getInstance().getNewsApi(getActivity());
    }

    public void search(String keyword) {
        this.keyword = keyword;
        page=1;
       loadPage(1);
    }
}

/*
 * Runs a paged video title search: search() stores the keyword and asks for page 1, loadPage shows
 * the spinner and sends the request, and showResult puts page 1 in place of the shown list or
 * appends any later page. The keyword and the base list's page counter are the state these steps
 * share.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.presenter.base.BaseListFragment;
import com.obrivex.www.taiji.view.SearchVideoView;

/**
 * Video search results (GET video/view_video?title=). Nothing loads until search() supplies a
 * keyword.
 */
public class SearchVideoPresenter extends BaseListFragment<SearchVideoView> {

    /**
     * Set in onViewCreated, so search() can run only after the view exists.
     */
    private VideoApi videoService;
    private String keyword;

    @Override
    public Class<SearchVideoView> getViewClass() {
        return SearchVideoView.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoService = ApiClient.getInstance().getVideoApi(getActivity());
    }

    /** Searches keyword from page 1, replacing the shown results. */
    public void search(String keyword) {
        this.keyword = keyword;
        // Reset together with the keyword, so paging counts from this search and not from the
        // previous one.
        page = 1;
        loadPage(1);
    }

    @Override
    protected void loadPage(int pageNo) {
        view.showLoading();
        // onLoadFinished runs after success and after error alike, so the loading state always
        // ends; errors go to ErrorConsumer.
        videoService.searchVideos(keyword, pageNo)
                .compose(bindLifecycle())
                .doFinally(() -> onLoadFinished(pageNo))
                .subscribe(bean -> showResult(pageNo, bean), ErrorConsumer::onError);
    }

    private void showResult(int pageNo, HomeVideoBean bean) {
        // A reply with a status other than 1, or without data, leaves the shown list as it was.
        if (bean.getStatusCode() != 1 || bean.getData() == null) {
            return;
        }
        if (pageNo == 1) {
            view.showResults(bean.getData());
        } else {
            view.appendResults(bean.getData());
        }
    }
}

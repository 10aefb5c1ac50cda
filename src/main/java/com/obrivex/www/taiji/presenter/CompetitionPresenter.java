/*
 * Loads one page of the offline match list for a View2 through the base subscribe and an anonymous
 * HttpObserver. Both callbacks end the loading state, and a successful response either shows the
 * matches or the server message.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MatchListContract;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

/**
 * Offline match list (POST match/selMatch), paged from 1.
 */
public class CompetitionPresenter extends BasePresenter<MatchListContract.View2> {

    public void loadMatches(final int page) {
        subscribe(httpHelper.selMatch(page), new HttpObserver<BaseBean<List<MatchBean>>>(view) {
            @Override
            public void onSuccess(BaseBean<List<MatchBean>> bean) {
                // The view may already be detached when the response arrives; then nothing is
                // touched.
                if (view == null) {
                    return;
                }
                // Loading ends before the status check, so it stops even for a non-1 status; page
                // 1 gives true, page 3 gives false.
                view.toggleLoading(page == 1, true);
                if (bean.getStatusCode() == 1) {
                    view.showMatches(page == 1, bean.getData());
                } else {
                    view.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then loading ends with false to mark the
                // failure.
                super.onError(e);
                if (view != null) {
                    view.toggleLoading(page == 1, false);
                }
            }
        });
    }
}

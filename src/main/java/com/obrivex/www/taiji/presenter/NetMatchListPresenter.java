/*
 * Loads one page of net matches and reports it to the competition view. A page of 1 is flagged to
 * the view as the first page, both in setRefreshing and in showNetMatches.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.CompetitionContract.CompetitionView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NetMatchListPresenter
    extends BasePresenter<CompetitionView> {

    @SuppressLint("CheckResult")
    public void loadNetMatches(final int page) {
        // Success and failure go to two Consumer callbacks instead of an observer. The returned
        // Disposable is not kept, and the CheckResult lint warning is suppressed above.
        httpHelper
                .selNetMatch(page)
                .compose(bindLifecycle())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        onNetMatches(page, bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onNetMatchesError(page, e);
                    }
                });
    }

    private void onNetMatches(int page, BaseBean bean) throws Exception {
        // This branch has the same effect as setRefreshing(page == 1, true). For example, page 2
        // gives setRefreshing(false, true), and the error path passes false as the second
        // argument.
        if (page == 1) {
            view.setRefreshing(true, true);
        } else {
            view.setRefreshing(false, true);
        }
        if (bean.getStatusCode() == 1) {
            // The data is cast to a raw List with no element type check before it reaches the
            // view.
            view.showNetMatches(page == 1, (List) bean.getData());
        } else {
            view.showToast(bean.getMsg());
        }
    }

    private void onNetMatchesError(int page, Throwable e) throws Exception {
        view.setRefreshing(page == 1, false);
        // After the view is updated, the throwable is passed to the base class's errorConsumer.
        errorConsumer.accept(e);
    }
}

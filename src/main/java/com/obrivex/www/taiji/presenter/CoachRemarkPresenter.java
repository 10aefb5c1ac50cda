/*
 * Loads the coaches the user has invited and posts a comment on a completed order. Each is one
 * RxJava request passed through applySchedulers, with its result handled by a private method here.
 * Stream errors go to errorConsumer from BasePresenter.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.obrivex.www.taiji.mvp.CoachContract.CoachView;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

@SuppressLint("CheckResult") //使用RxJava进行资源请求
public class CoachRemarkPresenter extends BasePresenter<CoachView> {

    public void loadInvitedCoaches(int pageSize) {
        httpHelper.coachInvited()
                .compose(applySchedulers())
                .subscribe(
                        bean -> handleInvitedCoaches(bean),
                        throwable -> errorConsumer.accept(throwable)
                );
    }

    private void handleInvitedCoaches(BaseBean bean) throws Exception {
        if (bean.getStatusCode() == 1) {
            // The data is cast to a raw List without checks, so the server must send a list for
            // status 1.
            view.setCoaches((List) bean.getData());
        } else {
            // Any status other than 1 goes to handleInvalidCode with the server's code.
            handleInvalidCode(bean.getCode());
        }
    }

    public void submitComment(String orderId, String comment) {
        httpHelper.commentCompleted(orderId,comment)
                .compose(applySchedulers())
                .subscribe(
                        bean -> handleComment(bean),
                        throwable -> errorConsumer.accept(throwable)
                );
    }

    private void handleComment(BaseBean bean) throws Exception {
        // The server's message is shown whatever the status, so a refused comment is reported the
        // same way as an accepted one.
        view.showMessage(bean.getMsg());
    }
}

/*
 * Shows the grades list when the status is 1 and otherwise toasts the server message. isShow goes
 * unchanged to the base observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchGradeBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideoGradeObserver extends HttpObserver {
  final VideoGradePresenter presenter;

  VideoGradeObserver(VideoGradePresenter presenter, BaseView view, boolean isShow) {
    super(view, isShow);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    this.onVideoGrades((BaseBean<List<MatchGradeBean>>) o);
  }

  public void onVideoGrades(BaseBean<List<MatchGradeBean>> bean) {
    if (bean.getStatusCode() == 1) {
      presenter.view.showGrades(bean.getData());
    } else {
      // There is no invalid-code handling here. onError is not overridden, so errors fall to the
      // base observer.
      presenter.view.showToast(bean.getMsg());
    }
  }
}

/*
 * Static setter that puts an HttpHelper into a presenter's public field, and both other names
 * delegate to it. A helper set here stops attachView from fetching one from the application.
 */
package com.obrivex.www.taiji.ui.base;

import com.obrivex.www.taiji.data.api.HttpHelper;

/**
 * <b>功能描述：</b>为Presenter注入HttpHelper<br>
 */
public class PresenterHttpInjector<V extends BaseView>
{
  public static <V extends BaseView> void setHttpHelper(BasePresenter<V> presenter, HttpHelper httpHelper)
  {
    presenter.httpHelper = httpHelper;
  }

  /** Older names of setHttpHelper, used by generated factories. */
  public static <V extends BaseView> void injectHttpHelper(BasePresenter<V> presenter, HttpHelper httpHelper) { setHttpHelper(presenter, httpHelper); }
  public static <V extends BaseView> void inject(BasePresenter<V> presenter, HttpHelper httpHelper) { setHttpHelper(presenter, httpHelper); }
}

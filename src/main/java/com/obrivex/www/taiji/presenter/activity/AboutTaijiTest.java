/*
 * Presenter bound to AboutTaijiView that only reports that view class to its base and does nothing
 * when the presenter is destroyed.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.AboutTaijiView;

public class AboutTaijiTest extends BasePresenter<AboutTaijiView>
{
    @Override
    public Class<AboutTaijiView> getViewClass()
    {
        return AboutTaijiView.class;
    }

    @Override
    public void onPresenterDestroy()
    {

    }
}

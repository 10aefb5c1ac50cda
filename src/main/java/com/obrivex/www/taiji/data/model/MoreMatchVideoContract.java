/*
 * Pairs a view and a presenter for paged match videos: getVideo requests one page for a category,
 * and setData and finishLoad report back, each flagged as a refresh or not.
 */
package com.obrivex.www.taiji.data.model;

import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

public interface MoreMatchVideoContract {

    interface IView extends BaseView{

        void setData(boolean refresh,List<NetMatchVideoBean> list);

        void finishLoad(boolean refresh, boolean success);

    }

    interface IPresenter {

        void getVideo(NetMatchCategoryBean infoBean, int page);
    }
}

package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the paged partner-media list of a match (MediaPartnersFragment and
 * MediaPartnersActivity with UnionPresenter).
 */
public interface MediaPartnersContract {

    interface IView extends BaseView {

        /**
         * One page of partners, status and message included; refresh is true for page 1.
         */
        void setData(boolean refresh, BaseBean<List<MediaPartnersBean>> result);

        /**
         * A page request ended: refresh tells a pull-to-refresh from a load-more.
         */
        void finishLoad(boolean refresh, boolean success);
    }
}

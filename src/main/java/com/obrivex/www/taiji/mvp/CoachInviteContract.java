package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.CoachListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the coach list from which the user invites (and pays) a coach to remark on a video
 * or a moment.
 */
public interface CoachInviteContract {

    interface View extends BaseView {

        /**
         * One page of coaches; refresh is true for the first page, which replaces the rows.
         */
        void showCoaches(boolean refresh, List<CoachListBean> coaches);

        void finishLoad(boolean refresh, boolean success);

        void showMessage(String msg);
    }
}

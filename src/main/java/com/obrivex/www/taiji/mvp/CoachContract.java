package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.CoachInvitedBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a coach's list of invitations to remark on a video or a moment.
 */
public interface CoachContract {

    interface CoachView extends BaseView {

        void showCoachInvited(List<CoachInvitedBean> invites);

        default void setCoaches(List<CoachInvitedBean> invites) {
            showCoachInvited(invites);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}

package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.PayInvitedBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the user's paid invitations of coaches (the remark orders).
 */
public interface InvitedUserContract {

    interface InvitedUserView extends BaseView {

        void showInvitedUsers(List<PayInvitedBean> invites);
    }
}

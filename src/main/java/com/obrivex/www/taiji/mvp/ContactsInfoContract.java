package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.ContactsInfoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * The phone-contacts screen (ContactsInfoActivity) and ContactsInfoPresenter.
 */
public interface ContactsInfoContract {

    interface ContactsInfoView extends BaseView {
        /**
         * The app users among the phone numbers sent (newFriend/matchPhone).
         */
        void showMatchedContacts(List<ContactsInfoBean> users);
    }
}

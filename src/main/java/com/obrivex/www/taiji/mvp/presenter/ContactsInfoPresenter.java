/*
 * Sends all the numbers in one request through ApiClient's social API rather than through
 * httpHelper. On status 1 the matched contacts go to the view; otherwise the server's message is
 * toasted.
 */
package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.ContactsInfoBean;
import com.obrivex.www.taiji.mvp.ContactsInfoContract;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

/**
 * Asks the server which of the phone's contacts use the app (newFriend/matchPhone).
 */
public class ContactsInfoPresenter extends BasePresenter<ContactsInfoContract.ContactsInfoView> {

    /**
     * @param phoneNos the contacts' numbers, comma-separated
     */
    public void matchContacts(String phoneNos) {
        // One call per matchContacts, with no paging; the observer gets the view.
        subscribe(ApiClient.getInstance().getSocialApi(context).matchPhoneContacts(phoneNos),
                new HttpObserver<BaseBean<List<ContactsInfoBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseBean<List<ContactsInfoBean>> bean) {
                        // The data list is passed as it is, so an empty match still reaches the
                        // view.
                        if (bean.getStatusCode() == 1) {
                            view.showMatchedContacts(bean.getData());
                        } else {
                            view.showToast(bean.getMsg());
                        }
                    }
                });
    }
}

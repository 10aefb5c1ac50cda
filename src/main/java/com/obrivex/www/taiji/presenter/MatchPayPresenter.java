/*
 * Offers one payment method per channel. Each passes its arguments unchanged and in the same order
 * to the sign-up method it inherits from MatchEntryPresenter. The presenter keeps no state of its
 * own.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.MatchChargeBean;
import com.obrivex.www.taiji.ui.util.PayCallback;

import java.util.List;

/**
 * Pays a match entry (MatchPayActivity, MatchBillActivity): MatchEntryPresenter's upload-then-enter
 * flow under the names the bill screen calls.
 */
public class MatchPayPresenter extends MatchEntryPresenter {

    /**
     * Forwards everything to signUpWeChat; images, charges and the callback are not checked here.
     */
    public void payByWechat(String matchId, ApplyInfoBean applyInfo, List<MatchChargeBean> charges,
                            PayCallback payCallback, String[] images) {
        signUpWeChat(matchId, applyInfo, charges, payCallback, images);
    }

    /**
     * Same as payByWechat but routed to signUpAliPay, where any checks on the arguments happen.
     */
    public void payByAlipay(String matchId, ApplyInfoBean applyInfo, List<MatchChargeBean> charges,
                            PayCallback payCallback, String[] images) {
        signUpAliPay(matchId, applyInfo, charges, payCallback, images);
    }
}

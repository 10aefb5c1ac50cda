/*
 * Runs match sign-up with payment. Images are uploaded through OssUploader first. The returned
 * URLs, the applicant fields and the JSON-encoded item and charge lists then go to either the
 * WeChat or the Alipay entry endpoint. The two paths differ in where PayCallback runs:
 * WeChatPayObserver calls it from the response, while the Alipay path calls it in a map step and
 * AliPayObserver only reports the outcome. An upload error ends as a toast.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.ChargeBean;
import com.obrivex.www.taiji.data.model.MatchChargeBean;
import com.obrivex.www.taiji.data.model.MatchItemBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.contract.SimpleActionContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchEntryPresenter  extends BasePresenter<SimpleActionContract.View2> {
   /**
    * The entry request starts only after the upload emits, so the server gets uploaded URLs rather
    * than local paths. The emitted array must hold at least three entries because doWeChatEntry
    * reads indices 0 to 2.
    */
   public void signUpWeChat(final String matchId, final ApplyInfoBean applyInfo, final List<MatchChargeBean> chargeList, final PayCallback payCallback,final String[] imageUrls){
       OssUploader.uploadImages(Arrays.asList(imageUrls), "match").compose(getTransformer()).subscribe((String[] images) -> {
           submitWeChatEntry(matchId,applyInfo,chargeList,payCallback,images);
       }, (Throwable throwable) -> {
           onWeChatError(throwable);
       });
    }

    private void submitWeChatEntry(final String matchId, final ApplyInfoBean applyInfo, final List<MatchChargeBean> chargeList, final PayCallback payCallback, final String[] images) throws Exception {
        doWeChatEntry(matchId,applyInfo,chargeList,payCallback,images);
    }

    /**
     * An upload failure never reaches the entry request; the user sees only the throwable's
     * message.
     */
    private void onWeChatError(Throwable throwable) throws Exception {
       view.showToast(throwable.getMessage());
    }

    private void doWeChatEntry(String matchId, ApplyInfoBean applyInfo, List<MatchChargeBean> chargeList, PayCallback payCallback, String[] images) {
        // Items and charges are sent as JSON strings built from the bean lists, and both are
        // logged under the presenter's tag before the request.
        String itemStr = buildItemInfo(applyInfo.getItemBeans());
        LogUtils.log(tag,"item==="+itemStr);
        String chargeStr = buildChargeInfo(chargeList);
        LogUtils.log(tag,"charge==="+chargeStr);
        // Age is turned into a String by concatenation, and the three images fill fixed slots in
        // upload order. WeChatPayObserver receives the response with showLoading set to true.
        httpHelper.entryMatchWeChat(matchId,
                applyInfo.getName(),
                applyInfo.getIDCard(),
                applyInfo.getAge()+"",
                applyInfo.getSex(),
                applyInfo.getPhone(),
                applyInfo.getAddress(),
                applyInfo.getWeight(),
                itemStr, applyInfo.getGroup(),
                chargeStr,
                images[0],images[1],images[2],
                applyInfo.getTeamName(),applyInfo.getTeamNumber(),applyInfo.getTeamId(),applyInfo.getType())
                .compose(getTransformer())
                .subscribe(new WeChatPayObserver(MatchEntryPresenter.this,view,true,payCallback));
    }


    /**
     * Uses the same upload-then-submit order as signUpWeChat and has the same need for at least
     * three uploaded URLs.
     */
    public void signUpAliPay(final String matchId, final ApplyInfoBean applyInfo, final List<MatchChargeBean> chargeList, final PayCallback payCallback, String[] images) {
        OssUploader.uploadImages(Arrays.asList(images), "match").compose(getTransformer()).subscribe((String[] imgs) -> {
            submitAliPayEntry(matchId,applyInfo,chargeList,payCallback,imgs);
        }, (Throwable throwable) -> {
            onAliPayError(throwable);
        });
    }

    private void submitAliPayEntry(String matchId, ApplyInfoBean applyInfo, List<MatchChargeBean> chargeList, PayCallback payCallback, String[] images) throws Exception {
        doAliPayEntry(matchId,applyInfo,chargeList,payCallback,images);
    }

    private void onAliPayError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    private void doAliPayEntry(String matchId, ApplyInfoBean applyInfo, List<MatchChargeBean> chargeList, PayCallback payCallback, String[] images) {
        String itemStr = buildItemInfo(applyInfo.getItemBeans());
        LogUtils.log(tag,"item==="+itemStr);
        String chargeStr = buildChargeInfo(chargeList);
        LogUtils.log(tag,"charge==="+chargeStr);
        // Unlike the WeChat path, payment starts in the map step through handlePayResult, which is
        // placed before the transformer. AliPayObserver then only reports the outcome.
        httpHelper.entryMatchAliPay(matchId,
                applyInfo.getName(),
                applyInfo.getIDCard(),
                applyInfo.getAge()+"",
                applyInfo.getSex(),
                applyInfo.getPhone(),
                applyInfo.getAddress(),
                applyInfo.getWeight(),
                itemStr, applyInfo.getGroup(),
                chargeStr,
                images[0],images[1],images[2],
                applyInfo.getTeamName(),applyInfo.getTeamNumber(),applyInfo.getTeamId(),applyInfo.getType())
                .map( payBean-> handlePayResult(payCallback,payBean))
                .compose(getTransformer())
                .subscribe(new AliPayObserver(MatchEntryPresenter.this, view, true));
    }

    /**
     * Calls PayCallback only for status 1 and returns the bean unchanged in every case, so
     * AliPayObserver still sees each response. For example, status 9000 skips pay here, but
     * AliPayObserver still treats it as success.
     */
    private static PayBean handlePayResult(PayCallback payCallback, PayBean payBean) throws Exception {
        if (payBean.getStatusCode() == 1){
            payCallback.pay(payBean);
        }
        return payBean;
    }

    /**
     * Skips beans whose isType() is true. A selected bean adds a plain ChargeBean, and a bean with
     * getMust() of -1 can add a second ChargeBean listing its selected options, so one bean may
     * yield two entries. Example: A selected with must 0 gives ChargeBean(A); B unselected, must
     * -1, with option x selected and y not, gives ChargeBean(B, [x]).
     */
    private String buildChargeInfo(List<MatchChargeBean> chargeList) {
        List<ChargeBean> selectExpense = new ArrayList<>();
        for (MatchChargeBean bean : chargeList) {
            if (!bean.isType()) {
                if (bean.isSelect()) {
                    //选中的收费项目
                    selectExpense.add(new ChargeBean(bean.getItem()));
                }
                //getMust() 为 -1 时，添加其中选中的选项
                if (bean.getMust() == -1) {
                    List<MatchChargeBean.OptionBean> optionBeans = bean.getOptionBeans();
                    // A null or empty option list is skipped, and a bean with no selected option
                    // adds nothing, so no ChargeBean carries an empty option list.
                    if (optionBeans != null && optionBeans.size() > 0) {
                        List<String> options = new ArrayList<>();
                        for (MatchChargeBean.OptionBean optionBean : optionBeans) {
                            if (optionBean.isSelect()) {
                                options.add(optionBean.getOption());
                            }

                        }
                        if (options.size() > 0) {
                            selectExpense.add(new ChargeBean(bean.getItem(), options));
                        }
                    }
                }
            }
        }

        return GsonUtils.toJson(selectExpense);
    }

    /**
     * Serializes the item names in list order; itemBeans must be non-null because the loop
     * iterates it directly.
     */
    private String buildItemInfo(List<MatchItemBean> itemBeans) {
        List<String> itemList = new ArrayList<>();
        for (MatchItemBean bean : itemBeans) {
            itemList.add(bean.getItem());
        }
        return GsonUtils.toJson(itemList);
    }
}

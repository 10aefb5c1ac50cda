/*
 * Runs a match registration that carries a video. uploadVideo shows loading and starts a resumable
 * upload, and its VideoUploadListener calls uploadCover. uploadCover saves the video's first frame
 * and puts it to OSS asynchronously with a VideoCoverUploadCallback. submitRegistration hides
 * loading, sends the entry with both paths and picks Alipay or WeChat by payType.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.RegistrantsBean;
import com.obrivex.www.taiji.mvp.ApplyMatchContract;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;


public class VideoUploadPresenter extends BasePresenter<ApplyMatchContract.ApplyMatchView> {
    /**
     * Set by each uploadVideo call and read later by handlePayResult and MatchWeChatObserver, so
     * it must be set before submitRegistration runs.
     */
    PayCallback payCallback;

    public void uploadVideo(PayCallback payCallback, int payType, RegistrantsBean bean) {
        this.payCallback = payCallback;

        view.showLoading();

        String filePath = bean.getVideo().getPath();
        final VideoUploader uploader = VideoUploader.create();


        uploader.uploadVideo(filePath, "match", new VideoUploadListener(this, bean, payType));
    }

    void uploadCover(RegistrantsBean bean, int payType, String videoPath) {

        String extractFrame = StringUtils.saveFirstFrame(view.getActivityContext(), bean.getVideo().getPath());

        // The key uses the current time in milliseconds, e.g. 123 gives image/taijidao_123.jpg;
        // the same key is handed to the callback.
        String imgName = "image/taijidao_" + System.currentTimeMillis() + ".jpg";
        PutObjectRequest file = new PutObjectRequest("example-bucket", imgName, extractFrame);
        BaseApp.getInstance().getOssClient().asyncPutObject(file, new VideoCoverUploadCallback(this, imgName, bean, payType, videoPath));
    }

    @SuppressLint("CheckResult")
    final void submitRegistration(RegistrantsBean bean, int payType, String videoPath, String imagePath) {
        view.hideLoading();
        // payType 0 selects Alipay; any other value takes the WeChat path.
        if (payType == 0) {
            // handlePayResult runs inside map, so for status 1 payCallback.aliPay is called before
            // MatchAliPayObserver gets the same PayBean.
            httpHelper.matchEntryAliPay(bean.getType(),bean.getMatchId(), bean.getName(), bean.getSex(), bean.getTimeDate(),
                    bean.getAddress(), bean.getPhone(), bean.getSects(), bean.getItem(), bean.getGroup(),
                    bean.getTitle(), bean.getDesc(), imagePath, videoPath, bean.getNumber(), bean.getCard())
                    .map(this::handlePayResult)
                    .compose(applySchedulers())
                    .subscribe(new MatchAliPayObserver(this, view,true));
        } else {
            httpHelper.matchEntryWeChat(bean.getType(),bean.getMatchId(), bean.getName(), bean.getSex(), bean.getTimeDate(),
                    bean.getAddress(), bean.getPhone(), bean.getSects(), bean.getItem(), bean.getGroup(),
                    bean.getTitle(), bean.getDesc(), imagePath, videoPath, bean.getNumber(), bean.getCard())
                    .compose(applySchedulers())
                    .subscribe(new MatchWeChatObserver(this, view,true));
        }
    }

    /**
     * Returns its input unchanged and only adds the payCallback side effect.
     */
    private PayBean handlePayResult(PayBean payBean) throws Exception {
        if (payBean.getStatusCode()==1){
            payCallback.aliPay(payBean);
        }
        return payBean;
    }


}

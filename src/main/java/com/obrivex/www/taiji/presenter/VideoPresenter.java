/*
 * Serves the video view with three actions: liking a video, loading videos page by page, and paid
 * rewards. Each request goes through the base subscribe helper with its own observer, and a reward
 * picks Alipay or WeChat by payType.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.GiftBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.mvp.VideoContract.VideoView;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;

public class VideoPresenter
        extends BasePresenter<VideoView> {

    public void zanVideo(String videoId, int position, int type) {
        subscribe(
                httpHelper.videoZan(videoId, position),
                new NetMatchVideoZanObserver(this, view, position, type));
    }

    public void loadVideos(final String userId, final int page, int newsType) {
        // userId goes into selVideoList's first argument and an empty string into its last, the
        // reverse of VideoListPresenter, which passes its userId last.
        subscribe(
                httpHelper.selVideoList(userId, "", "", "", page, newsType, ""),
                new VideosObserver(this, view, true, page));
    }

    public void rewardVideo(
            final NetMatchVideoBean video,
            final PayCallback payCallback,
            int payType,
            GiftBean gift,
            int position) {
        // payType 0 selects Alipay; any other value selects WeChat.
        if (payType == 0) {
            subscribe(
                    httpHelper
                            .popularityAliPay(video.getEntryId(), gift.getPopularity(), position)
                            .map(payBean -> notifyPay(payCallback, payBean)),
                    new RewardAliPayObserver(this, view, gift, position));
        } else {
            subscribe(
                    httpHelper.popularityWeChat(video.getEntryId(), gift.getPopularity(), position),
                    new RewardWeChatObserver(this, view, true, payCallback));
        }
    }

    /**
     * Only status 1 is forwarded to the callback, though RewardAliPayObserver also accepts 9000.
     * The bean is returned unchanged so the stream keeps its value, and throws Exception fits
     * RxJava's map function.
     */
    private static PayBean notifyPay(PayCallback callback, PayBean payBean) throws Exception {
        if (payBean.getStatusCode() == 1) {
            callback.onAliPayResult(payBean);
        }
        return payBean;
    }
}

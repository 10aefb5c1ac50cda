/*
 * Loads a paged feed of moments into a refreshable list, and sends or deletes comments and deletes
 * moments through the topic API. A refresh or load-more on the layout goes through
 * FriendCircleRefreshListener, which sets page and calls loadMoments. The result handler stores
 * totalCount, fills moments, then asks for image info on each moment's first image. Each moment
 * that finishes bumps a shared counter, whether it has no image, gets its info, or fails in
 * ImageInfoErrorHandler or ImageInfoRetryErrorHandler. The view is updated once, when the counter
 * reaches totalCount. onCreate must run before any load, since it creates circleService and
 * moments.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.FriendCircleEvent;
import com.obrivex.www.taiji.data.event.MonmentCommentDelete;
import com.obrivex.www.taiji.data.event.OnItemClickEvent;
import com.obrivex.www.taiji.data.event.SendFriendCircleEvent;
import com.obrivex.www.taiji.data.model.CircleComment;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.ImageInfo;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.presenter.base.BaseMvpFragment;
import com.obrivex.www.taiji.view.FriendCircleView;
import com.obrivex.www.taiji.ui.util.PayCallback;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendCirclePresenter extends BaseMvpFragment<FriendCircleView> {

    /**
     * Size of the latest page. The image callbacks and both error handlers compare the shared
     * counter against it, so each new load overwrites it for all of them.
     */
    int totalCount = 0;
    /**
     * Read from the arguments in onViewCreated; 0 loads interactive topics, and any other value
     * loads all topics.
     */
    private int type = 0;
    /**
     * Current page, starting at 1. FriendCircleRefreshListener and wechatBeanEvent set it, and the
     * result callbacks read it to choose between replacing and appending.
     */
    int page = 1;

    TopicApi circleService;
    /**
     * Moments of the load in progress: loadMoments clears it, the list handlers add each item, and
     * this same list is handed to the view.
     */
    ArrayList<CircleMomentDetail> moments;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // getArguments must be set, as newInstance does; otherwise this line throws.
         type = getArguments().getInt("type");
        mView.getMomentAdapter().setCommentListener(new FriendCircleAdapterListener(this));
        refreshLayout = mView.getRefreshLayout();
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new FriendCircleRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page through the refresh listener's onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payCallback = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(FriendCircleEvent event) {
        LogUtils.log("http", "http====" + event.getType());
        // Only type 1 events reload. A null refreshLayout means onViewCreated has not run yet, and
        // then the event is dropped.
        if (event.getType() == 1) {
            if (refreshLayout!=null){
                refreshLayout.autoRefresh();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        circleService = ApiClient.getInstance().getTopicApi(getActivity());
        moments = new ArrayList<>();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatBeanEvent(WechatBean event) {
        // Always loads page 1 and resets the page field to match.
        page = 1;
        loadMoments(1);
    }
    @Override
    public void onLazyLoad() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnInintEvent(SendFriendCircleEvent event) {
        // Before onViewCreated there is no layout to animate, so the first page is loaded
        // directly.
        if (refreshLayout==null){
            loadMoments(1);
        }else{
            refreshLayout.autoRefresh();
        }

    }
    @Override
    public Class<FriendCircleView> getViewClass() {
        return FriendCircleView.class;
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send:
                // The comment is sent with the text the view holds, and the input is shown again
                // right away, before the response arrives.
                sendComment(mView.getReplyComment());
                mView.showCommentInput();
                break;
        }
    }
    public static FriendCirclePresenter newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        FriendCirclePresenter fragment = new FriendCirclePresenter();
        fragment.setArguments(args);
        return fragment;

    }

    private void sendComment(CircleComment replyComment) {
        if (mView.getCommentText() == null || replyComment == null) {
            mView.showHint("empty");
            return;
        }

        String id;
        // A comment on the moment itself targets the topic id, and a reply targets that comment's
        // id; the topic id and tjd are sent in both cases.
        if (replyComment.isComment()) {
            id = replyComment.getTopicId();
        } else {
            id = replyComment.getCommentId();
        }
        circleService.commentTopic(
                replyComment.getTopicId(),
                replyComment.getTjd(),
                id,
                mView.getCommentText())
                .compose(bindLifecycle())
                .subscribe(this::handleCommentResult, ErrorConsumer::onError);

    }

    private void handleCommentResult(BaseBean networkModel) throws Exception {
        // Status 1 means success: the returned moment replaces the shown one. Any other status
        // shows the server's message.
        if (networkModel.getStatusCode() == 1) {
            mView.updateMoment((CircleMomentDetail) networkModel.getData());
        }else{
            mView.showMessage(networkModel.getMsg());
        }
    }

    private void deleteComment(MonmentCommentDelete delete) {
        circleService.deleteComment(delete.getTopicId(), delete.getCommentId())
                .compose(bindLifecycle())
                .subscribe(this::handleDeleteResult, ErrorConsumer::onError);
    }

    private void handleDeleteResult(BaseBean networkModel) throws Exception {
        // On success the returned moment replaces the shown one; other statuses change nothing.
        if (networkModel.getStatusCode() == 1) {
            mView.updateMoment((CircleMomentDetail) networkModel.getData());
            mView.showMessage(networkModel.getMsg());

        }
    }

    private void deleteMomentById(String momentId) {
        circleService.deleteTopic(momentId)
                .compose(bindLifecycle())
                .subscribe(networkModel -> handleDeleteMomentResult(momentId, networkModel), ErrorConsumer::onError);
    }

    private void handleDeleteMomentResult(String momentId, BaseBean networkModel) throws Exception {
        // Only a successful delete removes the moment, using the id captured when the request was
        // made.
        if (networkModel.getStatusCode() == 1) {
            mView.removeMomentById(momentId);
            mView.showMessage(networkModel.getMsg());
        }
    }


    private PayCallback payCallback;
    private SmartRefreshLayout refreshLayout;

    //评论删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(MonmentCommentDelete delete) {
        LogUtils.log("MvpView", "delete==");


        // Nothing is sent until the user confirms in the dialog.
        mView.showConfirmDialog(getResources().getString(R.string.sure_delete_the_reviews), () -> confirmDelete(delete));

    }

    private void confirmDelete(MonmentCommentDelete delete) {
        deleteComment(delete);
    }
//删除文章
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMoment(OnItemClickEvent event) {
        // The event's data is used as the moment id through toString; null data is ignored.
        if (event.getData() == null) {
            return;
        }
        deleteMomentById(event.getData().toString());
    }
//load分页
    protected void loadMoments(int pageNo) {

        // A one-element array lets the lambdas and error handlers of this load share and change
        // one count. Each load gets a fresh counter, while totalCount is shared.
        int[] counter = {0};
        // Cleared before the request, so the list is empty until the new page arrives.
        moments.clear();

        if (type == 0) {
            // The page goes as a string. doFinally stops the refresh or load-more animation
            // whether the request succeeds or fails.
            circleService.listInteractiveTopics("" + pageNo)
                    .compose(bindLifecycle())
                    .doFinally(() -> finishLoading(pageNo))
                    .subscribe(networkModel -> handleMomentList(counter,networkModel), ErrorConsumer::onError);

        } else {
            circleService.listAllTopics("" + pageNo)
                    .compose(bindLifecycle())
                    .doFinally(() -> finishRefresh(pageNo))
                    .subscribe(networkModel -> handleAllTopicsList(counter,networkModel), ErrorConsumer::onError);
        }
    }

    private void finishLoading(int pageNo) throws Exception {
        if (mView==null||mView.getRefreshLayout()==null){
            return;
        }
        // Page 1 comes from a refresh and later pages from load-more, so the matching animation is
        // stopped. Returns early when the view or layout is gone.
        if (pageNo == 1) {
            mView.getRefreshLayout().finishRefresh();
        } else {
            mView.getRefreshLayout().finishLoadMore();
        }

    }

    private void handleMomentList(int[] counter, BaseBean networkModel) throws Exception {
        // Unlike handleAllTopicsList, an empty page is skipped here, so the view is not updated for
        // it.
        if (networkModel.getStatusCode() == 1&&networkModel.getData() != null&&((ArrayList<CircleMomentDetail>)networkModel.getData()).size()!=0) {
            // Example: a page of 3 moments sets totalCount to 3, and the view updates when the
            // third moment's image step finishes.
            totalCount = ((ArrayList<CircleMomentDetail>)networkModel.getData()).size();
            // Each moment is added to moments before its image info is requested. Errors pass the
            // empty doOnError and reach ErrorConsumer.
            Observable.fromIterable((ArrayList<CircleMomentDetail>)networkModel.getData())
                    .doOnNext(this::addInteractiveMoment)
                    .compose(bindLifecycle())
                    .doOnError(FriendCirclePresenter::ignoreInteractiveError)
                    .subscribe(circleMomentDetail -> loadImageInfo(counter,circleMomentDetail), ErrorConsumer::onError);

        }
    }

    private void addInteractiveMoment(CircleMomentDetail moment) throws Exception {
        moments.add(moment);
    }

    private static void ignoreInteractiveError(Throwable throwable) throws Exception {
    }

    private void loadImageInfo(int[] counter,CircleMomentDetail circleMomentDetail) throws Exception {
        // Only the first image is measured: the query suffix asks the image server for image info,
        // and its ratio is stored on the moment. Failures go to ImageInfoRetryErrorHandler, which
        // still counts the moment.
        if (circleMomentDetail.getImageUrl() != null && circleMomentDetail.getImageUrl().size() > 0) {
            circleService.downloadImage(circleMomentDetail.getImageUrl().get(0) + "?x-oss-process=image/info")
                    .compose(bindLifecycle())
                    .subscribe(imageInfo -> applyImageInfo(circleMomentDetail, counter, imageInfo), new ImageInfoRetryErrorHandler(this,counter) );
        } else {
            // A moment without images counts as finished at once. Example: with totalCount 3 and
            // one text-only moment, that moment takes the counter to 1 and the two image replies
            // take it to 2 and 3, when the page is shown.
            counter[0]++;
            if (counter[0] == totalCount) {
                counter[0] = 0;
                if (page == 1) {
                    mView.replaceMoments(moments);
                } else {
                    mView.addMoments(moments);
                }
            }
        }
    }
    private void applyImageInfo(CircleMomentDetail moment, int[] counter,ImageInfo imageInfo) throws Exception {
        moment.setRatio(imageInfo.getRatio());
        counter[0]++;
        if (counter[0] == totalCount) {
            counter[0] = 0;
            if (page == 1) {
                mView.replaceMoments(moments);
            } else {
                mView.addMoments(moments);
            }
        }
    }
    private void finishRefresh(int pageNo) throws Exception {
        if (mView==null||mView.getRefreshLayout()==null){
            return;
        }
        if (pageNo == 1) {
            mView.getRefreshLayout().finishRefresh();
        } else {
            mView.getRefreshLayout().finishLoadMore();
        }
    }

    private void handleAllTopicsList(int[] counter,BaseBean networkModel) throws Exception {
        if (networkModel.getStatusCode() == 1 && networkModel.getData() != null) {
            totalCount = ((ArrayList<CircleMomentDetail>)networkModel.getData()).size();
            // An empty first page still replaces the view with the cleared list, so old items
            // disappear. An empty later page changes nothing, since no item reaches the counter.
            if (totalCount == 0 && page == 1) {
                mView.replaceMoments(moments);
            }
            Observable.fromIterable((ArrayList<CircleMomentDetail>)networkModel.getData())
                    .doOnNext(this::addMoment)
                    .compose(bindLifecycle())
                    .doOnError(FriendCirclePresenter::ignoreError)
                    .subscribe(circleMomentDetail -> loadAllTopicsImageInfo(counter,circleMomentDetail), ErrorConsumer::onError);

        }
    }
    private void addMoment(CircleMomentDetail moment) throws Exception {
        moments.add(moment);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }
    private void loadAllTopicsImageInfo(int[] counter,CircleMomentDetail circleMomentDetail) throws Exception {
        if (circleMomentDetail.getImageUrl() != null && circleMomentDetail.getImageUrl().size() > 0) {
            // Same as loadImageInfo, but failures go to ImageInfoErrorHandler.
            circleService.downloadImage(circleMomentDetail.getImageUrl().get(0) + "?x-oss-process=image/info")
                    .compose(bindLifecycle())
                    .subscribe(imageInfo -> applyAllTopicsImageInfo(circleMomentDetail,counter, imageInfo), new ImageInfoErrorHandler(this,counter));
        } else {
            counter[0]++;
            if (counter[0] == totalCount) {
                counter[0] = 0;
                if (page == 1) {
                    mView.replaceMoments(moments);
                } else {
                    mView.addMoments(moments);
                }
            }
        }
    }
    private void applyAllTopicsImageInfo(CircleMomentDetail moment, int[] counter, ImageInfo imageInfo) throws Exception {
        moment.setRatio(imageInfo.getRatio());
        counter[0]++;
        if (counter[0] == totalCount) {
            counter[0] = 0;
            if (page == 1) {
                mView.replaceMoments(moments);
            } else {
                mView.addMoments(moments);
            }
        }
    }


}

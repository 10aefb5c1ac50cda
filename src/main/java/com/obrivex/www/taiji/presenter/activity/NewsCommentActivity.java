/*
 * Shows a news article's header and its comment list, with pull-to-refresh and load-more from the
 * shared refresh base class. The screen is opened through start with a news id. Loading the detail
 * sets the header and a first batch of comments, then requests comment page 1 from the list
 * endpoint. Praise and reply requests arrive as EventBus events, filtered by view identity, and go
 * to the same news id.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrivex.www.taiji.data.event.NewsCommentEvent;
import com.obrivex.www.taiji.data.event.PraseNewsCommentEvent;
import com.obrivex.www.taiji.data.model.NewsDetail;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.presenter.base.BaseMvpRefreshActivity;
import com.obrivex.www.taiji.view.newsCommentView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsCommentActivity extends BaseMvpRefreshActivity<newsCommentView> {

    private String newsId;
    private NewsApi newsApi;

    /**
     * The "newsId" extra key must match the one read in onCreate.
     */
    public static void start(String newsId, Activity activity){
        Intent intent = new Intent(activity, NewsCommentActivity.class);
        intent.putExtra("newsId",newsId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRefresh();
        newsId = getIntent().getStringExtra("newsId");
        newsApi = ApiClient.getInstance().getNewsApi(this);
        loadNewsDetail();
    }

    @Override
    public Class getViewClass() {
        return newsCommentView.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPrase(PraseNewsCommentEvent praseEvent){
        // Events from other screens' views are ignored, so only this screen's comments are acted
        // on.
        if(praseEvent.getMvpView() != view)
            return;
        praiseComment(praseEvent.getCommentId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentComment(NewsCommentEvent commentEvent){
        if(commentEvent.getMvpView() != view)
            return;
        replyComment(commentEvent.getCommentId());
    }

    private void loadNewsDetail(){
        view.showLoading();
        // doFinally hides the loading indicator on success, error or disposal alike.
        newsApi.getNewsDetails(newsId)
                .compose(bindLifecycle())
                .doFinally(view::hideLoading)
                .subscribe(this::onNewsDetailLoaded,ErrorConsumer::onError);
    }

    private void onNewsDetailLoaded(BaseBean resultObject) throws Exception {
        if (resultObject.getStatusCode() == 1) {
            // The detail's embedded comments are shown as page 1 before the comment list request
            // for page 1 is sent.
            view.setComments(((NewsDetail) resultObject.getData()).getNewsCommentUserPoList(), 1);
            view.setHeaderInfo(((NewsDetail) resultObject.getData()).getTitle(),
                    ((NewsDetail) resultObject.getData()).getSource(),
                    ((NewsDetail) resultObject.getData()).getCreateTime());
            loadComments(1);
            return;
        }
        view.showError(resultObject.getMsg());
    }

    @Override
    protected void loadComments(int page) {
        // The page number is sent as a string. The same page value is used to end the matching
        // refresh or load-more animation.
        newsApi.listNewsComments(newsId,page + "")
                .compose(bindLifecycle())
                .doFinally(() -> toggleLoading(page))
                .subscribe((BaseBean r) -> onCommentsLoaded(r, page), ErrorConsumer::onError);
    }

    /**
     * Page 1 comes from a refresh, so it ends the refresh; any later page ends load-more.
     */
    private void toggleLoading(int page) throws Exception {
        if(page == 1){
            refreshLayout.finishRefresh();
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    private void onCommentsLoaded(BaseBean result, int page) throws Exception {
        // A status other than 1 changes nothing in the list.
        if(result.getStatusCode() == 1){

            // Null data disables load-more. Non-null data is passed with the page that was
            // requested.
            if(result.getData()!=null){
                view.setComments((ArrayList) result.getData(),page);
            }else{
                // A null page is treated as the end of the list.
                setLoadMoreEnabled(false);
            }
        }
    }

    private void praiseComment(String commentId){
        // The praise is sent with the flag "YES" and targets the event's comment within this news
        // item.
        newsApi.zanNews(newsId,commentId,"YES")
                .compose(bindLifecycle())
                .subscribe(this::onPraised,ErrorConsumer::onError);
    }
    private void onPraised(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            view.markZaned();
        }
    }

    private void replyComment(String commentId) {
        String content = view.getCommentContent();
        // A null input aborts before loading is shown, but an empty string is still sent.
        if(content==null){
            return;
        }
        view.showLoading();
        newsApi.commentNews(newsId, commentId, content)
                .compose(bindLifecycle())
                .doFinally(view::hideLoading)
                .subscribe(this::onReplied,ErrorConsumer::onError);
    }

    private void onReplied(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1){
            // On success the new comment is added locally without reloading, and the input box is
            // then cleared.
            view.addLocalComment();
            view.clearCommentInput();
        }else{
            view.showError("评论失败");
        }
    }

    @Override
    public void onPresenterDetached() {

    }
}

/*
 * Shows one news comment and its replies, with paging from the shared refresh base class. The
 * screen is opened through start with a comment id and a news id. Page 1 sets the header comment
 * and replaces the replies, while later pages append replies. An empty page turns off load-more.
 * Praise and reply events are filtered by view identity and sent under the stored news id.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrivex.www.taiji.data.event.NewsCommentEvent;
import com.obrivex.www.taiji.data.event.PraseNewsCommentEvent;
import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.presenter.base.BaseMvpRefreshActivity;
import com.obrivex.www.taiji.view.NewsMoreDetailCommentView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsMoreDetailCommentActivity extends BaseMvpRefreshActivity<NewsMoreDetailCommentView> {
    private String commentId;
    private String newsId;
    private NewsApi newsApi;

    @Override
    public Class getViewClass() {
        return NewsMoreDetailCommentView.class;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadComments(int page) {
        // Paging is keyed by the header comment's id, and the page number is sent as an int.
        newsApi.getNewsComment(commentId, page)
                .compose(bindLifecycle())
                .doFinally(NewsMoreDetailCommentActivity.this::finishLoading)
                .subscribe((BaseBean r) -> onCommentsLoaded(page, r), ErrorConsumer::onError);
    }
    /**
     * Both animations are ended whatever the page was. The null check skips this when there is no
     * refresh layout.
     */
    private void finishLoading() throws Exception {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    private void onCommentsLoaded(int page,BaseBean result) throws Exception {
        // Page 1 also sets the header comment from the same response and replaces the replies,
        // while later pages only append replies.
        if(result.getStatusCode() == 1 && result.getData()!=null ){
            if(page == 1){
                view.setHeaderComment((NewsComment) result.getData());
                view.setComments(((NewsComment)result.getData()).getNewsCommentList());
            }else {
                view.addComments(((NewsComment)result.getData()).getNewsCommentList());
            }
            // An empty reply list disables load-more, including on page 1.
            if(((NewsComment)result.getData()).getNewsCommentList().size() == 0)
                setLoadMoreEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRefresh();
        // Both ids must be read before loadComments(1), because the request uses commentId and
        // later praise or reply calls use newsId.
        commentId = getIntent().getStringExtra("commentId");
        newsId = getIntent().getStringExtra("newsId");
        newsApi = ApiClient.getInstance().getNewsApi(this);
        loadComments(1);
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void start(String commentId,String newsId,Activity act){
        Intent intent = new Intent(act, NewsMoreDetailCommentActivity.class);
        intent.putExtra("commentId",commentId);
        intent.putExtra("newsId",newsId);
        act.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPrase(PraseNewsCommentEvent praseEvent){
        // Events are matched to this screen by view identity, so comment lists on other screens do
        // not trigger requests here.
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

    private void praiseComment(String commentId){
        // Praise uses the comment id from the event, which may be a reply rather than the header
        // comment.
        newsApi.zanNews(newsId,commentId,"YES")
                .compose(bindLifecycle())
                .subscribe(this::onPraised,ErrorConsumer::onError);
    }

    private void onPraised(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            view.markZaned();
        }
    }

    /**
     * The parameter hides the field of the same name, so a reply targets the event's comment and
     * not always the header comment.
     */
    private void replyComment(String commentId){
        String content = view.getCommentContent();
        // A null input returns without a request or loading indicator.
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
        // On success the input is cleared first and the comment is then added locally. On failure
        // a fixed error tip is shown.
        if (result.getStatusCode() == 1){
            view.clearCommentInput();
            view.addLocalComment();
        }else{
            view.showErrorTip("评论失败");
        }
    }
}

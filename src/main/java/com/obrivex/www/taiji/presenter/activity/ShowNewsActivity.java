/*
 * Shows one news item fetched by its id and lets the reader comment on it or share it, while
 * readers whose role is anything other than "user" also get edit and delete menu items. onCreate
 * reads the newsId extra, obtains the NewsApi, sets the role flag that getMenuResId reads and then
 * calls loadNews. bindNews keeps the loaded title and cover in fields that share and
 * WechatShareCustomizer read later. Every network call follows one pattern: showLoading,
 * bindLifecycle, hideLoading in doFinally, then a result handler that treats status code 1 as
 * success.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.data.model.NewsDetail;
import com.obrivex.www.taiji.data.model.NewsParams;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.ShowDiaryView;

import java.util.ArrayList;

public class ShowNewsActivity extends BasePresenter<ShowDiaryView> {
    private NewsApi newsApi;
    private String newsId;
    private String coverUrl;
    private String title;
    private String shareUrl;
    /**
     * Read by getMenuResId to pick the menu; onCreate overwrites it from the current user's role
     * before the news loads.
     */
    private boolean isAdmin = true;

    @Override
    protected void handleClick(View view) {
        // Sending posts the typed comment, while the comment counter opens the comment list for
        // the same newsId.
        switch (view.getId()) {
            case R.id.tv_send:
                submitComment();
                break;
            case R.id.tv_comment:
                NewsCommentActivity.start(newsId, this);
                break;
        }
    }

    private void submitComment() {
        String commentContent = view.getCommentText();
        // A null comment text ends the send before showLoading, so no request is made and no
        // spinner appears.
        if (commentContent == null) {
            return;
        }
        view.showLoading();
        // Because hideLoading sits in doFinally, the spinner closes whether the request succeeds
        // or fails.
        newsApi.commentNews(newsId, newsId, commentContent)
                .compose(bindLifecycle())
                .doFinally(view::hideLoading)
                .subscribe(this::onCommentResult, ErrorConsumer::onError);
    }

    private void onCommentResult(BaseBean result) throws Exception {
        // On status 1 the view is refreshed; any other code shows a fixed message instead of the
        // server's msg, unlike the delete and load handlers.
        if (result.getStatusCode() == 1) {
            view.showToast("评论成功");
            view.refresh();
        } else {
            view.showError("评论失败");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit_news:
                editNews();
                break;
            case R.id.delete_news:
                confirmDelete();
                break;
            case R.id.share2xiuxiu:
                share();
        }
        // Returns true for every item id, including ones not matched above, so the selection
        // always counts as handled.
        return true;
    }

    private void share() {
        // Kept in a field so that WechatShareCustomizer sends the same link; for example newsId
        // "42" gives baseUrl followed by "news/share_news/?newsId=42".
        shareUrl = ApiConstants.baseUrl + "news/share_news/?newsId=" + newsId;
        LogUtils.debug("tag", shareUrl);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(shareUrl);
        oks.setText(title);

        oks.setUrl(shareUrl);
        oks.setComment("太极道APP");
        oks.setSite(getString(R.string.app_name));

        oks.setSiteUrl(shareUrl);
        // Appends a resize query to the cover URL asking for a 350 by 350 image at quality 80;
        // coverUrl and title only hold values once bindNews has run.
        oks.setImageUrl(coverUrl + "?x-oss-process=image/resize,w_350,h_350/quality,Q_80");
        oks.setShareContentCustomizeCallback(new WechatShareCustomizer());
        oks.show(this);
        oks.setCallback(new ShareResultListener(this));

    }

    /**
     * For WeChat friends and moments it replaces the generic parameters with share type 4 and a
     * 300 by 300 thumbnail at quality 10; every other platform keeps the values set in share.
     */
    public class WechatShareCustomizer implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (Wechat.NAME.equals(platform.getName())
                    || WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(4);
                paramsToShare.setTitle(title);
                paramsToShare.setText(title);
                paramsToShare.setUrl(shareUrl);
                paramsToShare.setImageUrl(coverUrl + "?x-oss-process=image/resize,w_300,h_300/quality,Q_10");
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void confirmDelete() {
        // deleteNews runs only from the confirm callback, so nothing is removed until the user
        // accepts the dialog.
        view.showConfirm("确定删除这篇新闻，新闻内容将无法恢复", () -> deleteNews());
    }

    private void editNews() {
        Intent intent = new Intent(this, WriteNewsActivity.class);
        intent.putExtra("newsId", newsId);
        startActivity(intent);
    }

    private void deleteNews() {
        view.showLoading();
        newsApi.removeNews(newsId)
                .compose(bindLifecycle())
                .doFinally(view::hideLoading)
                .subscribe(this::onDeleteResult, ErrorConsumer::onError);
    }

    private void onDeleteResult(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            view.showToast("删除成功");
            // After a successful delete the screen closes, since the news it shows no longer
            // exists.
            finish();
        } else {
            view.showError(result.getMsg());
        }
    }

    @Override
    public Class<ShowDiaryView> getViewClass() {
        return ShowDiaryView.class;
    }

    @Override
    protected int getMenuResId() {
        if (isAdmin) {
            return R.menu.news_debug_menu;
        } else {
            return R.menu.news_menu;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        newsId = intent.getStringExtra("newsId");
        newsApi = ApiClient.getInstance().getNewsApi(this);
        User user = BaseApp.getInstance().getCurrentUser();
        // A missing user or an empty role gives false, and any role other than exactly "user"
        // gives true; for example "admin" gives true and "user" gives false.
        if (user != null && !TextUtils.isEmpty(user.getRole())) {
            if (!user.getRole().equals("user")) {
                isAdmin = true;
            } else {
                isAdmin = false;
            }
        } else {
            isAdmin = false;
        }
        // Called last because loadNews needs newsApi, which is assigned above.
        loadNews();
    }

    public static void start(Context context, String newsId) {
        Intent intent = new Intent(context, ShowNewsActivity.class);
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
    }

    private void loadNews() {
        view.showLoading();
        newsApi.getNewsDetails(newsId)
                .compose(bindLifecycle())
                .doFinally(view::hideLoading)
                .subscribe(this::onLoadResult, ErrorConsumer::onError);
    }

    private void onLoadResult(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            // The response data is cast to NewsDetail before binding.
            bindNews((NewsDetail) result.getData());
        } else {
            view.showError(result.getMsg());
        }
    }

    /**
     * Each NewsParams entry becomes one DiaryParagraph, and the list keeps the server's order.
     */
    private void bindNews(NewsDetail news) {
        coverUrl = news.getCover();
        title = news.getTitle();
        String date = DateUtils.format(news.getCreateTime().getTime());
        String author = news.getSource();
        ArrayList<DiaryParagraph> models = new ArrayList<>();
        for (NewsParams model : news.getNewsContentPoList()) {
            String img = model.getImageUrl();
            String videoUrl = model.getVideoUrl();
            // The "#NBSP" marker in an image or video URL becomes an empty string, so a paragraph
            // counts as a video only when a real video URL remains.
            if(!TextUtils.isEmpty(img) && img.equals("#NBSP")){
                img="";
            }
            if(!TextUtils.isEmpty(videoUrl) && videoUrl.equals("#NBSP")){
                videoUrl="";
            }
            boolean isVideo = !TextUtils.isEmpty(videoUrl);
            // The paragraph starts with empty text, and the cleaned content is set below.
            DiaryParagraph paragraph = new DiaryParagraph(img, "");
            paragraph.setVideo(isVideo);
            paragraph.setVideoUrl(videoUrl);
            String text = model.getContent();
            // Content equal to "#NBSP" likewise becomes empty paragraph text.
            if (text.equals("#NBSP")){
                text="";
            }
            paragraph.setParagraphText(text);
            models.add(paragraph);
        }
        view.setTitle(title);
        // The author comes from the news source field, and the date from the formatted creation
        // time in milliseconds.
        view.setMeta(author, date, news.getComment());
        view.setParagraphs(models);
    }

    @Override
    public void onReady() {

    }
}

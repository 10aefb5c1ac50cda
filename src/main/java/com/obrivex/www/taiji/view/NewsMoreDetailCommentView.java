/*
 * Shows one news comment as a list header, with its replies below, and forwards like and send taps
 * to the presenter as EventBus events that carry this view and the comment id. `comment` is null
 * until setHeaderComment runs; the tap handlers check for that, but markZaned and showZan read it
 * directly, so they need setHeaderComment first. For a reply, getCommentContent reads the box and
 * records the text in `sentText`, and addLocalComment later builds a row from it. The presenter
 * fills the list with setComments for the first page and addComments for further pages.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.NewsMoreCommentAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.NewsCommentEvent;
import com.obrivex.www.taiji.data.event.PraseNewsCommentEvent;
import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One news comment with its replies (NewsMoreDetailCommentActivity). The comment is the list
 * header; its like button posts a PraseNewsCommentEvent, and the send button a NewsCommentEvent
 * (a reply to that comment). The list sits in the refresh layout the presenter drives.
 */
public class NewsMoreDetailCommentView extends BaseFragment {

    SmartToolbar toolbar;
    RecyclerView recycleView;
    EditText etComment;
    TextView tvSend;

    private NewsMoreCommentAdapter adapter;
    private View headerView;
    /**
     * Null until setHeaderComment; it supplies the id for both events and the like state for the
     * header label.
     */
    private NewsComment comment;
    /** The reply last handed to the presenter; addLocalComment shows it once it was sent. */
    private String sentText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_more_detail_comment;
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        toolbar = rootView.findViewById(R.id.toolbar);
        recycleView = rootView.findViewById(R.id.recycle_view);
        etComment = rootView.findViewById(R.id.et_comment);
        tvSend = rootView.findViewById(R.id.tv_send);
        initBaseView();
        toolbar.setTitle("评论详情");
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setNavigationOnClickListener(v -> getHostActivity().onBackPressed());
        recycleView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new NewsMoreCommentAdapter(R.layout.item_news_more_comment);
        adapter.bindToRecyclerView(recycleView);
        // The header is inflated against the list so it gets the list's layout params, but it is
        // not attached; addHeaderView adds it.
        headerView = inflater.inflate(R.layout.item_news_more_comment_head, recycleView, false);
        adapter.addHeaderView(headerView);
        headerView.findViewById(R.id.tv_prase).setOnClickListener(v -> onPraiseClick());
        tvSend.setOnClickListener(v -> onSendClick());
    }

    private void onPraiseClick() {
        // Once haveZan is true no further event is posted, so each comment can be liked only once
        // from this screen.
        if (comment != null && !comment.isHaveZan()) {
            EventBus.getDefault().post(new PraseNewsCommentEvent(this, comment.getCommentId()));
        }
    }

    private void onSendClick() {
        if (comment != null) {
            // The event carries only this view and the id; the reply text comes from
            // getCommentContent.
            EventBus.getDefault().post(new NewsCommentEvent(this, comment.getCommentId()));
        }
    }

    /** Shows the comment the replies belong to. */
    public void setHeaderComment(NewsComment newsComment) {
        comment = newsComment;
        GlideImageLoader.load(getHostActivity(), newsComment.getHeadImage(), R.mipmap.bg_data,
                (ImageView) headerView.findViewById(R.id.iv_head));
        ((TextView) headerView.findViewById(R.id.tv_nickname1)).setText(newsComment.getNickName());
        ((TextView) headerView.findViewById(R.id.tv_comment)).setText(newsComment.getContent());
        // With no create time, tv_time keeps whatever text it had before.
        if (newsComment.getCreateTime() != null) {
            ((TextView) headerView.findViewById(R.id.tv_time))
                    .setText(DateUtils.formatTime(getHostActivity(), newsComment.getCreateTime().getTime()));
        }
        showZan();
    }

    /**
     * For example, haveZan true and zan 12 gives "已赞 12"; haveZan false and zan 0 gives "赞 0".
     */
    private void showZan() {
        ((TextView) headerView.findViewById(R.id.tv_prase))
                .setText((comment.isHaveZan() ? "已赞 " : "赞 ") + comment.getZan());
    }

    /** Shows these replies in place of the ones on screen. */
    public void setComments(List<NewsComment> comments) {
        if (comments != null) {
            // A null list leaves the replies on screen unchanged.
            adapter.replaceData(comments);
        }
    }

    public void addComments(List<NewsComment> comments) {
        if (comments != null) {
            adapter.addData(comments);
        }
    }

    /** The comment was liked: counts the like. */
    public void markZaned() {
        // The like is counted locally without reloading: zan 12 becomes 13 and the label reads "已赞
        // 13".
        comment.setHaveZan(true);
        comment.setZan(comment.getZan() + 1);
        showZan();
    }

    /** The typed reply, or null (with a hint) when the box is empty. */
    public String getCommentContent() {
        String text = etComment.getText().toString();
        // The untrimmed text is checked, so whitespace alone passes this test.
        if (StringUtils.isNotEmpty(text)) {
            // Set only when the text passes; addLocalComment relies on this value.
            sentText = text;
            return text;
        }
        showToast("说点什么吧");
        return null;
    }

    /** Puts the reply just sent at the top of the list. */
    public void addLocalComment() {
        // The row has only the text, the current user's nickname and the current time; no head
        // image is set.
        NewsComment reply = new NewsComment();
        reply.setContent(sentText);
        reply.setNickName(BaseApp.getInstance().getCurrentUser().getNickName());
        reply.setCreateTime(new java.util.Date());
        // Index 0 of the data comes after the header, so the reply appears directly below the
        // comment.
        adapter.addData(0, reply);
    }

    public void clearCommentInput() {
        // The keyboard is hidden first and the box is cleared after.
        KeyboardUtils.hideSoftInput(etComment);
        etComment.getText().clear();
    }

    public void showErrorTip(String message) {
        showError(message);
    }
}

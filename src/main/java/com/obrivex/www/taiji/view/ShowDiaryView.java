/*
 * Shows one news article: its title in both the toolbar and the header, a source and date line,
 * the paragraphs, and a comment bar. setupView binds the views and passes tv_send and tv_comment
 * to bindClick. The presenter fills the screen with setTitle, setMeta and setParagraphs, reads the
 * comment box with getCommentText, and calls refresh after a comment was sent. `commentCount`
 * holds the number behind the "评论" label, so refresh can raise it by one without a reload. A tap
 * on a video paragraph's play icon opens the player directly.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.DiaryPreviewAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.ui.activity.TopicVideoActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

/**
 * One news article (ShowNewsActivity): title, source and date, the paragraphs (text, picture or
 * video), and a comment bar. tv_send and tv_comment (the comment count, which opens the comments)
 * reach the presenter as clicks.
 */
public class ShowDiaryView extends BaseFragment {

    SmartToolbar toolbar;
    TextView tvTitle;
    TextView tvInfo;
    RecyclerView rvContent;
    EditText etComment;
    TextView tvSend;
    TextView tvComment;

    private DiaryPreviewAdapter adapter;
    /**
     * Set by setMeta and increased by refresh; tvComment always shows this value followed by "评论".
     */
    private int commentCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_news;
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        toolbar = rootView.findViewById(R.id.toolbar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvInfo = rootView.findViewById(R.id.tv_info);
        rvContent = rootView.findViewById(R.id.rv_content);
        etComment = rootView.findViewById(R.id.et_comment);
        tvSend = rootView.findViewById(R.id.tv_send);
        tvComment = rootView.findViewById(R.id.tv_comment);
        initBaseView();
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        // Finishes the host activity directly instead of going through onBackPressed.
        toolbar.setNavigationOnClickListener(v -> getHostActivity().finish());
        rvContent.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new DiaryPreviewAdapter(R.layout.item_news_prew);
        adapter.bindToRecyclerView(rvContent);
        adapter.setOnItemChildClickListener(this::onParagraphChildClick);
        bindClick(tvSend);
        bindClick(tvComment);
    }

    /** The play icon of a video paragraph plays its video. */
    private void onParagraphChildClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // The list has no header, so the position indexes directly into the data.
        DiaryParagraph paragraph = adapter.getData().get(position);
        // A tap on any other child view, or on a paragraph without a video URL, does nothing.
        if (v.getId() == R.id.iv_play && StringUtils.isNotEmpty(paragraph.getVideoUrl())) {
            // The video URL is passed in the "msg1" extra.
            getHostActivity().startActivity(new Intent(getHostActivity(), TopicVideoActivity.class)
                    .putExtra("msg1", paragraph.getVideoUrl()));
        }
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
        tvTitle.setText(title);
    }

    /** Source, date and the number of comments. */
    public void setMeta(String author, String date, int comments) {
        // For example, comments 5 shows "5评论".
        tvInfo.setText(author + " " + date);
        commentCount = comments;
        tvComment.setText(comments + "评论");
    }

    public void setParagraphs(List<DiaryParagraph> paragraphs) {
        adapter.replaceData(paragraphs);
    }

    /** The typed comment, or null (with a hint) when the box is empty. */
    public String getCommentText() {
        String text = etComment.getText().toString();
        // The untrimmed text is checked, so whitespace alone passes this test.
        if (StringUtils.isNotEmpty(text)) {
            return text;
        }
        showToast("说点什么吧");
        return null;
    }

    /** After a comment was sent: clears the box and counts the comment. */
    public void refresh() {
        // The box is cleared before the keyboard is hidden.
        etComment.getText().clear();
        KeyboardUtils.hideSoftInput(etComment);
        // The count goes up by one locally, for example from 5 to 6, so the label reads "6评论".
        commentCount++;
        tvComment.setText(commentCount + "评论");
    }

    public void showConfirm(String message, Runnable onConfirm) {
        showConfirmDialog(message, onConfirm);
    }
}

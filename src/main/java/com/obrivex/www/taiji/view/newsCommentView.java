/*
 * Shows the comments on one news item as a list below a header with the news title, source and
 * time, and lets the user like a comment, reply to it or open its details. Tapping a child control
 * stores the comment and its index in currentComment and currentPosition. markZaned,
 * addLocalComment and the send click all work on that stored pair, so such a tap must come first.
 * Liking and sending are not carried out here: they are posted as EventBus events that carry this
 * fragment and the comment id. List content arrives through setComments and setHeaderInfo.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.NewsCommentAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.NewsCommentEvent;
import com.obrivex.www.taiji.data.event.PraseNewsCommentEvent;
import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.presenter.activity.NewsMoreDetailCommentActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class newsCommentView extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.lay_comment)
    View layComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * These are filled from the list header in initRecyclerView, not by view binding, so they stay
     * null until that method has run.
     */
    TextView tvInfo;
    TextView tvTitle;


    NewsCommentAdapter adapter;
    /**
     * Set on each child click. The index points into adapter.getData(), and markZaned and
     * addLocalComment replace the entry at that index.
     */
    private NewsComment currentComment;
    private int currentPosition;

    @Override
    public void onCreateView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider activity) {
        super.onCreateView(inflater, activity);
        initBaseView();
        initRecyclerView();
        // The title and back handling are applied on a later pass of the toolbar's message queue,
        // while the navigation icon below is set at once.
        toolbar.post(this::initToolbar);
        toolbar.setNavigationIcon(R.mipmap.pic_back);

        // throttleFirst lets only the first tap in each 500 ms window through, and bindToLifecycle
        // ends the subscription with the fragment's lifecycle.
        com.jakewharton.rxbinding2.view.RxView.clicks(tvSend).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(this::onSendClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_comment_view;
    }

    private void initToolbar() {
        toolbar.setTitle("新闻评论");
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 发评论
     */
    private void onSendClick(Object object) throws Exception {
        // The event carries this fragment and the id of the last comment whose control was tapped,
        // for whichever code handles the send.
        EventBus.getDefault().post(new NewsCommentEvent(this, currentComment.getCommentId()));
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recycleView.setLayoutManager(layoutManager);
        adapter = new NewsCommentAdapter(R.layout.item_news_comment);
        // The adapter is bound to the RecyclerView before setEmptyView(int), which inflates the
        // empty layout against that bound view.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.recycleview_empty);
        // The header is inflated without a parent and added as the adapter's header, so it scrolls
        // together with the comments.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.rv_shownews_header, null, false);
        tvInfo = (TextView) headerView.findViewById(R.id.tv_info);
        tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);

    }

    @SuppressWarnings("unchecked")
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Here position is an index into the adapter's data list. It is kept so that later updates
        // replace the same entry.
        currentComment = (NewsComment) adapter.getData().get(position);
        currentPosition = position;
        switch (view.getId()) {
            case R.id.tv_detail:
                NewsMoreDetailCommentActivity.start(currentComment.getCommentId(),currentComment.getNewsId(),getActivity());
                break;
            case R.id.tv_prase:
                // A like request is posted as an event carrying this fragment and the comment id.
                // Nothing changes locally at this point.
                PraseNewsCommentEvent event = new PraseNewsCommentEvent(this, ((NewsComment) adapter.getData().get(position)).getCommentId());
                EventBus.getDefault().post(event);
                break;
            case R.id.tv_recomment:
                layComment.setVisibility(View.VISIBLE);
                // The focus listener is attached before requestFocus, so gaining focus opens the
                // soft keyboard.
                etComment.setOnFocusChangeListener(this::onCommentFocusChange);
                etComment.setHint("回复 " + currentComment.getNickName());
                etComment.requestFocus();
                break;
        }
    }

    private void onCommentFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(etComment);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        clearCommentInput();
    }

    public void setComments(ArrayList<NewsComment> newsComments, int page) {
        // Page 1 replaces the whole list, while any other page, such as 2 or 3, is appended to
        // what is already shown.
        if (page == 1) {
            adapter.replaceData(newsComments);
        } else {
            adapter.addData(newsComments);
        }
    }

    /**
     * 设置表头 新闻的基本信息
     */
    public void setHeaderInfo(String title, String from, Date date) {
        // Must run after onCreateView, when the header views exist, and date must be non-null. The
        // info line is the source, a space, then the formatted time.
        tvTitle.setText(title);
        tvInfo.setText(from + " " + DateUtils.formatTime(getActivity(), date.getTime()));
    }

    public void markZaned() {
        // Counts the like on the stored comment, so a zan of 4 becomes 5 with haveZan set to true.
        // The remove and add put the same object back at currentPosition, and notifyDataSetChanged
        // then redraws every row.
        currentComment.setHaveZan(true);
        currentComment.setZan(currentComment.getZan() + 1);
        adapter.getData().remove(currentPosition);
        adapter.getData().add(currentPosition, currentComment);
        adapter.notifyDataSetChanged();
    }

    public void addLocalComment() {
        // The reply is inserted at index 0 of the stored comment's sub-list, so it appears first,
        // and the comment's reply count rises by one, for example from 2 to 3. The content comes
        // from getCommentContent and the nickname from the current user.
        ArrayList<NewsComment> currentSecondaryComment = currentComment.getNewsCommentList();
        NewsComment newsComment = new NewsComment();
        newsComment.setContent(getCommentContent());
        currentComment.setCommentNumber(currentComment.getCommentNumber() + 1);
        newsComment.setNickName(BaseApp.getInstance().getCurrentUser().getNickName());
        currentSecondaryComment.add(0, newsComment);
        adapter.getData().remove(currentPosition);
        adapter.getData().add(currentPosition, currentComment);
        adapter.notifyDataSetChanged();
    }

    public String getCommentContent() {
        // Empty text shows a prompt toast and returns null. Any other text is returned as typed.
        if (StringUtils.isNotEmpty(etComment.getText().toString())) {
            return etComment.getText().toString();
        }
        showToast("说点什么吧");
        return null;

    }

    public void clearCommentInput() {
        etComment.getText().clear();
        // The text is cleared and the panel hidden right away, while the keyboard is hidden 90 ms
        // later through the edit text's handler.
        etComment.postDelayed(this::hideKeyboard, 90);
        layComment.setVisibility(View.GONE);
    }


    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(etComment);
    }

}

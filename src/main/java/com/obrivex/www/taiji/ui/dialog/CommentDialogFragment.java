/*
 * Bottom sheet listing comments for one target, given as the "msg1" string and the "msg2" starting
 * count in the fragment arguments. onViewCreated wires the list and loads page 1, then hands work
 * to helper classes that share this fragment's package-visible fields. CommentRefreshListener
 * bumps page for load-more, and CommentListObserver fills or appends to the adapter and rolls page
 * back on a failed load-more. CommentSendObserver resets page and bumps commentCount after a post,
 * and CommentZanObserver flips a comment's like flag. Network calls run on the io scheduler, and
 * their results are handled on the main thread.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.NetVideoCommentAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.model.NetCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论界面
 */
public class CommentDialogFragment extends BottomSheetDialogFragment {
    private String targetId;
    private List<NetCommentBean> comments = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    NetVideoCommentAdapter adapter;

    /**
     * Last page requested; loadComments(1) replaces the list and any other value appends.
     */
    int page = 1;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CommentDialogFragment() {
    }

    TextView commentCountText;
    int commentCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Keeps the sheet from being resized or moved when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // Fixes the sheet at half the display height, e.g. 960 px on a 1920 px tall screen.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 2));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        commentCountText = view.findViewById(R.id.tv_comment_number);

        view.findViewById(R.id.iv_finish).setOnClickListener(v -> onCloseClick(v));

        refreshLayout = view.findViewById(R.id.smart_refresh_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getArguments() must be set before the fragment is shown, or this line throws
        // NullPointerException.
        targetId = getArguments().getString("msg1");
        commentCount = getArguments().getInt("msg2");
        adapter = new NetVideoCommentAdapter(comments);
        recyclerView.setAdapter(adapter);
        commentCountText.setText(commentCount + "条评论");

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onChildClick(adapter1, view1, position));

        view.findViewById(R.id.tv_comment).setOnClickListener(new CommentInputClickListener(this));

        refreshLayout.setOnRefreshLoadMoreListener(new CommentRefreshListener(this));
        // Pull-to-refresh is off, so only the load-more gesture reaches CommentRefreshListener.
        refreshLayout.setEnableRefresh(false);

        // Resets paging each time the view is recreated, then fetches the first page, which
        // replaces whatever the adapter held.
        page = 1;
        loadComments(page);
    }

    private void onCloseClick(View view) {
        getDialog().dismiss();
    }

    private void onChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_zan:
                toggleZan(position);
                break;
        }

    }

    /**
     * 点赞操作
     */
    private void toggleZan(int position) {
        final NetCommentBean netCommentBean = comments.get(position);
        // Requests the opposite of the current state: liked (true) sends 0, not liked sends 1; the
        // bean changes only once the server confirms.
        final int zanFlag = netCommentBean.isFlag() ? 0 : 1;
        BaseApp.getInstance().getHttpHelper().commentZan(netCommentBean.getCommentId(), zanFlag).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentZanObserver(this, null, netCommentBean, zanFlag));
    }

    /**
     * 发送评论
     */
    void sendComment(CharSequence word) {
        // On success CommentSendObserver reloads page 1 and raises the displayed count.
        BaseApp.getInstance().getHttpHelper().commentMatch(targetId, word.toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSendObserver(this, null));
    }

    /**
     * 载入评论
     */
    final void loadComments(final int loadType) {
        // loadType doubles as the page number sent to the server and as the replace-versus-append
        // switch in CommentListObserver.
        BaseApp.getInstance().getHttpHelper().selCommentMatch(targetId, loadType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentListObserver(this, null, loadType));
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public void setOnCommentCountListener(OnCommentCountListener listener) {
        this.countListener = listener;
    }

    /**
     * Notified by CommentSendObserver with the new total after each successful post; may be null.
     */
    OnCommentCountListener countListener;

    public interface OnCommentCountListener {
        void onCountChanged(int commentCount);
    }

}

/*
 * Supplies the toolbar for a conversation screen and titles it for either a group or a one-to-one
 * chat. It also tags the group button with whichever mode was last set. Title changes are posted
 * to the toolbar, so they run on the UI thread after the initToolbar work that setupView queued
 * first.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ConversationView extends BaseFragment {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;

    @BindView(R.id.bt_qunzu)
    ImageView btQunzu;

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void setupView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.setupView(inflater, provider);
        toolbar.post(() -> initToolbar());
        bindClick(btQunzu);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
    }

    private void initToolbar(){
        initBaseView();
        tvCustomTitle.setTextColor(getColor(R.color.colorBlack));
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));

    }

    private void onBackClick(View v) {
        getHostActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    public void showGroupTitle(String name) {
        toolbar.post(() -> applyGroupTitle(name));
    }

    private void applyGroupTitle(String name) {
        tvCustomTitle.setText(name);
        toolbar.setTitle(name);
        // In the group path the tag is set only when this posted runnable runs.
        btQunzu.setTag("group");
    }

    public void showChatTitle(String title) {
        toolbar.post(() -> applyChatTitle(title));
        // Unlike the group path, the tag is set at once, before the posted title update runs.
        btQunzu.setTag("chat");
    }

    private void applyChatTitle(String title) {
        // A name X becomes 与X聊天; the same text is used for both the custom title and the toolbar
        // title.
        tvCustomTitle.setText("与"+title + "聊天");
        toolbar.setTitle("与"+title + "聊天");
    }
}

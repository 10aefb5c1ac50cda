/*
 * Fragment that hosts the conversation list layout under a toolbar with a back arrow. onCreateView
 * sets the navigation icon at once and leaves the background, title and back handler to
 * setupToolbar. The back arrow forwards to the activity's onBackPressed.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class conversationListView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;

    @Override
    public void onCreateView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.onCreateView(inflater, provider);
        this.initBaseView();
        // setupToolbar runs on a later message-queue pass, after the rest of this method.
        this.toolbar.post(() -> setupToolbar());
        // This line runs before setupToolbar, because the posted task only executes after
        // onCreateView has returned.
        this.toolbar.setNavigationIcon(R.mipmap.pic_back);
    }

    private void setupToolbar() {
        this.toolbar.setBackgroundRes(R.color.white);
        this.toolbar.setNavigationOnClickListener((view) -> onBackClicked(view));
        this.toolbar.setTitle(R.string.message_list);
    }

    private void onBackClicked(View view) {
        this.getActivity().onBackPressed();
    }

    @Override
    public View getToolbar(){
        return toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversationlist;
    }
}

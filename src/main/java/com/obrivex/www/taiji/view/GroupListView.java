/*
 * Fragment listing groups in a vertical RecyclerView, with centered text shown while the list is
 * empty. initView posts the toolbar setup and builds the adapter, and setGroupList later swaps in
 * the data. Tapping a child view inside a row posts an RvItemClickedEvent on the default EventBus
 * carrying that group's id and name.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.GroupListAdapter;
import com.obrivex.www.taiji.data.event.RvItemClickedEvent;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class GroupListView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    /**
     * Created in setupRecyclerView, so setGroupList only works after initView has run.
     */
    GroupListAdapter adapter;

    @Override
    public void initView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycleProvider) {
        super.initView(inflater, lifecycleProvider);
        // Posting defers the title, initBaseView and the back listener until the toolbar's queued
        // work runs.
        smartToolbar.post(this::setupToolbar);
        smartToolbar.setNavigationIcon(R.mipmap.pic_back);
        setupRecyclerView();
    }

    private void setupToolbar() {
        smartToolbar.setTitle("群聊");
        initBaseView();
        smartToolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    /**
     * Both click listeners are set before bindToRecyclerView attaches the adapter. The empty-state
     * TextView is built in code with the host activity as its context.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new GroupListAdapter();
        TextView textView = new TextView(getHostActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setText(resolveString(R.string.group_list_empty));
        textView.setTextColor(resolveColor(R.color.colorBlack));
        // This lets any header show together with the empty view instead of being hidden by it.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(textView);
        rvGroupList.setLayoutManager(linearLayoutManager);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.bindToRecyclerView(rvGroupList);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes adapter.getData() directly, and the fragment itself is passed as
        // the event's source along with the group's id and name.
        EventBus.getDefault().post(new RvItemClickedEvent(this, ((Group) adapter.getData().get(position)).getGroupId(), ((Group) adapter.getData().get(position)).getName()));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showMessage("aaa");
    }

    /**
     * A null list is ignored and the current rows stay. An empty list replaces them, so the empty
     * text appears.
     */
    public void setGroupList(ArrayList<Group> groupList) {
        if (groupList != null) {
            adapter.replaceData(groupList);
        }
    }

}

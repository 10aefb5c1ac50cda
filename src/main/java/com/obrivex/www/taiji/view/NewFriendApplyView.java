/*
 * Shows friend requests and group join requests together in one sorted list, and turns an agree or
 * refuse tap on a row into an EventBus event. `applies` holds the rows and the adapter always gets
 * a fresh copy of it, so a tapped row's position indexes straight into `applies`. Incoming
 * requests go through addApplies, which sorts the whole list. When the presenter reports an
 * answer, updateApplyState writes it into the row at the posted position and redraws the list.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.FriendApplyAdapter;
import com.obrivex.www.taiji.data.event.DealAddFriendEvent;
import com.obrivex.www.taiji.data.event.DealGroupEvent;
import com.obrivex.www.taiji.data.model.FriendAddApply;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 新的朋友: friend requests and group join requests in one list (group requests are rows of type
 * FriendAddApply.TYPE_TIME). Agree / refuse on a row are posted as a DealAddFriendEvent or, for a
 * group request, a DealGroupEvent with agree "1" or "-1" and the row's position; the presenter
 * answers with updateApplyState. The search bar (bt_search) is a click for the presenter.
 */
public class NewFriendApplyView extends BaseFragment {

    SmartToolbar toolbar;
    RecyclerView rvApplyList;
    FriendApplyAdapter adapter;
    /**
     * The rows in the order shown; each change is followed by replaceData with a copy, so adapter
     * order and this order match.
     */
    private final List<FriendAddApply> applies = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_friend_apply;
    }

    @Override
    public void onViewCreated(LayoutInflater inflater, LifecycleProvider provider) {
        super.onViewCreated(inflater, provider);
        toolbar = rootView.findViewById(R.id.toolbar);
        rvApplyList = rootView.findViewById(R.id.rv_apply_list);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        // Deferred to a later main-thread pass, so the title, initBaseView and the back listener
        // are applied after onViewCreated has returned.
        toolbar.post(this::setupToolbar);
        bindClick(rootView.findViewById(R.id.bt_search));

        adapter = new FriendApplyAdapter();
        rvApplyList.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        TextView empty = new TextView(getHostActivity());
        empty.setGravity(Gravity.CENTER);
        empty.setText(getString(R.string.new_friend_apply_empty));
        empty.setTextColor(getColor(R.color.colorBlack));
        // Shown in place of the list while the adapter holds no rows, such as before the first
        // addApplies.
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener(this::onApplyChildClick);
        adapter.bindToRecyclerView(rvApplyList);
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.new_friend));
        initBaseView();
        toolbar.setNavigationOnClickListener(v -> getHostActivity().onBackPressed());
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    /**
     * Only the agree and refuse buttons count; taps on other child views return without posting.
     * For example, refuse on row 2 of a group request posts DealGroupEvent(tjd, groupId, "-1", 2).
     */
    private void onApplyChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        String agree;
        if (view.getId() == R.id.bt_agree) {
            agree = "1";
        } else if (view.getId() == R.id.bt_refuse) {
            agree = "-1";
        } else {
            return;
        }
        // There is no header, so the adapter position is the index into applies.
        FriendAddApply apply = applies.get(position);
        if (apply.getItemType() == FriendAddApply.TYPE_TIME) {
            EventBus.getDefault().post(new DealGroupEvent(apply.getTjd(), apply.getGroupId(), agree, position));
        } else {
            EventBus.getDefault().post(new DealAddFriendEvent(apply.getTjd(), agree, position));
        }
    }

    /**
     * Adds requests to the list (null is ignored), ordered by NewFriendApplyComparator.
     */
    public void addApplies(List<FriendAddApply> list) {
        if (list == null) {
            return;
        }
        applies.addAll(list);
        // The whole list is re-sorted, so new rows can land between old ones and old rows can
        // move; positions posted earlier refer to the order before the sort. addAll keeps
        // duplicates.
        Collections.sort(applies, new NewFriendApplyComparator(this));
        adapter.replaceData(new ArrayList<>(applies));
    }

    /**
     * Shows the answer given to the request at position: agree "1" added, "-1" refused.
     */
    public void updateApplyState(String agree, int position) {
        // A position outside the current list is ignored, so nothing is updated.
        if (position < 0 || position >= applies.size()) {
            return;
        }
        // "1" becomes 1 and "-1" becomes -1; any non-numeric text throws NumberFormatException.
        applies.get(position).setAgree(Integer.parseInt(agree));
        adapter.replaceData(new ArrayList<>(applies));
    }

    public void showErrorTip(String message) {
        showError(message);
    }

    public void showSuccessTip(String message) {
        showMessage(message);
    }
}

/*
 * Shows two fixed choices, individual and team competition, for a ladder category passed in the
 * arguments under msg1, and routes a tap to the matching screen. Before navigating, the tapped
 * position is stored on the category as its type, 1 or 2, so the next screen receives it inside
 * the same bean.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TextItemAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.TextItemBean;
import com.obrivex.www.taiji.ui.base.BaseFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LadderFragment extends BaseFragment<EmptyPresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<TextItemBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ladder_fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Read once here and captured by the click lambda, so every tap changes and forwards this
        // same instance.
        NetMatchCategoryBean bean = (NetMatchCategoryBean) getArguments().getSerializable("msg1");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TextItemAdapter adapter = new TextItemAdapter(items);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(),2));
        adapter.setOnItemClickListener((adapter1,view1,position) -> onItemClick(bean,adapter1,view1,position));

        // Row order fixes the type values: 个人赛 at position 0 becomes type 1, and 集体赛 at position 1
        // becomes type 2.
        List<TextItemBean> temp = new ArrayList<>();
        temp.add(new TextItemBean("个人赛"));
        temp.add(new TextItemBean("集体赛"));
        adapter.addData(temp);
    }

    private void onItemClick(NetMatchCategoryBean netMatch, BaseQuickAdapter adapter, View view,int position) {

        netMatch.setType(position + 1);
        // Ladder type 2 opens the ladder info screen for both rows. Otherwise, position 0 opens
        // the match category and position 1 calls openTaoLuAndQX.
        if(netMatch.getLadderType() == 2){
            Navigator.openLadderInfo(getContext(),netMatch);
        }else if(position == 0){
            Navigator.openMatchCategory(getContext(), netMatch);
        }else{
            Navigator.openTaoLuAndQX(getContext(), netMatch);
        }
    }
}

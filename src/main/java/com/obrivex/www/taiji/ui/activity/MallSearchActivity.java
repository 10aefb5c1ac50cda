/*
 * Searches wares by keyword within a chosen category tab and shows the results in a two-column
 * grid with pull-to-refresh and load-more. initViews builds one tab per name, 全部 first and then
 * CommodityActivity.CATEGORIES, and wires the adapter and the keyboard's search key. Every load
 * goes through selectTab, which records the tab, recolours the tabs, installs a fresh
 * MallSearchRefreshListener for that position and starts a refresh. search updates keyword first,
 * so the refresh it triggers carries the new text. Results return in showWares and finishLoad.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallHomeAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.SearchWareContract;
import com.obrivex.www.taiji.presenter.MallSearchPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ware search (mall/selWare with a keyword). The tabs are 全部 and the five categories; tab n is
 * server type n (0 = every category).
 */
public class MallSearchActivity extends BaseActivity<MallSearchPresenter> implements SearchWareContract.View {

    /**
     * Bound by MallSearchActivity_ViewBinding; the tab bar is found in initViews instead.
     */
    EditText etSearch;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    int page = 1;
    /**
     * Starts empty, so the first load, started by selectTab(0), runs with an empty keyword.
     */
    String keyword = "";
    /**
     * Index of the selected tab, kept so a new search stays in the same tab.
     */
    private int tab;
    private final List<TextView> tabs = new ArrayList<>();
    private MallHomeAdapter adapter;
    private final List<MallListBean> wares = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        // One more slot than there are categories, for 全部 at index 0; five categories give six
        // names.
        String[] names = new String[CommodityActivity.CATEGORIES.length + 1];
        names[0] = "全部";
        System.arraycopy(CommodityActivity.CATEGORIES, 0, names, 1, CommodityActivity.CATEGORIES.length);
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(names[i]);
            tv.setGravity(Gravity.CENTER);
            // Copied to a final local so each lambda keeps its own index.
            final int position = i;
            tv.setOnClickListener(v -> selectTab(position));
            tabs.add(tv);
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        adapter = new MallHomeAdapter(wares);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                Navigator.toWareDetail(this, wares.get(position).getWareId()));
        // Only the keyboard's search action runs a search and is consumed; other actions return
        // false and keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Selecting tab 0 last loads the first results once the adapter and listeners are ready.
        selectTab(0);
    }

    private void selectTab(int position) {
        tab = position;
        for (int i = 0; i < tabs.size(); i++) {
            // The chosen tab takes the theme colour and the others turn grey.
            tabs.get(i).setTextColor(getResources().getColor(i == position ? R.color.colorTheme : android.R.color.darker_gray));
        }
        // The listener is replaced on every call so it carries the current position.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MallSearchRefreshListener(this, position));
        smartRefreshLayout.autoRefresh();
    }

    private void search() {
        // Trimmed, so a query of only spaces becomes the empty keyword.
        keyword = etSearch.getText().toString().trim();
        KeyboardUtils.hideSoftInput(etSearch);
        // Reselecting the current tab reuses its refresh path with the new keyword.
        selectTab(tab);
    }

    /** 搜索 and 取消. */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // A failed load-more lowers page by one; refresh failures keep it.
            if (!success) {
                page--;
            }
        }
    }

    @Override
    public void showWares(boolean refresh, List<MallListBean> list) {
        // Refresh replaces the results and load-more appends to them.
        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }
}

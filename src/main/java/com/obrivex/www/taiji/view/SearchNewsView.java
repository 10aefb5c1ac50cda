/*
 * Searches news by keyword and lists the matches. The search key on the keyboard and the tv_search
 * button both run search(), which trims the keyword, stops with a hint if it is empty, hides the
 * keyboard and asks the host fragment, cast to SearchNewsPresenter, to search. The presenter
 * answers with showResults for a new result set or appendResults for further results. A tap on a
 * result opens the article with its news id, and cancel closes the host activity.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.AllNewsAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.SimpleNews;
import com.obrivex.www.taiji.presenter.activity.ShowNewsActivity;
import com.obrivex.www.taiji.presenter.fragment.SearchNewsPresenter;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

/**
 * News search (SearchNewsPresenter): a keyword box and the matching news. The search key of the
 * keyboard or the search button starts the search; a result opens the article.
 */
public class SearchNewsView extends BaseFragment {

    EditText etSearch;
    TextView tvSearch;
    TextView tvCancel;
    RecyclerView recycleView;

    private AllNewsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        etSearch = rootView.findViewById(R.id.et_search);
        tvSearch = rootView.findViewById(R.id.tv_search);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        recycleView = rootView.findViewById(R.id.recycle_view);
        etSearch.setHint("搜索资讯");
        recycleView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new AllNewsAdapter(R.layout.item_about_taiji);
        adapter.bindToRecyclerView(recycleView);
        // The list has no header, so the position indexes directly into the adapter's data.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                ShowNewsActivity.start(getHostActivity(), adapter.getData().get(position).getNewsId()));
        tvSearch.setOnClickListener(v -> search());
        tvCancel.setOnClickListener(v -> getHostActivity().finish());
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed; any other action returns false so the
        // editor handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // Trimmed, so "  " counts as empty and "  tai chi " is sent as "tai chi".
        String keyword = etSearch.getText().toString().trim();
        if (!StringUtils.isNotEmpty(keyword)) {
            showToast("请输入关键字");
            return;
        }
        // Hidden before searching so the results are not covered; the cast needs the host fragment
        // to be a SearchNewsPresenter.
        KeyboardUtils.hideSoftInput(etSearch);
        ((SearchNewsPresenter) getHostFragment()).search(keyword);
    }

    public void showResults(List<SimpleNews> news) {
        adapter.replaceData(news);
        // Only a new search that finds nothing shows this hint; appendResults shows none.
        if (news.isEmpty()) {
            showToast("没有找到相关资讯");
        }
    }

    public void appendResults(List<SimpleNews> news) {
        adapter.addData(news);
    }
}

/*
 * Searches videos by keyword and shows the matches in a two-column grid. search() trims the
 * keyword, stops with a hint if it is empty, hides the keyboard and asks the host fragment, cast
 * to SearchVideoPresenter, to search. The presenter answers with showResults or appendResults.
 * After each change `videos` is pointed at the adapter's current list, so code reading `videos` by
 * position sees the same order as the grid. Video taps go to SearchVideoItemClickListener, which
 * is given this view.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.HomeVideoAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.obrivex.www.taiji.presenter.fragment.SearchVideoPresenter;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Video search (SearchVideoPresenter): a keyword box and the matching videos in two columns; a
 * video opens the player (SearchVideoItemClickListener).
 */
public class SearchVideoView extends BaseFragment {

    EditText etSearch;
    TextView tvSearch;
    TextView tvCancel;
    RecyclerView recycleView;

    /** The videos shown, in list order. */
    List<HomeVideoBean.DataBean> videos = new ArrayList<>();
    /**
     * Built on `videos`; showResults and appendResults re-read its data back into that field.
     */
    private HomeVideoAdapter adapter;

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
        etSearch.setHint("搜索视频");
        recycleView.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
        adapter = new HomeVideoAdapter(videos);
        adapter.bindToRecyclerView(recycleView);
        adapter.setOnItemClickListener(new SearchVideoItemClickListener(this));
        tvSearch.setOnClickListener(v -> search());
        tvCancel.setOnClickListener(v -> getHostActivity().finish());
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false so the editor handles
        // it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // The keyword is trimmed first, so a box holding only spaces gets the hint and no search
        // is run.
        if (!StringUtils.isNotEmpty(keyword)) {
            showToast("请输入关键字");
            return;
        }
        // The keyboard is hidden before searching; the cast needs the host fragment to be a
        // SearchVideoPresenter.
        KeyboardUtils.hideSoftInput(etSearch);
        ((SearchVideoPresenter) getHostFragment()).search(keyword);
    }

    public void showResults(List<HomeVideoBean.DataBean> found) {
        adapter.replaceData(found);
        // replaceData can leave the adapter holding a list other than `videos`, so the field is
        // reassigned to the adapter's list.
        videos = adapter.getData();
        if (found.isEmpty()) {
            // Only a new search that finds nothing shows this hint.
            showToast("没有找到相关视频");
        }
    }

    public void appendResults(List<HomeVideoBean.DataBean> found) {
        adapter.addData(found);
        // Re-read after appending so positions in `videos` still match the grid.
        videos = adapter.getData();
    }
}

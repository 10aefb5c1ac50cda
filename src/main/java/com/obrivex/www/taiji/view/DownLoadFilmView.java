/*
 * Shows a vertical list of download entries, given as strings, under a toolbar titled 下载队列
 * (download queue). onViewCreated builds the list and its empty text before posting the title;
 * showDownloads swaps in a new list whenever the caller has one.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.filmDownloadAdapter;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.List;

public class DownLoadFilmView extends BaseFragment
{

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.rv_dowm_films)
    RecyclerView rvDowmFilms;
    filmDownloadAdapter adapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_download_film;
    }

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycleProvider) {
        super.onViewCreated(inflater, lifecycleProvider);
        initList();
        toolbar.post(this::setToolbarTitle);
    }

    private void setToolbarTitle() {
        toolbar.setTitle("下载队列");
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        rvDowmFilms.setLayoutManager(manager);
        adapter = new filmDownloadAdapter(R.layout.item_film_download);
        // bindToRecyclerView attaches the adapter to the list, which the empty view below needs.
        adapter.bindToRecyclerView(rvDowmFilms);
        TextView textView=new TextView(getHostActivity());
        // 暂无下载 (no downloads yet) shows while the list has no entries.
        textView.setText("暂无下载");
        textView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(textView);
    }

    /**
     * Replaces all current entries with strings.
     */
    public void showDownloads(List<String> strings) {
        adapter.replaceData(strings);
    }

}

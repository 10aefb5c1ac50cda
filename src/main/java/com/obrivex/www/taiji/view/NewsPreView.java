package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.DiaryPreviewAdapter;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

/**
 * Preview of a news article before it is published (NewsViewActivity): the paragraphs as they will
 * read, the first one being the title with its cover. The toolbar's tv_title_right ("发布")
 * reaches the presenter as a click.
 */
public class NewsPreView extends BaseFragment {

    SmartToolbar toolbar;
    TextView tvRight;
    RecyclerView rvContent;

    private DiaryPreviewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_preview;
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        super.setupView(inflater, provider);
        toolbar = rootView.findViewById(R.id.toolbar);
        tvRight = rootView.findViewById(R.id.tv_title_right);
        rvContent = rootView.findViewById(R.id.rv_content);
        initBaseView();
        toolbar.setTitle("预览");
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        rvContent.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new DiaryPreviewAdapter(R.layout.item_news_prew);
        adapter.bindToRecyclerView(rvContent);
        bindClick(tvRight);
    }

    public void setParagraphs(List<DiaryParagraph> paragraphs) {
        adapter.replaceData(paragraphs);
    }

    /** Shows message; onConfirm runs when it is confirmed. */
    public void showDialog(String message, Runnable onConfirm) {
        showConfirmDialog(message, onConfirm);
    }
}

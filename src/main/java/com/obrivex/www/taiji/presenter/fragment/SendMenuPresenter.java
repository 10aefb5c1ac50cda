/*
 * Fragment whose add button opens a drop-down menu for sending content. onViewClick reacts only to
 * bt_add, building a 120 dp wide popup anchored to the tapped view. The send-news entry starts
 * WriteNewsActivity, and the send-videos entry is routed to onSendVideosClick.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.presenter.activity.WriteNewsActivity;
import com.obrivex.www.taiji.presenter.base.BaseMvpFragment;
import com.obrivex.www.taiji.ui.popup.CustomPopup;
import com.obrivex.www.taiji.view.AboutTaijiView;

public class SendMenuPresenter extends BaseMvpFragment<AboutTaijiView> {

    @Override
    public Class<AboutTaijiView> getViewClass() {
        return AboutTaijiView.class;
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                showSelectDialog(view);
                break;
        }
    }

    /**
     * Left empty, so this fragment loads no data of its own.
     */
    @Override
    public void initData() {

    }

    private void showSelectDialog(View anchor) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_send_news_select, null);
        // dp2px turns 120 dp into pixels for the screen density. An x offset equal to the anchor's
        // width puts the popup's left edge at the anchor's right edge, just below it.
        new CustomPopup.Builder()
                .setContentView(popupView)
                .setWidth(DensityUtil.dp2px(getContext(), 120.0F))
                .setOnClickListener(R.id.tv_send_news, this::onSendNewsClick)
                .setOnClickListener(R.id.tv_send_videos, SendMenuPresenter::onSendVideosClick)
                .build().showAsDropDown(anchor, anchor.getWidth(), 0);
    }

    //发送资讯
    private void onSendNewsClick(View view){
        Intent intent = new Intent(getContext(), WriteNewsActivity.class);
        getActivity().startActivity(intent);
    }

    private static void onSendVideosClick(View view){
        //暂无处理
    }
}

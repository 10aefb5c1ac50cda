/*
 * Lets the user write and submit a comment on one purchased mall order. initViews sets up the
 * toolbar, reads the order from the launching intent and shows its image and name. The right-hand
 * title text acts as the submit button, sending the trimmed text with the order's ids to the
 * presenter, and onCommentSuccess closes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.MallCommentContract.MallCommentView;
import com.obrivex.www.taiji.presenter.MallCommentSubmitPresenter;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MallCommentActivity extends BaseActivity<MallCommentSubmitPresenter> implements MallCommentView {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private MallOrderBean order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_comment;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar();
        // The intent must carry a MallOrderBean under "msg1"; without it order is null and the
        // next lines throw.
        order = (MallOrderBean) getIntent().getParcelableExtra("msg1");
        Glide.with(this).load(order.getImage()).into(ivIcon);
        tvName.setText(order.getName());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The right-hand title view is turned into a price-coloured "submit" action wired to
     * onSubmitClick.
     */
    private void initToolbar() {
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbar.setTitle("评论");
        tvTitleRight.setText("提交");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorPrice));
        tvTitleRight.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Surrounding whitespace is trimmed before sending; the screen stays open until the
        // presenter calls onCommentSuccess.
        final String content = etContent.getText().toString().trim();
        presenter.submitComment(order.getRecordId(),order.getWareId(), content);
    }

    @Override
    public void onCommentSuccess() {
        finish();
    }
}

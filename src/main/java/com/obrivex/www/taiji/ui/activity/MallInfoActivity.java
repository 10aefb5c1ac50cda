/*
 * Loads one ware by id, shows its detail, and turns button taps into presenter calls or screen
 * changes. initViews asks the presenter for the ware. showMall fills the views and keeps the bean
 * in ware, which later clicks and the collect result read. onClick first handles the two targets
 * that need only the id, then ignores the rest until a ware has arrived. Collect results come back
 * through onItemResult, which flips the bean's flag and redraws the button.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.contract.MallCartContract;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.presenter.MallInfoPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Ware detail (mall/selMall): picture, price, freight, description and its pictures; collect
 * (mall/collect), add to cart (mall/cart), buy now (ConfirmOrderActivity), reviews
 * (MallCommentListActivity), call the seller, and for the seller, promote it (WerbenActivity).
 * Extra "msg1": the ware id (Navigator.toWareDetail).
 */
public class MallInfoActivity extends BaseActivity<MallInfoPresenter> implements MallCartContract.MallCartView {

    /**
     * Set by MallInfoActivity_ViewBinding, as are the other view fields; they must be bound before
     * initViews uses them.
     */
    SmartToolbar toolbar;
    TextView tvCustomTitle;
    ImageView ivIcon;
    TextView tvName;
    TextView tvPrice;
    TextView tvExpress;
    TextView tvAddr;
    TextView tvDesc;
    LinearLayout llDescImg;
    TextView tvCollect;
    TextView tvPromote;

    /**
     * Taken from the intent, so it is known before the ware loads; it is sent with every request
     * and passed to the reviews and promote screens.
     */
    private String wareId;
    /**
     * Last bean given to showMall; it is null until one arrives, or when the load gave null, and
     * then the ware-dependent clicks do nothing.
     */
    private MallListBean ware;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_info;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("商品详情");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        wareId = getIntent().getStringExtra("msg1");
        // The only request on start; its result arrives in showMall.
        presenter.selectMall(wareId);
    }

    @Override
    public void showMall(MallListBean bean) {
        // Stored before the null check, so a null result also clears any earlier ware.
        ware = bean;
        if (bean == null) {
            return;
        }
        Glide.with(this).load(bean.getImage()).into(ivIcon);
        tvName.setText(bean.getName());
        // Prices are whole hundredths: dividing as a double turns 1990 into 19.9, which the price_
        // string then formats.
        tvPrice.setText(String.format(getString(R.string.price_), (double) bean.getPrice() / 100));
        tvExpress.setText("运费：" + String.format(getString(R.string.price_), (double) bean.getExpressPrice() / 100));
        // A null address shows only the label.
        tvAddr.setText("发货地：" + (bean.getAddr() == null ? "" : bean.getAddr()));
        tvDesc.setText(bean.getDesc());
        // Cleared first so a second showMall does not stack a second set of pictures.
        llDescImg.removeAllViews();
        if (bean.getDescImg() != null) {
            for (String url : bean.getDescImg()) {
                ImageView image = new ImageView(this);
                // Full width with wrap height plus adjusted bounds keeps each picture at its own
                // aspect ratio.
                image.setAdjustViewBounds(true);
                llDescImg.addView(image, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                Glide.with(this).load(url).into(image);
            }
        }
        showCollect();
        // The seller's id is compared as text with the signed-in user's id; TextUtils.equals copes
        // with a null seller id, which counts as not mine.
        boolean mine = TextUtils.equals(bean.getSellerTjd(), String.valueOf(UserManager.getTjd()));
        tvPromote.setVisibility(mine ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the flag from ware, so the button shows 收藏 while no ware is loaded.
     */
    private void showCollect() {
        tvCollect.setText(ware != null && ware.isCollect() ? "已收藏" : "收藏");
    }

    @Override
    public void onItemResult(int state, boolean ok) {
        // Only a successful result for a loaded ware changes anything; state 1 means collected and
        // any other value means not collected.
        if (ok && ware != null) {
            ware.setCollect(state == 1);
            showCollect();
            showToast(state == 1 ? "收藏成功" : "已取消收藏");
        }
    }

    void onClick(View view) {
        // These two targets need only wareId, so they are handled before the ware check and
        // return.
        switch (view.getId()) {
            case R.id.ll_comment:
                Intent comments = new Intent(this, MallCommentListActivity.class);
                comments.putExtra("msg1", wareId);
                startActivity(comments);
                return;
            case R.id.tv_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                return;
        }
        // Until showMall has stored a ware, the remaining buttons are ignored.
        if (ware == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_collect:
                // Sends the opposite of the current flag, 0 to uncollect a collected ware and 1 to
                // collect; the button text changes only when onItemResult reports success.
                presenter.collect(wareId, ware.isCollect() ? 0 : 1);
                break;
            case R.id.tv_add_cart:
                presenter.addToCart(wareId);
                break;
            case R.id.tv_buy:
                ConfirmOrderActivity.start(this, ware);
                break;
            case R.id.tv_contact:
                if (TextUtils.isEmpty(ware.getPhone())) {
                    showToast("卖家未留电话");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ware.getPhone())));
                }
                break;
            // The button is visible only to the seller, as set in showMall.
            case R.id.tv_promote:
                Intent promote = new Intent(this, WerbenActivity.class);
                promote.putExtra("msg1", wareId);
                startActivity(promote);
                break;
        }
    }
}

/*
 * Lets a user publish a ware for sale, or edit one when the launching intent carries a "msg1"
 * extra that the presenter loads and hands back through showMall. initViews fills the category
 * spinner and the picture strip. showSizeOptions swaps the size tags for the clothing and shoe
 * categories, and onActivityResult stores the main image path and the extra pictures. publish
 * checks the fields and sends them to the presenter with selectedSize, the 1-based category,
 * mediaList and wareId. onWareReleased then closes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.WareReleaseContract.PostTradeView;
import com.obrivex.www.taiji.adapter.MediaAdapter;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.presenter.WareReleasePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PostTradeActivity extends BaseActivity<WareReleasePresenter> implements PostTradeView {
	@BindView(R.id.edit_commodity_name)
	EditText editCommodityName;
	@BindView(R.id.spinner)
	android.widget.Spinner spinner;
	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.et_price)
	EditText etPrice;
	@BindView(R.id.et_freight)
	EditText etFreight;
	@BindView(R.id.fl_extra)
	FrameLayout flExtra;
	@BindView(R.id.et_ship_address)
	EditText etShipAddress;
	@BindView(R.id.rv_icon)
	RecyclerView rvIcon;
	@BindView(R.id.et_desc)
	EditText etDesc;
	@BindView(R.id.tag_flow_layout)
	TagFlowLayout tagFlowLayout;
	@BindView(R.id.edit_number)
	EditText editNumber;
	@BindView(R.id.bt_submit)
	Button btSubmit;
	@BindView(R.id.tv_custom_title)
	TextView tvCustomTitle;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.toolbar)
	SmartToolbar toolbar;
	@BindView(R.id.AppBarLayout)
	AppBarLayout AppBarLayout;
	@BindView(R.id.et_phone)
	EditText etPhone;

	/**
	 * Spinner entries. Their positions 0 to 4 match the cases in showSizeOptions, and publish
	 * sends position + 1 as the type.
	 */
	private List<String> categoryNames;
	/**
	 * Path of the main ware image, and publish refuses to send while it is empty. It is set from
	 * the picker under request code 1 or from the loaded ware.
	 */
	private String iconPath;
	private MediaAdapter mediaAdapter;
	/**
	 * Extra pictures passed to the presenter on publish. They are filled from picker results under
	 * request code 2 or from the loaded ware's description images.
	 */
	List<LocalMedia> mediaList = new ArrayList<>();
	private long lastClickTime;
	/**
	 * Stays null for a new ware; showMall sets it so the presenter receives the existing ware's
	 * id.
	 */
	private String wareId;
	private int initialCategory = 0;

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		toolbar.setTitle("发布商品");
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

		categoryNames = new ArrayList<>();
		categoryNames.add("服饰");
		categoryNames.add("鞋帽");
		categoryNames.add("书籍/CD");
		categoryNames.add("刀剑扇/太极器械");
		categoryNames.add("其他");
		//设置适配器
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoryNames);
		spinner.setAdapter(arrayAdapter);

		spinner.setSelection(initialCategory);

		// The tag layout starts with no tags until a category with sizes is shown.
		List<String> list = new ArrayList<>();
		StringTagAdapter adapter = new StringTagAdapter(list);
		tagFlowLayout.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new PostTradeItemSelectedListener(this));

		rvIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mediaAdapter = new MediaAdapter(4);
		rvIcon.setAdapter(mediaAdapter);

		mediaAdapter.setListener(new PostTradeFilterListener(this));

		// A non-empty "msg1" extra switches to edit mode: the presenter loads that ware and
		// answers with showMall.
		String msg = getIntent().getStringExtra("msg1");
		if (!TextUtils.isEmpty(msg)) {
			presenter.loadMall(msg);
		}
	}

	private void onNavigationClick(View view) {
		finish();
	}

	List<String> clothingSizes;
	List<String> shoeSizes;
	/**
	 * Category position last shown. Publish sends it plus one, so if showSizeOptions never runs
	 * the type sent is 1.
	 */
	int categoryIndex;

	/**
	 * Rebuilds the size tags for a category position. 0 shows clothing sizes, 1 shows shoe sizes
	 * 36 to 45, and any other position hides the extra area. Each call builds a new list and
	 * adapter, and the select listener is set again in every case.
	 */
	void showSizeOptions(int position) {
		categoryIndex = position;
		flExtra.setVisibility(View.VISIBLE);
		StringTagAdapter adapter;
		if (position == 0) {
			clothingSizes = new ArrayList<>();
			clothingSizes.add("XS");
			clothingSizes.add("S");
			clothingSizes.add("M");
			clothingSizes.add("L");
			clothingSizes.add("XL");
			clothingSizes.add("2XL");
			clothingSizes.add("3XL");
			clothingSizes.add("4XL");
			clothingSizes.add("5XL");

			adapter = new StringTagAdapter(clothingSizes);
			// A size already chosen (the ware's own, when editing) shows selected.
			adapter.setSelectedList(clothingSizes.indexOf(selectedSize));
			tagFlowLayout.setAdapter(adapter);
		} else if (position == 1) {
			shoeSizes = new ArrayList<>();
			shoeSizes.add("36");
			shoeSizes.add("37");
			shoeSizes.add("38");
			shoeSizes.add("39");
			shoeSizes.add("40");
			shoeSizes.add("41");
			shoeSizes.add("42");
			shoeSizes.add("43");
			shoeSizes.add("44");
			shoeSizes.add("45");

			adapter = new StringTagAdapter(shoeSizes);
			adapter.setSelectedList(shoeSizes.indexOf(selectedSize));
			tagFlowLayout.setAdapter(adapter);
		} else {
			flExtra.setVisibility(View.GONE);
		}

		tagFlowLayout.setOnSelectListener(new PostTradeTagSelectListener(this));
	}

	@OnClick({R.id.iv_icon, R.id.bt_submit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_icon:
				selectPictures(1, 1, null);
				break;

			case R.id.bt_submit:
				//忽略间隔小于20毫秒的重复点击
				long time = System.currentTimeMillis();
				if (time - lastClickTime < 20) {
					return;
				}
				lastClickTime = time;
				publish();
				break;
		}
	}

	/**
	 * Checks inputs in this order: quantity format, name, main image, price, freight, price and
	 * freight number formats, then ship address. The first failure shows a toast and nothing is
	 * sent. An empty quantity counts as 1, so "3" sends 3 and "" sends 1. Phone and description
	 * may be empty, and the address is not trimmed.
	 */
	private void publish() {
		String name = editCommodityName.getText().toString().trim();
		String priceStr = etPrice.getText().toString().trim();
		String freightStr = etFreight.getText().toString().trim();
		String addr = etShipAddress.getText().toString();
		String desc = etDesc.getText().toString().trim();
		String numberStr = editNumber.getText().toString().trim();
		String phone = etPhone.getText().toString().trim();

		int num = 1;
		if (!TextUtils.isEmpty(numberStr)) {
			try {
				num = Integer.parseInt(numberStr);
			} catch (NumberFormatException e) {
				ToastUtils.show("数量格式错误");
				return;
			}
		}
		if (TextUtils.isEmpty(name)) {
			ToastUtils.show("请输入商品名称");
			return;
		}
		if (TextUtils.isEmpty(iconPath)) {
			ToastUtils.show("请上传商品图片");
			return;
		}
		if (TextUtils.isEmpty(priceStr)) {
			ToastUtils.show("请输入商品价格");
			return;
		}
		if (TextUtils.isEmpty(freightStr)) {
			ToastUtils.show("请输入运费");
			return;
		}
		Double price = null;
		Double expressPrice = null;

		try {
			price = Double.valueOf(priceStr);
		} catch (Exception e) {
			ToastUtils.show("价钱格式错误");
			return;
		}

		try {
			expressPrice = Double.valueOf(freightStr);
		} catch (Exception e) {
			ToastUtils.show("邮费格式错误");
			return;
		}

		if(TextUtils.isEmpty(addr)){
			ToastUtils.show("请输入发货地址");
			return;
		}

		// categoryIndex + 1 turns the spinner position into the ware type, e.g. shoes at position
		// 1 are sent as 2.
		presenter.release(name, phone, iconPath, price, expressPrice, selectedSize, addr, categoryIndex + 1, desc, mediaList, num, wareId);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the image and the picture list unchanged.
		if (resultCode != RESULT_OK) return;

		List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

		switch (requestCode) {
			case 1:
				if (medias == null) return;
				iconPath = medias.get(0).getPath();
				Glide.with(this).load(iconPath).into(ivIcon);
				break;

			case 2:
				// Cleared first so the new selection replaces the earlier pictures instead of
				// adding to them; a null result leaves the list empty.
				mediaList.clear();
				if (medias != null) {
					mediaList.addAll(medias);
				}
				mediaAdapter.setList(mediaList);
				break;
		}
	}

	/**
	 * Inflates item_tag for each string and shows it in tv_content; used for the size lists and
	 * for the empty starting list.
	 */
	class StringTagAdapter extends TagAdapter<String> {

		public StringTagAdapter(List<String> datas) {
			super(datas);
		}

		@Override
		public View getView(FlowLayout parent, int position, String param) {
			View view = LayoutInflater.from(PostTradeActivity.this).inflate(R.layout.item_tag, parent, false);
			TextView tv_content = view.findViewById(R.id.tv_content);
			tv_content.setText(param);
			return view;
		}
	}

	@Override
	public void onWareReleased() {
		finish();
	}

	@Override
	public void showMall(MallListBean bean) {
		if (bean == null) {
			return;
		}
		editCommodityName.setText(bean.getName());
		editNumber.setText(bean.getNum() + "");
		etPhone.setText(bean.getPhone());
		selectedSize = bean.getSize();
		// The ware's type is 1-based (publish sends the position + 1).
		initialCategory = bean.getType() - 1;
		spinner.setSelection(initialCategory);
		// Called directly so the tags match the loaded category, e.g. type 1 gives position 0 and
		// the clothing sizes.
		showSizeOptions(initialCategory);

		iconPath = bean.getImage();
		wareId = bean.getWareId();
		Glide.with(this).load(iconPath).into(ivIcon);

		// Price and freight are held as hundredths of the shown amount: 1250 shows as "12.5".
		etPrice.setText(bean.getPrice() / 100.0 + "");
		etFreight.setText(bean.getExpressPrice() / 100.0 + "");

		etDesc.setText(bean.getDesc());
		etShipAddress.setText(bean.getAddr());

		List<String> descImgs = bean.getDescImg();
		if (descImgs != null && descImgs.size() > 0) {
			for (String imgPath : descImgs) {
				// Remote description images are wrapped as LocalMedia and appended to mediaList,
				// so publish sends them along with any pictures added later.
				mediaList.add(new LocalMedia(imgPath, 10, 10, "image/jpeg"));
			}
			mediaAdapter.setList(mediaList);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_post_trade;
	}

	String selectedSize;

}

/*
 * Lets a user publish an offline match with a title, a description written in a separate edit
 * screen, four dates, project and type text, three pictures and two charge texts. Clicks go to
 * submit, the description editor, a date picker for each time field, or a picture request for each
 * image slot. Each result comes back through onActivityResult or the time-pick listener. submit
 * checks the inputs and hands all thirteen values to the presenter, and close finishes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.PublishGameContract.PublishGameView;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.presenter.OfflineMatchReleasePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.Calendar;
import java.util.List;

public class PublishGameActivity extends BaseActivity<OfflineMatchReleasePresenter> implements PublishGameView {
	@BindView(R.id.et_title)
	EditText etTitle;
	@BindView(R.id.tv_desc)
	TextView tvDesc;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_game_start_time)
	TextView tvGameStartTime;
	@BindView(R.id.tv_game_end_time)
	TextView tvGameEndTime;
	@BindView(R.id.et_project)
	EditText etProject;
	@BindView(R.id.et_type)
	EditText etType;
	@BindView(R.id.iv1)
	ImageView iv1;
	@BindView(R.id.iv2)
	ImageView iv2;
	@BindView(R.id.iv3)
	ImageView iv3;
	@BindView(R.id.tv_chargeDetail)
	EditText etChargeDetail;
	@BindView(R.id.tv_chargeList)
	EditText etChargeList;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.tv_custom_title)
	TextView tvCustomTitle;
	@BindView(R.id.toolbar)
	SmartToolbar toolbar;
	@BindView(R.id.AppBarLayout)
	AppBarLayout AppBarLayout;

	/**
	 * Each path is set only from the gallery result for its request code (1, 2 or 3), and submit
	 * needs all three.
	 */
	private String picture1Path;
	private String picture2Path;
	private String picture3Path;

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		toolbar.setTitle("发布赛事");
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
		tvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
		tvTitleRight.setText("提交");
	}

	private void onNavigationClick(View view) {
		finish();
	}

	@OnClick({R.id.tv_title_right, R.id.tv_desc, R.id.tv_start_time, R.id.tv_end_time,
			R.id.tv_game_start_time, R.id.tv_game_end_time, R.id.iv1, R.id.iv2, R.id.iv3})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_title_right:
				submit();
				break;

			case R.id.tv_desc:
				// Request code 17 opens the description editor, whose text comes back under "return_string"
				// in onActivityResult.
				Navigator.startEditActivity(this, 17);
				break;

			// Types 0 to 3 stand for tvStartTime, tvEndTime, tvGameStartTime and tvGameEndTime in
			// that order; the pick listener receives the type.
			case R.id.tv_start_time:
				showDatePicker(0);
				break;

			case R.id.tv_end_time:
				showDatePicker(1);
				break;

			case R.id.tv_game_start_time:
				showDatePicker(2);
				break;

			case R.id.tv_game_end_time:
				showDatePicker(3);
				break;

			// The slot number is also the request code, so the result for 2 goes to picture2Path
			// and iv2.
			case R.id.iv1:
				requestPicture(1);
				break;

			case R.id.iv2:
				requestPicture(2);
				break;

			case R.id.iv3:
				requestPicture(3);
				break;
		}
	}

	/**
	 * Checks in this order: title and description, the three pictures, the four dates, the
	 * project, then both charge texts. The first empty group shows one toast and stops. Type is
	 * not checked and may be sent empty. The charge texts are not trimmed, so spaces alone pass.
	 */
	private void submit() {
		String title = etTitle.getText().toString().trim();
		String desc = tvDesc.getText().toString().trim();
		String startTime = tvStartTime.getText().toString().trim();
		String endTime = tvEndTime.getText().toString().trim();
		String gameStartTime = tvGameStartTime.getText().toString().trim();
		String gameEndTime = tvGameEndTime.getText().toString().trim();
		String project = etProject.getText().toString().trim();
		String type = etType.getText().toString().trim();
		String chargeDetail = etChargeDetail.getText().toString();
		String chargeList = etChargeList.getText().toString();

		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
			ToastUtils.show("请输入标题或者简介");
			return;
		}
		if (TextUtils.isEmpty(picture1Path) || TextUtils.isEmpty(picture2Path) || TextUtils.isEmpty(picture3Path)) {
			ToastUtils.show("请上传图片");
			return;
		}
		if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(gameStartTime) || TextUtils.isEmpty(gameEndTime)) {
			ToastUtils.show("请选择时间");
			return;
		}
		if (TextUtils.isEmpty(project)) {
			ToastUtils.show("请输入项目内容和级别");
			return;
		}
		if (TextUtils.isEmpty(chargeDetail) || TextUtils.isEmpty(chargeList)) {
			ToastUtils.show("请输入报名费问题");
			return;
		}

		presenter.release(title, desc, startTime, endTime, gameStartTime, gameEndTime, project, type,
				picture1Path, picture2Path, picture3Path, chargeDetail, chargeList);
	}

	/**
	 * Asks for storage read and write permission first. RxPermissions emits a single granted flag
	 * for both, and a denial opens nothing.
	 */
	private void requestPicture(final int requestCode) {
		new RxPermissions(this)
				.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE)
				.subscribe(granted -> onPickPicturePermissionResult(requestCode, granted));
	}

	private void onPickPicturePermissionResult(final int requestCode, Boolean granted) throws Exception {
		if (granted) {
			// Opens the gallery for one uncompressed image and returns it under the given request
			// code.
			PictureSelector.create(this)
					.openGallery(PictureMimeType.ofImage())
					.maxSelectNum(1)
					.compress(false)
					.forResult(requestCode);
		}
	}

	/**
	 * Hides the keyboard, then shows a picker set to today and limited to the startDate to endDate
	 * range. The boolean array shows only year, month and day.
	 */
	private void showDatePicker(final int type) {
		KeyboardUtils.hideKeyboard(this);
		Calendar now = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(2006, Calendar.JANUARY, 1);
		Calendar endDate = Calendar.getInstance();
		endDate.set(2030, Calendar.DECEMBER, 31);

		//时间选择器
		new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new PublishGameTimePickListener(this, type))
				.setDate(now)
				.setRangDate(startDate, endDate)
				.setType(new boolean[]{true, true, true, false, false, false})
				.isCenterLabel(false)
				.setDividerColor(Color.RED)
				.build()
				.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 2 is accepted as well as RESULT_OK; any other code is dropped.
		if (resultCode != RESULT_OK && resultCode != 2) return;

		// Read before the switch for every request, but only cases 1 to 3 use it.
		List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

		switch (requestCode) {
			case 1:
				// An empty selection leaves the slot's path and image unchanged.
				if (medias == null || medias.size() == 0) return;
				picture1Path = medias.get(0).getPath();
				Glide.with(this).load(picture1Path).into(iv1);
				break;

			case 2:
				if (medias == null || medias.size() == 0) return;
				picture2Path = medias.get(0).getPath();
				Glide.with(this).load(picture2Path).into(iv2);
				break;

			case 3:
				if (medias == null || medias.size() == 0) return;
				picture3Path = medias.get(0).getPath();
				Glide.with(this).load(picture3Path).into(iv3);
				break;

			case 17:
				if (data == null) return;
				String desc = data.getStringExtra("return_string");
				// An empty returned text keeps the previous description.
				if (!TextUtils.isEmpty(desc)) {
					tvDesc.setText(desc);
				}
				break;
		}
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_publish_game;
	}

}

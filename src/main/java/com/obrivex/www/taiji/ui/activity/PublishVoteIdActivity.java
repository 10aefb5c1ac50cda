package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.mvp.MatchSubmitContract;
import com.obrivex.www.taiji.presenter.VoteAddPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.List;

/**
 * 发起投票: the form that creates a vote activity — title, cover image, start and end time, rule
 * and description. The image is uploaded first, then the form is posted (vote/addVote); the screen
 * closes once the server took it.
 */
public class PublishVoteIdActivity extends BaseActivity<VoteAddPresenter> implements MatchSubmitContract.PublishView {
    /** Picker ids handed to PublishVoteIdTimePickListener: 0 fills the start time, 1 the end time. */
    static final int PICK_START = 0;
    static final int PICK_END = 1;
    private static final int PICK_IMAGE = 1;

    TextView tvCustomTitle;
    TextView tvTitleRight;
    SmartToolbar toolbar;
    ImageView ivImage;
    EditText etTitle;
    TextView tvStartTime;
    TextView tvEndTime;
    EditText etRule;
    EditText etDesc;

    private LocalMedia selectedMedia;

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        toolbar.setTitle("发起投票");
        toolbar.setNavigationOnClickListener(v -> finish());
        tvTitleRight.setText("提交");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * Clicks of the image, the two times and the submit text, sent here by the view binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                selectPictures(1, PICK_IMAGE, null);
                break;
            case R.id.tv_start_time:
                showTimePicker(PICK_START);
                break;
            case R.id.tv_end_time:
                showTimePicker(PICK_END);
                break;
            case R.id.tv_title_right:
                submit();
                break;
        }
    }

    private void showTimePicker(int pickerType) {
        new TimePickerBuilder(this, new PublishVoteIdTimePickListener(this, pickerType))
                .setType(new boolean[]{true, true, true, true, true, false})
                .build()
                .show();
    }

    /**
     * Every field is required; the first missing one is reported.
     */
    private void submit() {
        String title = etTitle.getText().toString().trim();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String rule = etRule.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题");
        } else if (selectedMedia == null) {
            ToastUtils.show("请上传图片");
        } else if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.show("请选择投票时间");
        } else if (TextUtils.isEmpty(rule)) {
            ToastUtils.show("请输入投票规则");
        } else if (TextUtils.isEmpty(desc)) {
            ToastUtils.show("请输入投票描述");
        } else {
            // submitMatch(file, title, rule, desc, startTime, endTime) posts them in the
            // vote/addVote order: title, image, startTime, endTime, rule, desc.
            presenter.submitMatch(selectedMedia, title, rule, desc, startTime, endTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (mediaList != null && !mediaList.isEmpty()) {
                selectedMedia = mediaList.get(0);
                Glide.with(this).load(selectedMedia.getPath()).into(ivImage);
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_vote_id;
    }
}

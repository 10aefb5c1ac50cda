package com.obrivex.www.taiji.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.AuditContract.AuditView;
import com.obrivex.www.taiji.presenter.AdvertReleasePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.List;

/**
 * Publishes an advert from the level typed in et_level plus message, the ware id from the "msg1"
 * intent extra. A picked image is only shown as the preview.
 */
public class WerbenActivity extends BaseActivity<AdvertReleasePresenter> implements AuditView {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_level)
    EditText etLevel;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private String message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_werben;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initToolbarTitle("发布广告");
        // This is null when the extra is absent.
        message = getIntent().getStringExtra("msg1");
    }

    @Override
    public void closePage() {
        finish();
    }

    @OnClick({R.id.iv_add, R.id.bt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                selectPictures(1, 1, null);
                break;
            case R.id.bt_submit:
                String level = etLevel.getText().toString().trim();
                // An empty or whitespace-only level stops here, and the presenter is not called.
                if(TextUtils.isEmpty(level)) {
                    showToast("请输入等级");
                    return;
                }
                presenter.releaseAdvert(level, message);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves message and the preview unchanged.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if(images == null || images.size() == 0) {
            return;
        }
        // Only the first selected item is used.
        LocalMedia localMedia = images.get(0);
        // Only request code 1 updates the preview; message keeps the ware id to promote.
        if(requestCode == 1) {
            Glide.with(this).load(localMedia.getPath()).into(ivAdd);
        }
    }
}

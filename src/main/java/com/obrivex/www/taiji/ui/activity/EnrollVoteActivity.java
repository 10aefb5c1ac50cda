/*
 * Collects a picture, a name and two optional text fields, then hands them to the presenter for
 * upload under the id read from the launching intent. Tapping the picture opens a picker. Its
 * result comes back through onActivityResult and is kept in selectedMedia. Tapping the toolbar's
 * right text runs submit, which needs that picked media first. The onClear contract callback
 * closes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.contract.ClearContract;
import com.obrivex.www.taiji.presenter.MatchUploadPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.List;

public class EnrollVoteActivity extends BaseActivity<MatchUploadPresenter> implements ClearContract.View2 {
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_desc)
    EditText etDesc;
    /**
     * Read from the "msg1" extra in initViews and passed unchanged as the first argument of
     * uploadMedia.
     */
    private String msgId;
    // 选择多媒体
    private LocalMedia selectedMedia;
    /**
     * Shared by the picker launch in onClick and the check in onActivityResult; results that carry
     * any other request code are ignored.
     */
    private final int pickRequestCode = 1;

    @Override
    public void initViews(View mainView,Bundle savedInstanceState) {
        msgId = getIntent().getStringExtra("msg1");
        toolbar.setTitle("发布投票");
        tvTitleRight.setText("提交");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorPrice));
        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
    }
    private void onBackNavigationClick(View v) {
        finish();
    }


    @OnClick({R.id.iv_image,R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_image:
                // Passes pickRequestCode so that onActivityResult can recognise the picker's
                // result.
                selectPictures(pickRequestCode,1,null);
                break;
            case R.id.tv_title_right:
                submit();
                break;
        }
    }

    private void submit(){
        String name=etName.getText().toString();
        String identity=etIdentity.getText().toString();
        String desc=etDesc.getText().toString();
        // The checks run in order and stop at the first failure, so with no picture and an empty
        // name only the picture toast appears. Identity and description are sent even when empty.
        if(selectedMedia==null){
            ToastUtils.show("请上传图片");
            return;
        }
        if(TextUtils.isEmpty(name)){
            ToastUtils.show("请输入姓名");
            return;
        }
        presenter.uploadMedia(msgId,selectedMedia,name,identity,desc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is kept, and a later pick replaces an earlier one;
                // its path is loaded into the image view as a preview.
                selectedMedia = mediaList.get(0);
                Glide.with(this)
                        .load(selectedMedia.getPath())
                        .into(ivImage);
            }
        }
    }

    @Override
    public void onClear() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enroll_vote;
    }
}

/*
 * Collects a hall application: five trimmed text fields plus two picture lists, the hall photos
 * and the licence, which go to the presenter's apply together when the button is tapped. Each list
 * is shown in its own horizontal RecyclerView and refilled from the picture picker's result in
 * onActivityResult, told apart by request code. A successful apply closes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MediaAdapter;
import com.obrivex.www.taiji.mvp.ApplyQGContract;
import com.obrivex.www.taiji.mvp.presenter.ApplyQGPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 拳馆申请: registers a hall with its name, address, contact, phone, a message, up to four photos
 * of the hall and a picture of its business licence.
 */
public class ApplyQGActivity extends BaseActivity<ApplyQGPresenter> implements ApplyQGContract.ApplyQGView {

    /**
     * Picker result codes: 188 for the hall photos (as ApplyQGCallback asks), 189 for the licence.
     */
    private static final int PICK_PHOTOS = 188;
    private static final int PICK_LICENCE = 189;

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_photos)
    TextView tvPhotos;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.tv_licence)
    TextView tvLicence;
    @BindView(R.id.rv_licence)
    RecyclerView rvLicence;
    @BindView(R.id.bt_apply)
    Button btApply;

    /**
     * Given to photoAdapter in initViews, refilled in place by onActivityResult and handed to the
     * presenter by onApplyClick.
     */
    List<LocalMedia> photos = new ArrayList<>();
    /**
     * Same role for the licence picture, given to licenceAdapter through setList.
     */
    List<LocalMedia> licence = new ArrayList<>();
    private MediaAdapter photoAdapter;
    private MediaAdapter licenceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_qg;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tvCustomTitle.setText(R.string.apply_hall);
        toolbar.setNavigationOnClickListener(v -> finish());

        photoAdapter = new MediaAdapter(photos);
        rvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhotos.setAdapter(photoAdapter);
        photoAdapter.setListener(new ApplyQGCallback(this));

        licenceAdapter = new MediaAdapter(1);
        licenceAdapter.setList(licence);
        rvLicence.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLicence.setAdapter(licenceAdapter);
        // The licence adapter's callback asks for one picture under request code PICK_LICENCE, to
        // be stored in licence.
        licenceAdapter.setListener(() -> selectPictures(1, PICK_LICENCE, licence));

        btApply.setOnClickListener(this::onApplyClick);
    }

    private void onApplyClick(View view) {
        // Each field is trimmed, so input made only of spaces reaches the presenter as an empty
        // string; the two lists are passed as they stand and may be empty.
        presenter.apply(etName.getText().toString().trim(),
                etAddr.getText().toString().trim(),
                etContact.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                etMessage.getText().toString().trim(),
                photos, licence);
    }

    /**
     * Request codes other than the two picker codes are ignored once super has run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the earlier selection in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_PHOTOS) {
            // A new pick replaces the earlier pictures rather than adding to them: picking two
            // after choosing four leaves two. The adapter is then notified so it redraws.
            photos.clear();
            photos.addAll(PictureSelector.obtainMultipleResult(data));
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == PICK_LICENCE) {
            licence.clear();
            licence.addAll(PictureSelector.obtainMultipleResult(data));
            licenceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onApplySuccess() {
        // Closing the screen is the only response to success.
        finish();
    }
}

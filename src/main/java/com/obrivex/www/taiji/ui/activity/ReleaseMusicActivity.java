/*
 * Lets the user pick a local music file, optionally rename it and upload it through the presenter.
 * Tapping the music row asks for storage read and write permissions and, only when both are
 * granted, opens a picker with request code 1. onActivityResult keeps the returned Music in
 * selectedMusic and fills the name and artist/album fields. Publishing needs a picked item with a
 * non-empty URI, copies the typed name onto it and passes it to the presenter; onClick closes the
 * screen when that callback comes.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.InfoTextUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.contract.ClickContract;
import com.obrivex.www.taiji.data.model.Music;
import com.obrivex.www.taiji.presenter.ReleaseMusicPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.reactivex.functions.Consumer;

public class ReleaseMusicActivity extends BaseActivity<ReleaseMusicPresenter> implements ClickContract.View2 {

    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_custom_title)
    TextView mTvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_music)
    TextView mTvMusic;

    /**
     * Null until a pick returns; publishing sets its title in place, so a second publish sends the
     * already renamed object.
     */
    private Music selectedMusic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_music;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        mToolbar.setTitle("上传音乐");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        mTvMusic.setOnClickListener(this::onPickMusicClick);
        mTvTitleRight.setText(getResources().getString(R.string.publish));
        mTvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
        mTvTitleRight.setOnClickListener(this::onPublishClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPickMusicClick(View v) {
        // RxPermissions emits a single true only when every requested permission is granted, false
        // otherwise.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((Consumer<Boolean>) this::onPermissionResult);

    }

    private void onPermissionResult(Boolean isAllGranted) throws Exception {
        if (isAllGranted) {
            // Request code 1 must match the check in onActivityResult, or the picked music is
            // ignored.
            Navigator.openLocalMusic(this, 1);
        }
    }

    private void onPublishClick(View v) {
        String title = mEtName.getText().toString();

        // Blocks publishing until a pick has returned an item with a usable URI.
        if (selectedMusic == null || TextUtils.isEmpty(selectedMusic.getUri())) {
            ToastUtils.show("音乐不存在请重新选择");
            return;
        }
        // An empty name field keeps whatever title the picked item already has.
        if (!TextUtils.isEmpty(title)) {
            selectedMusic.setTitle(title);
        }
        presenter.uploadMusic(selectedMusic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores canceled results, other request codes and a missing intent.
        if ((resultCode != RESULT_OK) || (requestCode != 1) || data == null)
            return;
        // The picked item arrives as the Serializable extra "msg1"; a later pick replaces the
        // earlier one.
        selectedMusic = (Music) data.getSerializableExtra("msg1");
        if (selectedMusic != null) {
            // A null or empty title shows as an empty field, so publishing then leaves the item's
            // title unchanged.
            mEtName.setText(TextUtils.isEmpty(selectedMusic.getTitle()) ? "" : selectedMusic.getTitle());
            mTvMusic.setText(InfoTextUtils.joinInfo(selectedMusic.getArtist(), selectedMusic.getAlbum()));
        }
    }

    @Override
    public void onClick() {
        finish();
    }

}

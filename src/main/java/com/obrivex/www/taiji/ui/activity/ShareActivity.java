package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.ShareContract;
import com.obrivex.www.taiji.presenter.SharePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Shares a link (extras "msg1" = url and "msg2" = title, optional "image" and "type") into the
 * friend circle with a comment (topic/share); closes on success.
 */
public class ShareActivity extends BaseActivity<SharePresenter> implements ShareContract.ShareView {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private String url;
    private String title;
    private String image;
    private int type;

    /**
     * Opens the share screen for a link and its title.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("msg1", url);
        intent.putExtra("msg2", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        toolbar.setTitle("分享到拳友圈");
        toolbar.setNavigationOnClickListener(v -> finish());
        url = getIntent().getStringExtra("msg1");
        title = getIntent().getStringExtra("msg2");
        image = getIntent().getStringExtra("image");
        type = getIntent().getIntExtra("type", 0);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        tvShareTitle.setText(title);
        tvShareUrl.setText(url);
    }

    /**
     * Bound to the share button and the cancel word.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                // The arguments go to topic/share's title, content, url, type and image fields.
                presenter.share(title, etContent.getText().toString().trim(), url, type, image);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onShareSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}

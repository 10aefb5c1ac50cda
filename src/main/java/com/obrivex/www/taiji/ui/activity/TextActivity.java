/*
 * Plain activity that shows text passed in the intent: the body comes from extra "msg1" and the
 * toolbar title from "msg2". An empty or absent title falls back to 赛事详情. An empty body leaves the
 * layout's own text in tv_content.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class TextActivity extends AppCompatActivity {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons over a light bar; the flag takes effect only from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_text);
        // Binding must follow setContentView so the views exist, because toolbar is used on the
        // next line.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        String content=getIntent().getStringExtra("msg1");
        String title=getIntent().getStringExtra("msg2");
        if (TextUtils.isEmpty(title)){
            toolbar.setTitle("赛事详情");
        }else {
            toolbar.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }
}

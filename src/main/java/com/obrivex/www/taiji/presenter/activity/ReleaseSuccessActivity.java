/*
 * Shows a confirmation screen after a release succeeds. The toolbar's back arrow just closes it,
 * and a link navigates to the video home and then closes it.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class ReleaseSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_back_video_home)
    TextView tvBackVideoHome;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_success);

        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        // post defers the title change until the main thread handles the queued runnable, so it
        // runs after onCreate and the ImmersionBar setup have finished.
        toolbar.post(()->setSuccessTitle());

        toolbar.setNavigationOnClickListener(view->onNavigationClick(view));
    }



    private  void  setSuccessTitle(){
        toolbar.setTitle("发布成功");
    }

    private  void  onNavigationClick(View v){
        finish();
    }

    @OnClick(R.id.tv_back_video_home)
    public void onClick() {
        // Navigates first, then finishes, so this screen leaves the back stack after the video
        // home has been requested.
        Navigator.backToVideoHome(ReleaseSuccessActivity.this);
        finish();
    }
}

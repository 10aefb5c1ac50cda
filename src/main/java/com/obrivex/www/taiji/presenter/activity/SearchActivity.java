/*
 * Hosts one search fragment, chosen from the intent's tag extra, inside the fl_content container.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrivex.www.taiji.R;
import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.presenter.fragment.SearchNewsPresenter;
import com.obrivex.www.taiji.presenter.fragment.SearchVideoPresenter;

public class SearchActivity extends AppCompatActivity {

    public Fragment fragment;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Sets a light status bar, so the status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Only tag 1 selects video search. Any other value, including the -1 default when the
        // extra is missing, selects news search.
        int tag=getIntent().getIntExtra("tag",-1);
        if(tag!=1) {
            fragment = new SearchNewsPresenter();
        }else{
            fragment = new SearchVideoPresenter();
        }
        // replace swaps out anything already held in fl_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }


}

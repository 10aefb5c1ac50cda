/*
 * Shows the activity_download layout and nothing else; it is a plain AppCompatActivity with no
 * presenter view.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obrivex.www.taiji.R;

public class DownloadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
    }
}

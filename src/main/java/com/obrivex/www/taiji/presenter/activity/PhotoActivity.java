/*
 * Shows a single image full screen. open puts the URL under "message", onCreate loads it into
 * ivImage with Glide, and a tap on the image closes the activity.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.BaseActivity;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Binding must follow setContentView because ivImage is looked up in the inflated layout.
        ButterKnife.bind(this);

        String imageUrl=getIntent().getStringExtra("message");
        Glide.with(this).load(imageUrl).into(ivImage);
        ivImage.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View view){
        finish();
    }

    public static void open(Context context, String imageUrl){
        Intent intent=new Intent(context,PhotoActivity.class);
        intent.putExtra("message",imageUrl);
        context.startActivity(intent);
    }




}

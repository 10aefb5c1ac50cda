/*
 * Opens an image viewer. open passes a list of image URLs and a start index, and onCreate hands
 * both to the view, finishing at once if either extra is missing.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.PictureLookupView;

import java.util.ArrayList;

public class PicLookUpActivity extends BasePresenter<PictureLookupView> {
    @Override
    public Class<PictureLookupView> getViewClass() {
        return PictureLookupView.class;
    }

    public static void open(Context ctx, ArrayList<String> images, int index){
        Intent intent=new Intent(ctx,PicLookUpActivity.class);
        intent.putExtra("index",index);
        intent.putStringArrayListExtra("image",images);
        ctx.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> list=getIntent().getStringArrayListExtra("image");
        // -1 marks a missing index; without "index" or "image" the activity finishes before the
        // view is used.
        int index=getIntent().getIntExtra("index",-1);
        if(index==-1||list==null){
            finish();
            return;
        }
        viewDelegate.showImages(list,index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it; the displayed images stay the
        // same because showImages is called only from onCreate.
        setIntent(intent);
    }

    @Override
    public void initData() {

    }
}

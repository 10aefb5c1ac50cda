package com.obrivex.www.taiji.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.youth.banner.loader.ImageLoader;

class HomeVideoImageLoader extends ImageLoader {
    final HomeVideoView homeVideoView;

    HomeVideoImageLoader(HomeVideoView view) {
        this.homeVideoView = view;
    }

    @Override
    public void displayImage(Context context, Object path, View view) {
        this.loadImage(context, path, (ImageView)view);
    }


    /**
     * Banner items must be HomeVideoBean.DataBean and the hosting activity a FragmentActivity, or
     * the casts throw. Scaling is chosen per bitmap in CenterCropBitmapTarget.
     */
    public void loadImage(Context context, Object object, ImageView imageView) {
        HomeVideoBean.DataBean imageBean = (HomeVideoBean.DataBean)object;
        com.bumptech.glide.e.e requestOptions = (new com.bumptech.glide.e.e()).b(com.bumptech.glide.load.b.l.b).a(R.mipmap.bg_data);
        d_2.a((FragmentActivity)this.homeVideoView.getActivity()).c().a(imageBean.getVideoImage()).a(requestOptions).a(0.4F).a(new CenterCropBitmapTarget(this, imageView));
    }
}

/*
 * Pages through the picture URLs held by the lookup view, with one full-size zoomable PhotoView
 * per page. Each page is created on demand, loaded through GlideImageLoader, keyed by the view
 * itself and removed when the pager discards it. A tap on any page finishes the hosting activity,
 * and long presses are swallowed.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.GlideImageLoader;

class PictureAdapter extends PagerAdapter {
    final PictureLookupView pictureLookupView;

    PictureAdapter(PictureLookupView view) {
        pictureLookupView = view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return (pictureLookupView.pictures == null) ? 0 : pictureLookupView.pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(pictureLookupView.getActivity());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setBackgroundColor(0xFF000000);
        // The view is added to the container before it is returned, and that same view object is
        // the page key that isViewFromObject checks.
        container.addView(photoView);
        photoView.setOnLongClickListener(PictureAdapter::onPhotoLongClick);
        photoView.setOnClickListener(this::onPhotoClick);
        // The pager only asks for positions in 0..getCount()-1, so the list is non-null and the
        // index is in range here.
        String photo = pictureLookupView.pictures.get(position);

        GlideImageLoader.loadImage(pictureLookupView.getActivity(), photo, -1, R.mipmap.ic_no_picture, photoView);
        return photoView;
    }

    /**
     *   点击关闭退出大图浏览
     */
    private void onPhotoClick(View v) {
        // Finishing is skipped when no activity is attached.
        if (pictureLookupView.getActivity() != null) {
            pictureLookupView.getActivity().finish();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 长按直接消费事件
     */
    private static boolean onPhotoLongClick(View v) {
        // Returning true marks the long press as handled, so no further long-click handling runs
        // for the page.
        return true;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }
}

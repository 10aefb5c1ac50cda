package com.obrivex.www.taiji.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a set of pictures with a "3/9" position line; a tap on a picture closes
 * the screen (see {@link PictureAdapter}).
 */
public class PictureLookupView extends BaseFragment {

    /** The pictures shown, read by {@link PictureAdapter}. */
    List<String> pictures = new ArrayList<>();
    private ViewPager viewPager;
    private TextView tvIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_look_up;
    }

    @Override
    protected void initData() {
        viewPager = rootView.findViewById(R.id.view_pager);
        tvIndex = rootView.findViewById(R.id.tv_index);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    /** Shows images starting at index (clamped to the list). */
    public void showImages(List<String> images, int index) {
        pictures = new ArrayList<>(images);
        viewPager.setAdapter(new PictureAdapter(this));
        int start = Math.max(0, Math.min(index, pictures.size() - 1));
        viewPager.setCurrentItem(start, false);
        showIndex(start);
    }

    private void showIndex(int position) {
        tvIndex.setText(pictures.isEmpty() ? "" : (position + 1) + "/" + pictures.size());
    }
}

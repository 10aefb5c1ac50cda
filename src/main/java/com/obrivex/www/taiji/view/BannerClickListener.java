/*
 * Forwards a banner tap to the fragment, which opens the detail of the news item at the tapped
 * index.
 */
package com.obrivex.www.taiji.view;

import com.obrivex.www.taiji.data.model.SimpleNews;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class BannerClickListener implements OnBannerListener {
    final newFragmentView fragment;

    final List newsList;

    BannerClickListener(newFragmentView fragment, List newsList) {
        this.fragment = fragment;
        this.newsList = newsList;
    }

    @Override
    public void OnBannerClick(int position) {
        // position must be a valid index into newsList, and each element is cast to SimpleNews.
        SimpleNews simpleNews = (SimpleNews) newsList.get(position);
        fragment.openNewsDetail(simpleNews.getNewsId());
    }
}

/*
 * Keeps a title label and a subtitle label in step with the selected page. When a page is
 * selected, the news item at that index supplies the title and a subtitle made of its date and
 * reader count. The scroll callbacks do nothing.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.SimpleNews;

import java.util.List;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    final newFragmentView fragment;

    final TextView titleView;

    final List newsList;

    final TextView subtitleView;

    NewsPageChangeListener(newFragmentView fragment, TextView titleView, List newsList, TextView subtitleView) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.newsList = newsList;
        this.subtitleView = subtitleView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        titleView.setText(((SimpleNews) newsList.get(position)).getTitle());
        SimpleNews simpleNews = (SimpleNews) newsList.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        // The subtitle reads as the formatted creation date, a middle dot, then the reader count
        // followed by the 人阅读 suffix.
        stringBuilder.append(DateUtils.formatDate(((SimpleNews) newsList.get(position)).getCreateTime().getTime()));
        stringBuilder.append(" · ");
        // An empty or null count leaves only the date and the separator, e.g. "<date> · ".
        stringBuilder.append(TextUtils.isEmpty(simpleNews.getRe()) ? "" : "" + simpleNews.getRe() + "人阅读");
        subtitleView.setText(stringBuilder.toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

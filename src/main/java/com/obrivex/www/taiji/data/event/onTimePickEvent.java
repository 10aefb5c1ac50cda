package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * A date picked in a time picker, as formatted text and as epoch milliseconds. mvpView is the
 * fragment that opened the picker, and tag names the picker.
 */
public class onTimePickEvent {
    private BaseFragment mvpView;
    private String tag;
    private String text;
    private long date;

    public onTimePickEvent(BaseFragment mvpView, String tag, String text, long date) {
        this.mvpView = mvpView;
        this.tag = tag;
        this.text = text;
        this.date = date;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public long getDate() {
        return date;
    }
}

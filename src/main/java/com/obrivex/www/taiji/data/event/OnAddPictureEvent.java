package com.obrivex.www.taiji.data.event;

import android.view.View;

import com.obrivex.www.taiji.view.base.BaseFragment;

import java.util.List;

/**
 * Asks to insert a paragraph into a news draft: a picture when picture is true, otherwise text.
 * position is where it goes in data.
 */
public class OnAddPictureEvent {
    private BaseFragment mvpView;
    private boolean picture;
    private View view;
    private List<?> data;
    private int position;

    public OnAddPictureEvent(BaseFragment mvpView, boolean picture, View view, List<?> data) {
        this.mvpView = mvpView;
        this.picture = picture;
        this.view = view;
        this.data = data;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public boolean isPicture() {
        return picture;
    }

    public View getView() {
        return view;
    }

    public List<?> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this event, so it can be built and posted in one expression.
     */
    public OnAddPictureEvent setPosition(int position) {
        this.position = position;
        return this;
    }
}

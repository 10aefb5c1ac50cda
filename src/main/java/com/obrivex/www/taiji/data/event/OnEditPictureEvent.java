package com.obrivex.www.taiji.data.event;

import android.view.View;

import com.obrivex.www.taiji.view.base.BaseFragment;

import java.util.List;

/**
 * Asks to edit one paragraph of a news draft: its picture when picture is true, otherwise its
 * text. position is the paragraph's index in data.
 */
public class OnEditPictureEvent {
    private BaseFragment mvpView;
    private boolean picture;
    private View view;
    private List<?> data;
    private int position;

    public OnEditPictureEvent(BaseFragment mvpView, boolean picture, View view, List<?> data) {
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
    public OnEditPictureEvent setPosition(int position) {
        this.position = position;
        return this;
    }
}

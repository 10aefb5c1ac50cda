package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * An action on one list item, carrying the item's data (for a moment, its topic id).
 */
public class OnItemClickEvent<T> {
    private BaseFragment mvpView;
    private T data;

    public OnItemClickEvent(BaseFragment mvpView, T data) {
        this.mvpView = mvpView;
        this.data = data;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public T getData() {
        return data;
    }
}

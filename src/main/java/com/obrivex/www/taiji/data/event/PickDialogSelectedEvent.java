package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * The choice made in a pick dialog. tag names the dialog (for example "选择性别"), and mvpView is
 * the fragment that opened it.
 */
public class PickDialogSelectedEvent {
    private BaseFragment mvpView;
    private String tag;
    private String selectedContent;

    public PickDialogSelectedEvent(BaseFragment mvpView, String tag, String selectedContent) {
        this.mvpView = mvpView;
        this.tag = tag;
        this.selectedContent = selectedContent;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public String getTag() {
        return tag;
    }

    public String getSelectedContent() {
        return selectedContent;
    }
}

package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * A click on a list row. For the group list, content is the group id and content2 its name.
 */
public class RvItemClickedEvent {
    private BaseFragment mvpView;
    private String content;
    private String content2;

    public RvItemClickedEvent(BaseFragment mvpView, String content, String content2) {
        this.mvpView = mvpView;
        this.content = content;
        this.content2 = content2;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public String getContent() {
        return content;
    }

    public String getContent2() {
        return content2;
    }
}

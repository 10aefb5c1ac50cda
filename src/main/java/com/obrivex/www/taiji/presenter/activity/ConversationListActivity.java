package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.conversationListView;

/**
 * 消息列表: the user's chats. The list itself is the chat kit's conversation list
 * (MyConversationListFragment in the layout), which opens a chat on a tap.
 */
public class ConversationListActivity extends BasePresenter<conversationListView> {

    @Override
    public Class<conversationListView> getViewClass() {
        return conversationListView.class;
    }
}

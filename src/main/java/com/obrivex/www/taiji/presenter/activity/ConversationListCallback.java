/*
 * Adapts RongIMClient's untyped result callback: onSuccess casts the returned object to a list of
 * conversations and passes it to onConversationsLoaded, which a subclass may override; errors are
 * ignored here.
 */
package com.obrivex.www.taiji.presenter.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class ConversationListCallback extends RongIMClient.ResultCallback {
    final ConversationListActivity conversationListActivity;

    ConversationListCallback(ConversationListActivity activity) {
        super();
        conversationListActivity = activity;
    }

    /**
     * 請求成功後
     *
     * @param oject 返回的數據
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object oject) {
        // The cast is unchecked, so a result that is not a list fails here with
        // ClassCastException.
        onConversationsLoaded((List<Conversation>) oject);
    }

    public void onConversationsLoaded(List<Conversation> list) {
    }

    /**
     * 請求失敗後
     *
     * @param e 錯誤碼
     */
    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}

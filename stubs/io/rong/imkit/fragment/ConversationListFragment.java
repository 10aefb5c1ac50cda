/*
 * Stand-in for the RongCloud IM kit's conversation list fragment (the kit is not served by any
 * registry): the connected user's conversations, newest first, with unread counts (layout
 * rc_fragment_conversation_list). A tap opens the chat through RongIM.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obrivex.www.taiji.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements RongIMClient.MessageListener {

    private ConversationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fragment_conversation_list, container, false);
        ListView list = view.findViewById(R.id.rc_conversation_list);
        list.setEmptyView(view.findViewById(R.id.rc_empty));
        adapter = onResolveAdapter(inflater.getContext());
        list.setAdapter(adapter);
        // Only a tap is handled in this stub; the RongCloud kit's list also answers a long press
        // with a menu to pin or remove the conversation.
        list.setOnItemClickListener((parent, item, position, id) -> open(adapter.getItem(position)));
        return view;
    }

    /** The adapter for the rows; a subclass may return its own. */
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    private void open(UIConversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            RongIM.getInstance().startGroupChat(getActivity(), conversation.getConversationTargetId(),
                    conversation.getUIConversationTitle());
        } else {
            RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                    conversation.getConversationTargetId(), conversation.getConversation().getConversationTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeMessageListener(this);
        super.onPause();
    }

    @Override
    public void onMessage(Message message) {
        refresh();
    }

    /** Reloads the list; when not connected it is empty. */
    private void refresh() {
        if (adapter == null) {
            return;
        }
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> rows = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    rows.add(new UIConversation(conversation));
                }
                adapter.setConversations(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                adapter.setConversations(null);
            }
        });
    }
}

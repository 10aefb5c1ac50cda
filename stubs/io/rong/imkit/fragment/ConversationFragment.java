/*
 * Stand-in for the RongCloud IM kit's chat fragment (the kit is not served by any registry): the
 * messages of one conversation, a text field and a send button (layouts rc_fragment_conversation,
 * rc_item_message). The conversation comes from the host activity's data URI, as RongIM builds it:
 * query parameter targetId, last path segment the conversation type (private, group, discussion).
 * While shown it keeps the conversation's unread count at 0.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrivex.www.taiji.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements RongIMClient.MessageListener {

    /** How many of the newest messages are shown. */
    private static final int SHOWN_MESSAGES = 200;

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private MessageAdapter adapter;
    private ListView messageList;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fragment_conversation, container, false);
        messageList = view.findViewById(R.id.rc_message_list);
        input = view.findViewById(R.id.rc_edit_text);
        Button send = view.findViewById(R.id.rc_send);
        adapter = new MessageAdapter(inflater.getContext());
        messageList.setAdapter(adapter);
        send.setOnClickListener(v -> sendText());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && getActivity().getIntent() != null) {
            readUri(getActivity().getIntent().getData());
        }
    }

    private void readUri(Uri uri) {
        if (uri == null) {
            return;
        }
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        conversationType = Conversation.ConversationType.PRIVATE;
        String last = uri.getLastPathSegment();
        if (last != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.name().toLowerCase(Locale.US).equals(last)) {
                    conversationType = type;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient client = RongIMClient.getInstance();
        client.addMessageListener(this);
        if (targetId != null && client.getCurrentUserId() != null) {
            if (title != null && !title.isEmpty()) {
                client.setConversationTitle(conversationType, targetId, title);
            }
        }
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeMessageListener(this);
        super.onPause();
    }

    @Override
    public void onMessage(Message message) {
        if (message.getConversationType() == conversationType && message.getTargetId().equals(targetId)) {
            refresh();
        }
    }

    /** Reloads the messages and marks them read. */
    private void refresh() {
        if (targetId == null || adapter == null) {
            return;
        }
        RongIMClient client = RongIMClient.getInstance();
        // At most the newest 200 messages are fetched, and the list is reloaded whole on each
        // resume, send or incoming message of this conversation; this stub has no way to load
        // older history, unlike the RongCloud kit, which does on a pull down.
        client.getLatestMessages(conversationType, targetId, SHOWN_MESSAGES,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        adapter.setMessages(messages);
                        if (messageList != null && !messages.isEmpty()) {
                            messageList.setSelection(messages.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        adapter.setMessages(null);
                    }
                });
        client.clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || targetId == null) {
            return;
        }
        // Only plain text is sent here, trimmed, and an empty result sends nothing; the RongCloud
        // kit's input bar also offers voice, emoji and plugin messages.
        RongIMClient.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                        refresh();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        refresh();
                        if (getContext() != null) {
                            Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** One row per message: sender id over the text; own messages at the end side. */
    private static final class MessageAdapter extends BaseAdapter {

        private final Context context;
        private final List<Message> messages = new ArrayList<>();

        MessageAdapter(Context context) {
            this.context = context;
        }

        void setMessages(List<Message> list) {
            messages.clear();
            if (list != null) {
                messages.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.rc_item_message, parent, false);
            // Each row shows only the sender id and a one-line summary, so an image, voice or file
            // message appears as its type name in brackets; the RongCloud kit draws such messages
            // with views of their own.
            Message message = getItem(position);
            ((LinearLayout) view).setGravity(message.getMessageDirection() == Message.MessageDirection.SEND
                    ? Gravity.END : Gravity.START);
            ((TextView) view.findViewById(R.id.rc_sender)).setText(message.getSenderUserId());
            ((TextView) view.findViewById(R.id.rc_content)).setText(UIConversation.summaryOf(message.getContent()));
            return view;
        }
    }
}

/*
 * Stand-in for the RongIM kit's conversation list adapter (the kit is not served by any registry):
 * one row per conversation with its title, newest message and unread mark
 * (layout rc_item_conversation).
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows. */
    public void setConversations(List<UIConversation> conversations) {
        items.clear();
        if (conversations != null) {
            items.addAll(conversations);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_conversation, group, false);
    }

    /** Fills a row; null data leaves it blank. */
    protected void bindView(View view, int position, UIConversation data) {
        TextView title = view.findViewById(R.id.rc_conversation_title);
        TextView content = view.findViewById(R.id.rc_conversation_content);
        TextView unread = view.findViewById(R.id.rc_unread_count);
        if (data == null) {
            title.setText("");
            content.setText("");
            unread.setText("");
            unread.setVisibility(View.GONE);
            return;
        }
        // A row here carries only the title, newest message and unread mark; the RongCloud kit's
        // rows also show the conversation's portrait and the time of its latest message.
        title.setText(data.getUIConversationTitle());
        content.setText(data.getConversationContent());
        int count = data.getUnReadMessageCount();
        if (count <= 0 || data.getUnReadType() == UIConversation.UnreadRemindType.NO_REMIND) {
            unread.setText("");
            unread.setVisibility(View.GONE);
        } else {
            unread.setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY
                    ? "\u2022" : String.valueOf(count));
            unread.setVisibility(View.VISIBLE);
        }
    }
}

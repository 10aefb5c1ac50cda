/*
 * Wraps the imkit conversation list adapter so that discussion conversations show their unread
 * state in remind-only style; all other work goes to the parent.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class DiscussionConversationAdapter extends ConversationListAdapter {

	public DiscussionConversationAdapter(Context context) {
		super(context);
	}

	@Override
	protected View newView(Context context, int position, ViewGroup group) {
		return super.newView(context, position, group);
	}

	@Override
	protected void bindView(View view, int position, UIConversation data) {

		if (data != null) {
			// The unread type is changed on the data object before super.bindView, because the
			// parent draws the row from it; a null item skips the check but is still passed on.
			if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
				data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
			}
		}
		super.bindView(view, position, data);

	}
}

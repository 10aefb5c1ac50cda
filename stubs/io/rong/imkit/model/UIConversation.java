/*
 * Stand-in for the RongCloud IM kit's conversation-list row model (the kit is not served by any
 * registry): a Conversation plus how its unread count is shown.
 */
package io.rong.imkit.model;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class UIConversation {

    public enum UnreadRemindType {
        /** No unread mark. */
        NO_REMIND,
        /** A dot when there is anything unread, without the number. */
        REMIND_ONLY,
        /** The unread count (the default). */
        REMIND_WITH_COUNTING
    }

    private final Conversation conversation;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    /** The conversation's title, or its target id when it has none. */
    public String getUIConversationTitle() {
        String title = conversation.getConversationTitle();
        return title == null || title.isEmpty() ? conversation.getTargetId() : title;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    /** The newest message as one line of text. */
    public String getConversationContent() {
        return summaryOf(conversation.getLatestMessageContent());
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType type) {
        unreadType = type;
    }

    /** A text message's text; any other body as its type name in brackets, e.g. "[app:notification]". */
    public static String summaryOf(MessageContent content) {
        if (content == null) {
            return "";
        }
        if (content instanceof TextMessage) {
            String text = ((TextMessage) content).getContent();
            return text == null ? "" : text;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return "[" + (tag != null ? tag.value() : content.getClass().getSimpleName()) + "]";
    }
}

/*
 * Stand-in for the RongCloud IM SDK's conversation summary (the SDK is not served by any
 * registry): one row of a user's conversation list, a snapshot taken when the list was read.
 */
package io.rong.imlib.model;

public class Conversation {

    /** The kinds of conversation; the lower-case name is the last segment of the chat URI. */
    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final int unreadMessageCount;
    private final Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle,
                        int unreadMessageCount, Message latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
        this.unreadMessageCount = unreadMessageCount;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    /** The other user's id for PRIVATE, else the group or discussion id. */
    public String getTargetId() {
        return targetId;
    }

    /** The title this user opened the conversation with (or the group name), null if none. */
    public String getConversationTitle() {
        return conversationTitle;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** The newest stored message, null if the conversation has none yet. */
    public Message getLatestMessage() {
        return latestMessage;
    }

    /** The newest message's body, null if none. */
    public MessageContent getLatestMessageContent() {
        return latestMessage == null ? null : latestMessage.getContent();
    }

    public long getSentTime() {
        return latestMessage == null ? 0L : latestMessage.getSentTime();
    }
}

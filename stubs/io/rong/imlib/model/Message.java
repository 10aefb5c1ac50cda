/*
 * Stand-in for the RongCloud IM SDK's stored message (the SDK is not served by any registry): one
 * message as one user's client sees it.
 */
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private final int messageId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final MessageDirection messageDirection;
    private final MessageContent content;
    private final String objectName;
    private final long sentTime;

    public Message(int messageId, Conversation.ConversationType conversationType, String targetId,
                   String senderUserId, MessageDirection messageDirection, MessageContent content,
                   String objectName, long sentTime) {
        this.messageId = messageId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.messageDirection = messageDirection;
        this.content = content;
        this.objectName = objectName;
        this.sentTime = sentTime;
    }

    /** Increases with every message the process stores; later messages have larger ids. */
    public int getMessageId() {
        return messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** The conversation's target as this user sees it: the other user, or the group. */
    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The content's MessageTag value. */
    public String getObjectName() {
        return objectName;
    }

    public long getSentTime() {
        return sentTime;
    }
}

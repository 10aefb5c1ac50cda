/*
 * Stand-in for the RongCloud IM SDK's client (the SDK is not served by any registry). It talks to
 * ImServer, an in-memory server in this process: connect with the token it issued for the user
 * (ImServer.getToken, which the app's server calls), send messages into private, group and
 * discussion conversations, read the conversation list with unread counts, keep a blacklist. A
 * second client connecting as the same user takes over the session and the first one's status
 * listener is told KICKED_OFFLINE_BY_OTHER_CLIENT.
 *
 * Callbacks and listeners run at once on the main thread; a call made on another thread has them
 * posted to the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class RongIMClient {

    /** Told when this client's connection changes. */
    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            /** The same user connected from another client, which now holds the session. */
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    /** Told of every message this client's user sends or receives while connected. */
    public interface MessageListener {
        void onMessage(Message message);
    }

    public abstract static class ResultCallback<T> {

        public ResultCallback() {
        }

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {

        public OperationCallback() {
        }

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the connected user's id; a token the IM server did not issue gives onTokenIncorrect. */
    public abstract static class ConnectCallback extends ResultCallback<String> {

        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        NOT_CONNECTED("the client is not connected"),
        PARAMETER_ERROR("a required argument is missing"),
        MESSAGE_TYPE_NOT_REGISTERED("the message class has no MessageTag or is not registered"),
        REJECTED_BY_BLACKLIST("the receiver has blacklisted the sender"),
        NOT_IN_GROUP("the sender is not a member of the group");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST, NOT_IN_BLACK_LIST
    }

    private static RongIMClient instance;
    private static final Set<Class<? extends MessageContent>> messageTypes = new CopyOnWriteArraySet<>();
    private static Handler mainHandler;

    static {
        messageTypes.add(TextMessage.class);
    }

    private final ImServer server = ImServer.INSTANCE;
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile ConnectionStatusListener statusListener;
    private volatile String userId;
    private volatile ConnectionStatusListener.ConnectionStatus status =
            ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    /**
     * A further client on the same in-memory server, as on another device (the app uses
     * getInstance()).
     */
    public RongIMClient() {
    }

    /** The app's client. */
    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /** Nothing to set up: the in-memory server needs no app key or context. */
    public static void init(Context context) {
    }

    /**
     * Allows sending messages of this class. It must carry a MessageTag. No byte[] constructor is
     * needed: the in-process server hands the sent object to the receivers without decoding.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (type == null || type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException("message class without @MessageTag: " + type);
        }
        messageTypes.add(type);
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id, null when not connected. */
    public String getCurrentUserId() {
        return userId;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Connects as the user the token was issued for. Another client holding this user's session is
     * kicked offline.
     */
    public void connect(String token, ConnectCallback callback) {
        String uid = server.userForToken(token);
        if (uid == null) {
            if (callback != null) {
                deliver(callback::onTokenIncorrect);
            }
            return;
        }
        RongIMClient kicked;
        synchronized (this) {
            String previous = this.userId;
            if (previous != null && !previous.equals(uid)) {
                server.detach(previous, this);
            }
            kicked = server.attach(uid, this);
            this.userId = uid;
            status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        }
        if (kicked != null) {
            kicked.kickedOffline(uid);
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            deliver(() -> callback.onSuccess(uid));
        }
    }

    private void kickedOffline(String uid) {
        synchronized (this) {
            if (!uid.equals(userId)) {
                return;
            }
            userId = null;
            status = ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT;
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Ends the session; the user's messages stay on the server for the next connect. */
    public void logout() {
        String uid;
        synchronized (this) {
            uid = userId;
            if (uid == null) {
                return;
            }
            server.detach(uid, this);
            userId = null;
            status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        }
        notifyStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void notifyStatus(ConnectionStatusListener.ConnectionStatus s) {
        ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            deliver(() -> listener.onChanged(s));
        }
    }

    /** The connected user, or null after reporting NOT_CONNECTED through onError. */
    private String requireUser(ResultCallback<?> result, OperationCallback operation) {
        String uid = userId;
        if (uid != null && server.isAttached(uid, this)) {
            return uid;
        }
        fail(result, operation, ErrorCode.NOT_CONNECTED);
        return null;
    }

    private static void fail(ResultCallback<?> result, OperationCallback operation, ErrorCode code) {
        if (result != null) {
            deliver(() -> result.onError(code));
        }
        if (operation != null) {
            deliver(() -> operation.onError(code));
        }
    }

    private static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            deliver(() -> callback.onSuccess(value));
        }
    }

    private static void succeed(OperationCallback callback) {
        if (callback != null) {
            deliver(callback::onSuccess);
        }
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        setBlacklisted(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        setBlacklisted(userId, false, callback);
    }

    private void setBlacklisted(String otherId, boolean blocked, OperationCallback callback) {
        String uid = requireUser(null, callback);
        if (uid == null) {
            return;
        }
        if (otherId == null || otherId.isEmpty()) {
            fail(null, callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        server.setBlacklisted(uid, otherId, blocked);
        succeed(callback);
    }

    /** Whether the connected user has blacklisted userId. */
    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        String uid = requireUser(callback, null);
        if (uid == null) {
            return;
        }
        if (userId == null || userId.isEmpty()) {
            fail(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        succeed(callback, server.isBlacklisted(uid, userId)
                ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    /**
     * Sends content into a conversation. onSuccess gets the sender's copy; the receivers' and the
     * sender's MessageListeners are told. A private message to a user who has blacklisted the
     * sender stays with the sender and gives REJECTED_BY_BLACKLIST.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            ResultCallback<Message> callback) {
        String uid = requireUser(callback, null);
        if (uid == null) {
            return;
        }
        if (type == null || targetId == null || targetId.isEmpty() || content == null) {
            fail(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || !messageTypes.contains(content.getClass())) {
            fail(callback, null, ErrorCode.MESSAGE_TYPE_NOT_REGISTERED);
            return;
        }
        ImServer.SendResult result = server.send(uid, type, targetId, content, tag);
        if (result.error != null) {
            fail(callback, null, result.error);
        } else {
            succeed(callback, result.sent);
        }
        for (ImServer.Delivery delivery : result.deliveries) {
            delivery.client.dispatch(delivery.message);
        }
    }

    private void dispatch(Message message) {
        for (MessageListener listener : messageListeners) {
            deliver(() -> listener.onMessage(message));
        }
    }

    /** The connected user's conversations that hold messages, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        String uid = requireUser(callback, null);
        if (uid != null) {
            succeed(callback, server.conversations(uid));
        }
    }

    /** The last count stored messages of a conversation, oldest first (empty if none). */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        String uid = requireUser(callback, null);
        if (uid == null) {
            return;
        }
        if (type == null || targetId == null) {
            fail(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        succeed(callback, server.latestMessages(uid, type, targetId, count));
    }

    /** Sets the conversation's unread count to 0; onSuccess gets whether it had any unread. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        String uid = requireUser(callback, null);
        if (uid == null) {
            return;
        }
        if (type == null || targetId == null) {
            fail(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        succeed(callback, server.clearUnread(uid, type, targetId));
    }

    /** The title the connected user's conversation list shows for this conversation. */
    public void setConversationTitle(Conversation.ConversationType type, String targetId, String title) {
        String uid = userId;
        if (uid != null && type != null && targetId != null) {
            server.setTitle(uid, type, targetId, title);
        }
    }

    private static void deliver(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        synchronized (RongIMClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }
}

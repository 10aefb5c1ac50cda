/*
 * Stand-in for the RongCloud IM server (a server that can't be had): users, their conversations,
 * messages, unread counts, blacklists and group members, kept in memory in this process. Clients
 * reach it through RongIMClient; it holds no callbacks and returns what the client has to tell whom.
 * The app's server reaches it through its server API (public): it issues each user's token and
 * sets each group's members as the app's server holds them.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {

    /** The key the tokens are signed with: any process of this stand-in reads the tokens of another. */
    private static final String TOKEN_KEY = "im-stand-in";

    public static final ImServer INSTANCE = new ImServer();

    /** One user's state on the server. */
    private static final class User {
        RongIMClient client;
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
    }

    /** One conversation as one user sees it. */
    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        String title;
        int unread;
        final List<Message> messages = new ArrayList<>();
        Message latest;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    /** A message to hand to a connected client's listeners. */
    static final class Delivery {
        final RongIMClient client;
        final Message message;

        Delivery(RongIMClient client, Message message) {
            this.client = client;
            this.message = message;
        }
    }

    /** The outcome of a send: the sender's copy, the deliveries, and an error or null. */
    static final class SendResult {
        Message sent;
        final List<Delivery> deliveries = new ArrayList<>();
        RongIMClient.ErrorCode error;
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, String> groupNames = new HashMap<>();
    private int lastMessageId;

    private ImServer() {
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private User user(String userId) {
        User u = users.get(userId);
        if (u == null) {
            u = new User();
            users.put(userId, u);
        }
        return u;
    }

    private Conv conv(String userId, Conversation.ConversationType type, String targetId) {
        User u = user(userId);
        String k = key(type, targetId);
        Conv c = u.convs.get(k);
        if (c == null) {
            c = new Conv(type, targetId);
            if (type != Conversation.ConversationType.PRIVATE) {
                c.title = groupNames.get(k);
            }
            u.convs.put(k, c);
        }
        return c;
    }

    /** Server API: the token a client of userId connects with, "im-<userId>-<signature>". */
    public String getToken(String userId) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest((userId + TOKEN_KEY).getBytes(StandardCharsets.UTF_8));
            return "im-" + userId + "-" + String.format("%040x", new BigInteger(1, d)).substring(0, 20);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user a token was issued for, or null if it is not one of getToken's. */
    String userForToken(String token) {
        int end = token == null ? -1 : token.lastIndexOf('-');
        String userId = end > 3 && token.startsWith("im-") ? token.substring(3, end) : null;
        return userId != null && token.equals(getToken(userId)) ? userId : null;
    }

    /**
     * Server API: the group's members become userIds (none once it is dissolved); a non-empty
     * name becomes its title.
     */
    public synchronized void setGroup(String groupId, String name, Collection<String> userIds) {
        members.put(key(Conversation.ConversationType.GROUP, groupId), new LinkedHashSet<String>());
        for (String userId : userIds) {
            join(userId, Conversation.ConversationType.GROUP, groupId, name);
        }
    }

    /** Makes client the user's connected client; returns the other client it replaces, or null. */
    synchronized RongIMClient attach(String userId, RongIMClient client) {
        User u = user(userId);
        RongIMClient old = u.client;
        u.client = client;
        return old == client ? null : old;
    }

    /** Ends client's session of userId, if it still holds it. */
    synchronized void detach(String userId, RongIMClient client) {
        User u = users.get(userId);
        if (u != null && u.client == client) {
            u.client = null;
        }
    }

    synchronized boolean isAttached(String userId, RongIMClient client) {
        User u = users.get(userId);
        return u != null && u.client == client;
    }

    synchronized void setBlacklisted(String userId, String otherId, boolean blocked) {
        if (blocked) {
            user(userId).blacklist.add(otherId);
        } else {
            user(userId).blacklist.remove(otherId);
        }
    }

    synchronized boolean isBlacklisted(String userId, String otherId) {
        User u = users.get(userId);
        return u != null && u.blacklist.contains(otherId);
    }

    /** Adds userId to a group or discussion; a non-empty name becomes the group's title. */
    synchronized void join(String userId, Conversation.ConversationType type, String groupId, String name) {
        String k = key(type, groupId);
        Set<String> set = members.get(k);
        if (set == null) {
            set = new LinkedHashSet<>();
            members.put(k, set);
        }
        set.add(userId);
        if (name != null && !name.isEmpty()) {
            groupNames.put(k, name);
            // Members whose conversation has no title yet take the group's name.
            for (String member : set) {
                Conv c = user(member).convs.get(k);
                if (c != null && c.title == null) {
                    c.title = name;
                }
            }
        }
    }

    synchronized void setTitle(String userId, Conversation.ConversationType type, String targetId, String title) {
        conv(userId, type, targetId).title = title;
    }

    /**
     * Sends content from senderId. PRIVATE goes to the user targetId unless that user has
     * blacklisted the sender (the sender keeps the message and gets REJECTED_BY_BLACKLIST); a group
     * or discussion goes to its members. Only a member sends to a group the app's server set (else
     * the sender keeps the message and gets NOT_IN_GROUP); the sender joins a discussion, or a group
     * the app's server never set (it runs in another process). ISPERSISTED messages are stored on
     * both sides, ISCOUNTED ones add to each receiver's unread count.
     */
    synchronized SendResult send(String senderId, Conversation.ConversationType type, String targetId,
                                 MessageContent content, MessageTag tag) {
        SendResult result = new SendResult();
        boolean persisted = (tag.flag() & MessageTag.ISPERSISTED) != 0;
        boolean counted = persisted && (tag.flag() & MessageTag.ISCOUNTED) != 0;
        long now = System.currentTimeMillis();

        List<String> receivers = new ArrayList<>();
        if (type == Conversation.ConversationType.PRIVATE) {
            if (isBlacklisted(targetId, senderId)) {
                result.error = RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
            } else if (!targetId.equals(senderId)) {
                receivers.add(targetId);
            }
        } else if (type == Conversation.ConversationType.GROUP && members.containsKey(key(type, targetId))
                && !members.get(key(type, targetId)).contains(senderId)) {
            result.error = RongIMClient.ErrorCode.NOT_IN_GROUP;
        } else {
            join(senderId, type, targetId, null);
            for (String member : members.get(key(type, targetId))) {
                if (!member.equals(senderId)) {
                    receivers.add(member);
                }
            }
        }

        result.sent = new Message(++lastMessageId, type, targetId, senderId,
                Message.MessageDirection.SEND, content, tag.value(), now);
        if (persisted) {
            store(conv(senderId, type, targetId), result.sent);
        }
        RongIMClient senderClient = user(senderId).client;
        if (senderClient != null) {
            result.deliveries.add(new Delivery(senderClient, result.sent));
        }

        for (String receiver : receivers) {
            // A private message lands in the receiver's conversation with the sender.
            String convTarget = type == Conversation.ConversationType.PRIVATE ? senderId : targetId;
            Message received = new Message(++lastMessageId, type, convTarget, senderId,
                    Message.MessageDirection.RECEIVE, content, tag.value(), now);
            if (persisted) {
                Conv c = conv(receiver, type, convTarget);
                store(c, received);
                if (counted) {
                    c.unread++;
                }
            }
            RongIMClient client = user(receiver).client;
            if (client != null) {
                result.deliveries.add(new Delivery(client, received));
            }
        }
        return result;
    }

    private static void store(Conv c, Message m) {
        c.messages.add(m);
        c.latest = m;
    }

    /** The user's conversations that hold messages, newest first. */
    synchronized List<Conversation> conversations(String userId) {
        List<Conv> list = new ArrayList<>();
        User u = users.get(userId);
        if (u != null) {
            for (Conv c : u.convs.values()) {
                if (c.latest != null) {
                    list.add(c);
                }
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(b.latest.getMessageId(), a.latest.getMessageId()));
        List<Conversation> out = new ArrayList<>();
        for (Conv c : list) {
            out.add(new Conversation(c.type, c.targetId, c.title, c.unread, c.latest));
        }
        return out;
    }

    /** The last count stored messages of a conversation, oldest first. */
    synchronized List<Message> latestMessages(String userId, Conversation.ConversationType type,
                                              String targetId, int count) {
        User u = users.get(userId);
        Conv c = u == null ? null : u.convs.get(key(type, targetId));
        if (c == null || count <= 0) {
            return new ArrayList<>();
        }
        List<Message> all = c.messages;
        return new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
    }

    /** Sets a conversation's unread count to 0; returns whether it had any. */
    synchronized boolean clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        User u = users.get(userId);
        Conv c = u == null ? null : u.convs.get(key(type, targetId));
        if (c == null || c.unread == 0) {
            return false;
        }
        c.unread = 0;
        return true;
    }
}

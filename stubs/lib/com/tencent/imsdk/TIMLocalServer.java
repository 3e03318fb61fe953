// Stand-in for Tencent IM (host: IM server): the in-process server that keeps groups and delivers messages.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups and their members, and delivery. The app in this process is the logged-in user of
 * TIMManager: what is sent to that user reaches its listeners on the main thread; what is sent to
 * anyone else (viewers, a guest who is not this app) is kept in that user's inbox until that user
 * logs in here, as an IM server keeps what came while a user was away. The shop
 * server's stand-in and tests send through here too (as the server, or as a viewer).
 */
public class TIMLocalServer {

    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_MEMBER = 10007;

    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, List<TIMMessage>> inboxes = new HashMap<>();

    /** Builds a message from sender carrying one custom element with data. */
    public static TIMMessage customMessage(String sender, byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        TIMMessage msg = new TIMMessage();
        msg.sender = sender;
        msg.addElement(elem);
        return msg;
    }

    /** Creates the group (if new) with owner as its first member. */
    public static synchronized void createGroup(String groupId, String owner) {
        groups.computeIfAbsent(groupId, g -> new LinkedHashSet<>()).add(owner);
    }

    public static synchronized int join(String groupId, String user) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        members.add(user);
        return 0;
    }

    public static synchronized int quit(String groupId, String user) {
        Set<String> members = groups.get(groupId);
        if (members == null || !members.remove(user)) {
            return ERR_NOT_MEMBER;
        }
        return 0;
    }

    public static synchronized List<String> members(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? Collections.emptyList() : new ArrayList<>(members);
    }

    /** Sends msg from sender to every other member of the group; 0, or the error code. */
    public static int sendGroup(String sender, String groupId, TIMMessage msg) {
        msg.sender = sender;
        List<String> members = members(groupId);
        if (members.isEmpty()) {
            return ERR_GROUP_NOT_FOUND;
        }
        for (String member : members) {
            if (!member.equals(sender)) {
                sendUser(member, msg);
            }
        }
        return 0;
    }

    /** A custom message with the JSON text json, from sender to a group. */
    public static int sendGroupCustom(String sender, String groupId, String json) {
        return sendGroup(sender, groupId, customMessage(sender, json.getBytes(StandardCharsets.UTF_8)));
    }

    /** A custom message with the JSON text json, from sender to one user. */
    public static void sendUserCustom(String sender, String user, String json) {
        sendUser(user, customMessage(sender, json.getBytes(StandardCharsets.UTF_8)));
    }

    /** To the app's listeners (posted to the main thread) when user is the app's logged-in user, else to user's inbox. */
    public static void sendUser(String user, TIMMessage msg) {
        if (user.equals(TIMManager.getInstance().loginUser)) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(msg));
        } else {
            synchronized (TIMLocalServer.class) {
                inboxes.computeIfAbsent(user, u -> new ArrayList<>()).add(msg);
            }
        }
    }

    /** What was sent to user while user was not this app. */
    public static synchronized List<TIMMessage> inbox(String user) {
        return new ArrayList<>(inboxes.getOrDefault(user, Collections.emptyList()));
    }

    /** Empties user's inbox: what it held, in order, as the user logs in. */
    static synchronized List<TIMMessage> takeInbox(String user) {
        List<TIMMessage> kept = inboxes.remove(user);
        return kept == null ? Collections.emptyList() : kept;
    }

    /**
     * Hands msg to the registered listeners in order, on the calling thread, until one returns
     * true. Returns false, delivering nothing, when no user is logged in.
     */
    public static boolean deliver(TIMMessage msg) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.loginUser == null) {
            return false;
        }
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : manager.listeners) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
        return true;
    }
}

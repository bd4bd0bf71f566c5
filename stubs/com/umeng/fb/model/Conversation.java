/*
 * Stand-in for a Umeng feedback conversation (an outside service, no network): the replies are
 * kept in this process. A sync hands over the user's replies not yet sent and the developer's
 * replies not yet received.
 */
package com.umeng.fb.model;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String id;
    private final List<Reply> replies = new ArrayList<Reply>();
    private final List<Reply> unsent = new ArrayList<Reply>();
    private final List<Reply> unreceived = new ArrayList<Reply>();

    public Conversation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public synchronized List<Reply> getReplyList() {
        return new ArrayList<Reply>(replies);
    }

    public synchronized void addUserReply(String content) {
        Reply reply = new Reply(content, Reply.TYPE_USER_REPLY);
        replies.add(reply);
        unsent.add(reply);
    }

    /** What the developer's side of the service would deliver on the next sync. */
    public synchronized void addDevReply(String content) {
        unreceived.add(new Reply(content, Reply.TYPE_DEV_REPLY));
    }

    public void sync(SyncListener listener) {
        List<Reply> received;
        List<Reply> sent;
        synchronized (this) {
            received = new ArrayList<Reply>(unreceived);
            sent = new ArrayList<Reply>(unsent);
            replies.addAll(unreceived);
            unreceived.clear();
            unsent.clear();
        }
        listener.onSendUserReply(sent);
        listener.onReceiveDevReply(received);
    }
}

/*
 * Stand-in for Umeng feedback (an outside service, no network): one default conversation per
 * process; a reply notification is only logged.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackAgent {
    public static final String DEFAULT_CONVERSATION_ID = "default";
    private static final Map<String, Conversation> CONVERSATIONS = new HashMap<String, Conversation>();

    public FeedbackAgent(Context context) {
    }

    public Conversation getDefaultConversation() {
        return getConversationById(DEFAULT_CONVERSATION_ID);
    }

    public Conversation getConversationById(String id) {
        synchronized (CONVERSATIONS) {
            Conversation conversation = CONVERSATIONS.get(id);
            if (conversation == null) {
                conversation = new Conversation(id);
                CONVERSATIONS.put(id, conversation);
            }
            return conversation;
        }
    }

    public void showReplyNotification(List<Reply> replies) {
        Log.i("FeedbackAgent", replies.size() + " new replies");
    }
}

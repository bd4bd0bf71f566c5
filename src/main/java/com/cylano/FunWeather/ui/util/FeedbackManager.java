/*
 * Process-wide wrapper around the Umeng feedback agent that opens the feedback screen, syncs the
 * default conversation and keeps a new-reply flag in the private "feedback" preferences.
 * syncReplies sets the flag when developer replies arrive, hasNewReply reads it and clearNewReply
 * resets it, so the flag stays set until a caller clears it.
 */
package com.cylano.FunWeather.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import navigation.IntentBuilder;

import com.cylano.FunWeather.ui.activity.FeedbackActivity;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;

import java.util.List;

public class FeedbackManager {

    private static volatile FeedbackManager instance;

    /**
     * Double-checked locking on a volatile field; the first caller's application context is kept,
     * and later calls ignore their context argument.
     */
    public static FeedbackManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FeedbackManager.class) {
                if (instance == null) {
                    instance = new FeedbackManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private FeedbackAgent agent;
    private SharedPreferences preferences;

    private FeedbackManager(Context context) {
        this.agent = new FeedbackAgent(context);
        this.preferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
    }

    public void openFeedback(Context context) {
        new IntentBuilder()
                .from(context)
                .target(FeedbackActivity.class)
                .launch(context);
    }

    public boolean hasNewReply() {
        return this.preferences.getBoolean("HasNewReply", false);
    }

    public void clearNewReply() {
        // commit writes the preference synchronously before returning.
        this.preferences.edit().putBoolean("HasNewReply", false).commit();
    }

    public void syncReplies(final SyncCallback callback) {
        agent.getDefaultConversation().sync(new SyncListener() {
            @Override
            public void onReceiveDevReply(List<Reply> list) {
                // A null or empty reply list gives false and leaves the flag unchanged; callback
                // may be null.
                boolean hasReply = (list != null && list.size() > 0);
                if (hasReply) {
                    // Replies are shown as a notification and the flag is set before the callback
                    // runs.
                    agent.showReplyNotification(list);
                    preferences.edit().putBoolean("HasNewReply", true).commit();
                }
                if (callback != null) {
                    callback.onSyncResult(hasReply);
                }
            }

            @Override
            public void onSendUserReply(List<Reply> list) {

            }
        });
    }

    public interface SyncCallback {
        void onSyncResult(boolean hasReply);
    }

}

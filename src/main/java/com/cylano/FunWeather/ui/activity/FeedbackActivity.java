/*
 * Hosts the feedback fragment for one conversation. It takes the "conversation_id" extra, or the
 * default conversation when there is none. It reuses the fragment the system restored, and
 * refreshes it when a new intent arrives.
 */
package com.cylano.FunWeather.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cylano.FunWeather.R;
import com.cylano.commonresource.activity.BaseActivity;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.fragment.FeedbackFragment;

public class FeedbackActivity extends BaseActivity {
    private FeedbackFragment feedbackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setBackButton(R.id.toolbar);
        if (savedInstanceState == null) {
            final String conversationId =
                getIntent().getStringExtra("conversation_id");
            feedbackFragment = FeedbackFragment.newInstance(conversationId != null ? conversationId
                                                                 : new FeedbackAgent(this).getDefaultConversation()
                .getId());
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, feedbackFragment)
                .commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up rather than added again, which would stack a duplicate.
            feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The fragment is reloaded, not recreated, and the new intent is not stored with
        // setIntent.
        feedbackFragment.refresh();
    }
}

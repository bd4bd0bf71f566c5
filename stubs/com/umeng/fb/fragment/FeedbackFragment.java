/*
 * Stand-in for Umeng feedback's conversation screen (an outside service): lists the replies of
 * one conversation, with a box and a send button for a new one.
 */
package com.umeng.fb.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

public class FeedbackFragment extends Fragment {
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private Conversation conversation;
    private LinearLayout replyList;

    public static FeedbackFragment newInstance(String conversationId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CONVERSATION_ID, conversationId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversation = new FeedbackAgent(getActivity())
                .getConversationById(getArguments().getString(KEY_CONVERSATION_ID));
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        replyList = new LinearLayout(getActivity());
        replyList.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(getActivity());
        Button send = new Button(getActivity());
        send.setText(android.R.string.ok);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input.getText().length() > 0) {
                    conversation.addUserReply(input.getText().toString());
                    input.setText("");
                    refresh();
                }
            }
        });
        root.addView(replyList);
        root.addView(input);
        root.addView(send);
        showReplies();
        return root;
    }

    /** Syncs the conversation and shows its replies again. */
    public void refresh() {
        conversation.sync(new SyncListener() {
            @Override
            public void onReceiveDevReply(List<Reply> replies) {
                showReplies();
            }

            @Override
            public void onSendUserReply(List<Reply> replies) {
            }
        });
    }

    private void showReplies() {
        replyList.removeAllViews();
        for (Reply reply : conversation.getReplyList()) {
            TextView text = new TextView(getActivity());
            text.setText(reply.content);
            replyList.addView(text);
        }
    }
}

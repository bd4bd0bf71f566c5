/*
 * Stand-in for a Umeng feedback reply (an outside service): one message of a conversation, from
 * the user or from the developer.
 */
package com.umeng.fb.model;

public class Reply {
    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String TYPE_DEV_REPLY = "dev_reply";

    public final String content;
    public final String type;

    public Reply(String content, String type) {
        this.content = content;
        this.type = type;
    }
}

/*
 * Stand-in for Umeng social share's service (an outside service): keeps the content set for
 * each platform, and openShare shows the chosen platforms with that content in a plain dialog,
 * titled with the shared title (or the screen's) and showing the shared image as its icon.
 * Nothing is sent anywhere.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, BaseShareContent> contents =
            new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
    private String shareContent;

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String text) {
        shareContent = text;
    }

    public void setShareMedia(BaseShareContent content) {
        contents.put(content.platform, content);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(shareContent)) {
            message.append(shareContent).append('\n');
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // An AlertDialog shows its icon only beside a title.
        CharSequence title = activity.getTitle();
        for (SHARE_MEDIA platform : config.getPlatforms()) {
            message.append('\n').append(platform);
            BaseShareContent content = contents.get(platform);
            if (content == null) {
                continue;
            }
            for (String part : new String[]{content.title, content.text, content.targetUrl}) {
                if (!TextUtils.isEmpty(part)) {
                    message.append(": ").append(part);
                }
            }
            if (!TextUtils.isEmpty(content.title)) {
                title = content.title;
            }
            if (content.image != null) {
                builder.setIcon(content.image.toDrawable());
            }
        }
        builder.setTitle(title).setMessage(message.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

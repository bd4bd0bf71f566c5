/*
 * Stand-in for Umeng social share's platforms (an outside service).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT
}

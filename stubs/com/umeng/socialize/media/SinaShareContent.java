/*
 * Stand-in for Umeng social share's SinaShareContent (an outside service): what SINA shares.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SinaShareContent extends BaseShareContent {
    public SinaShareContent() {
        super(SHARE_MEDIA.SINA);
    }
}

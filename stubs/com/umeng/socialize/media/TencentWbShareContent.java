/*
 * Stand-in for Umeng social share's TencentWbShareContent (an outside service): what TENCENT shares.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class TencentWbShareContent extends BaseShareContent {
    public TencentWbShareContent() {
        super(SHARE_MEDIA.TENCENT);
    }
}

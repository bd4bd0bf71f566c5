/*
 * Stand-in for Umeng social share's TencentWBSsoHandler (an outside sign-in service): signs in nowhere.
 */
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {
}

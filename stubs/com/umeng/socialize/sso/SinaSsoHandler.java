/*
 * Stand-in for Umeng social share's SinaSsoHandler (an outside sign-in service): signs in nowhere.
 */
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
}

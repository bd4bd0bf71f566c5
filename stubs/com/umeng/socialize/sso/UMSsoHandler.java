/*
 * Stand-in for Umeng social share's sign-in handler (an outside sign-in service): signs in
 * nowhere.
 */
package com.umeng.socialize.sso;

public abstract class UMSsoHandler {
}

package com.telnenor.mobile.csdk.umupdate.resource;

/**
 * The settings a session's loader works with.
 */
public class SessionConfig {
}

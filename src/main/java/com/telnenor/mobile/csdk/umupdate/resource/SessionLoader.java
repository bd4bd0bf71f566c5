package com.telnenor.mobile.csdk.umupdate.resource;

/**
 * Loads a session's resources with the config it is attached to.
 */
public class SessionLoader {
	private SessionConfig config;

	public void attach(SessionConfig config) {
		this.config = config;
	}
}

/*
 * Pairs a SessionConfig with a new SessionLoader that is attached to that config at construction;
 * both references are fixed afterwards.
 */
package com.telnenor.mobile.csdk.umupdate.resource;

public class SessionHolder {
	
	private final SessionLoader loader;
	private final SessionConfig config;
	
	public SessionHolder(SessionConfig config) {
		this.config = config;
		loader = new SessionLoader();
		loader.attach(config);
	}

	public SessionLoader getLoader() {
		return loader;
	}
	
	public SessionConfig getConfig() {
		return config;
	}

}

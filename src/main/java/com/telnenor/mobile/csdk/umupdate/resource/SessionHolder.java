package com.telnenor.mobile.csdk.umupdate.resource;

public class SessionHolder {
	
	private final SessionLoader sLoader;
	private final SessionConfig sConfig;
	
	/**
	 * The loader is created and attached to this config once. Neither can be replaced later.
	 */
	public SessionHolder(SessionConfig config) {
		sConfig = config;
		sLoader = new SessionLoader();
		sLoader.attach(sConfig);
	}

	public SessionLoader getLoader() {
		return sLoader;
	}
	
	public SessionConfig getConfig() {
		return sConfig;
	}

}

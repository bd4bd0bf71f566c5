/*
 * Three channels, each with a short wire value from toString. fromValue maps a value back by a
 * linear scan and returns null for unknown or null input.
 */
package com.telnenor.mobile.csdk.umupdate.resource;

public enum Channel {
	
	UMENG {
		@Override
		public String toString() {
			return "um";
		}
	},
	
	ALI {
		@Override
		public String toString() {
			return "alip4p";
		}
	},
	
	WAP {
		@Override
		public String toString() {
			return "webview";
		}
	};

	public static Channel fromValue(String value) {
		Channel[] values = Channel.values();
		for (Channel channel : values) {
			if (channel.toString().equals(value))
				return channel;
		}
		return null;
	}
	
}

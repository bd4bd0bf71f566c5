package com.telnenor.mobile.csdk.umupdate.resource;

/**
 * Constant order is part of the ResourceInfo parcel format, which stores ordinals.
 */
public enum ResourceType {
	/** 应用 */
	APP {
		@Override
		public String toString() {
			return "app";
		}
	};

	/**
	 * Matches the wire value from toString(), such as "app". An unknown or null value returns
	 * null.
	 */
	public static ResourceType fromValue(String value) {
		for (ResourceType type : ResourceType.values()) {
			if (type.toString().equals(value))
				return type;
		}
		return null;
	}
}

/*
 * Layout templates, each with a wire name given by toString. fromValue maps a name back to its
 * constant.
 */
package com.telnenor.mobile.csdk.umupdate.resource;

public enum LayoutType {
	/** 列表模板 appList */
	LIST {
		@Override
		public String toString() {
			return "applist";
		}
	},
	/** 图文信息流模板 */
	WATERFALL {
		@Override
		public String toString() {
			return "waterfall";
		}
	},
	/**
	 * 图文列表
	 */
	IMGLIST {
		@Override
		public String toString() {
			return "imglist";
		}
	},
	/**
	 * 图标网格
	 */
	GRID {
		@Override
		public String toString() {
			return "iconlist";
		}
	};

	public static LayoutType fromValue(String value) {
		try {
			// Only the part before the first dot is matched, so "waterfall.x" gives WATERFALL. A
			// null value throws inside the try and, like an unknown name, yields null.
			String[] arr = value.split("\\.");
			value = arr[0];
			
			LayoutType[] values = LayoutType.values();
			for (LayoutType layout : values) {
				if (layout.toString().equals(value))
					return layout;
			}
		} catch (Exception e) {
		}
		return null;
	}
}

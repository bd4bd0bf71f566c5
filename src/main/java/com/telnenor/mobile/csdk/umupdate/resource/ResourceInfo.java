/*
 * Describes one ad resource: display texts, links, ids, resource type and layout template.
 * parseJson fills the ids, type, template and parameters from JSON. The object travels between
 * components as a Parcelable, and the parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.telnenor.mobile.csdk.umupdate.resource;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnenor.mobile.csdk.umupdate.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceInfo implements Parcelable {

	public String primaryText;

	public String secondaryText;

	public int    adType = 1;

	public int    position = -1;

	public String resourceUrl = "";
	/**
	 * 广告资源标题
	 */
	public String title       = "";
	/**
	 * 广告资源图片地址
	 */
	public String imageUrl    = "";
	/**
	 * 广告资源标签
	 */
	public String tag         = "";

	public int    count       = 0;
	/**
	 * 广告资源id
	 */
	public String sid         = "";
	
	/**
	 * 父广告id
	 */
	public String parentSid   = "";
	
	/**
	 * 广告资源类型
	 */
	public ResourceType resourceType;
	
	/**
	 * 模板
	 */
	public LayoutType template;
	
	public String extraInfo;
	
	/**
	 * 广告资源链接扩展参数
	 */
	public String urlParams;
	
	/**
	 * 动作参数
	 */
	public String actionParams = "";
	
	public int priority = -1;
	
	public ResourceInfo() {}

	public static final Creator<ResourceInfo> CREATOR = new Creator<ResourceInfo>() {
		@Override
		public ResourceInfo createFromParcel(Parcel source) {
			return new ResourceInfo(source);
		}

		@Override
		public ResourceInfo[] newArray(int size) {
			return new ResourceInfo[size];
		}
	};

	/**
	 * Must mirror writeToParcel field for field. The enums travel as ordinals, so reordering
	 * ResourceType or LayoutType constants changes what an ordinal decodes to.
	 */
	protected ResourceInfo(Parcel in) {
		primaryText = in.readString();
		secondaryText = in.readString();
		adType = in.readInt();
		position = in.readInt();
		resourceUrl = in.readString();
		title = in.readString();
		imageUrl = in.readString();
		tag = in.readString();
		count = in.readInt();
		sid = in.readString();
		parentSid = in.readString();
		int tmpResourceType = in.readInt();
		// A stored -1 means the field was null when written.
		resourceType = tmpResourceType == -1 ? null : ResourceType.values()[tmpResourceType];
		int tmpTemplate = in.readInt();
		template = tmpTemplate == -1 ? null : LayoutType.values()[tmpTemplate];
		extraInfo = in.readString();
		urlParams = in.readString();
		actionParams = in.readString();
		priority = in.readInt();
	}

	/**
	 * Resets only the ids, type, template and parameter fields. Texts, URLs, counts, position and
	 * priority keep their values.
	 */
	public void clear() {
		parentSid = "";
		sid = "";
		resourceType = null;
		template = null;
		actionParams = "";
		urlParams = "";
		extraInfo = "";
	}

	/**
	 * A missing sid, psid or act_pams becomes an empty string, while a missing url_params keeps
	 * the current value. The template and the resource type change only when their keys are
	 * present. An unknown template name gives null, while an unknown resource type falls back to
	 * APP. If getString throws, the error is logged and the fields already set are kept.
	 */
	public void parseJson(JSONObject jsonObject) {
		try {
			sid = jsonObject.optString("sid", "");
			parentSid = jsonObject.optString("psid", "");
			urlParams = jsonObject.optString("url_params", urlParams);
			
			if (jsonObject.has("template"))
				template = LayoutType.fromValue(jsonObject.getString("template"));

			if (jsonObject.has("resource_type")) {
				ResourceType type = ResourceType.fromValue(jsonObject.optString("resource_type", ResourceType.APP.toString()));
				resourceType = type == null ? ResourceType.APP : type;
			}
			actionParams = jsonObject.optString("act_pams", "");
		} catch (JSONException e) {
			Logger.error(e, "Parse json error");
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(primaryText);
		dest.writeString(secondaryText);
		dest.writeInt(adType);
		dest.writeInt(position);
		dest.writeString(resourceUrl);
		dest.writeString(title);
		dest.writeString(imageUrl);
		dest.writeString(tag);
		dest.writeInt(count);
		dest.writeString(sid);
		dest.writeString(parentSid);
		// Each enum is written as its ordinal, or -1 for null, for the constructor to decode.
		dest.writeInt(resourceType == null ? -1 : resourceType.ordinal());
		dest.writeInt(template == null ? -1 : template.ordinal());
		dest.writeString(extraInfo);
		dest.writeString(urlParams);
		dest.writeString(actionParams);
		dest.writeInt(priority);
	}
	
}

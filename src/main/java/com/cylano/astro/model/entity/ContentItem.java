/*
 * A key/type/value piece of forecast content that can travel through a Parcel. localizeFields
 * rewrites its text through UiUtils.transformText depending on the type constant it carries.
 */
package com.cylano.astro.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylano.commonresource.util.UiUtils;

public class ContentItem implements Parcelable {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_INDEX = "index";
    public static final String TYPE_SUMMARY = "summary";

	public String key;
	public String type;
	public String value;

	public ContentItem() {

	}

	/**
	 * Reads fields in the same order writeToParcel writes them (key, type, value); the two must
	 * change together.
	 */
	private ContentItem(Parcel p) {
		this.key = p.readString();
		this.type = p.readString();
		this.value = p.readString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(type);
        parcel.writeString(value);
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel parcel) {
            return new ContentItem(parcel);
        }

        @Override
        public ContentItem[] newArray(int i) {
            return new ContentItem[i];
        }
    };

    /**
     * Summary items get only value transformed, text items get key and value, and index items or
     * any other or null type are left unchanged.
     */
    public void localizeFields() {
        boolean text = TYPE_TEXT.equals(type);
        if(TYPE_SUMMARY.equals(type) || text) {
            value = UiUtils.transformText(value);
            if(text) {
                key = UiUtils.transformText(key);
            }
        }
    }
}

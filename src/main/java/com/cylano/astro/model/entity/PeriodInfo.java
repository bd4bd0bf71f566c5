/*
 * One period's forecast: an array of ContentItem plus a time string. It can be written to a
 * Parcel, and localizeAll passes localization down to each item.
 */
package com.cylano.astro.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PeriodInfo implements Parcelable {

	public ContentItem[] data;
	public String time;

	public PeriodInfo() {

	}

	private PeriodInfo(Parcel p) {
		// readArray returns Object[], so copyOf builds a typed ContentItem[] from it; the class
		// loader lets the Parcel find ContentItem's CREATOR, and a null array stays null.
		Object[] items = p.readArray(ContentItem[].class.getClassLoader());
		this.data = items == null ? null : Arrays.copyOf(items, items.length, ContentItem[].class);
		this.time = p.readString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeArray(data);
        parcel.writeString(time);
    }

    public static final Creator<PeriodInfo> CREATOR = new Creator<PeriodInfo>() {
        @Override
        public PeriodInfo createFromParcel(Parcel parcel) {
            return new PeriodInfo(parcel);
        }

        @Override
        public PeriodInfo[] newArray(int i) {
            return new PeriodInfo[i];
        }
    };

    public void localizeAll() {
        if(data != null) {
            // Elements are dereferenced directly, so data is expected to hold no null entries.
            for(ContentItem contentItem: data) {
                contentItem.localizeFields();
            }
        }
    }
}

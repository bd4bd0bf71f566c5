/*
 * A plain Parcelable holder for high and low strings, day and night texts, and day and night icon
 * ids, with no parsing of its own.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {
    public String high = "";
    public String low = "";
    public String dayText = "";
    public String nightText = "";
    /**
     * -1 is the default when no icon has been set.
     */
    public int dayIcon = -1;
    /**
     * nightIcon follows the same -1 default as dayIcon.
     */
    public int nightIcon = -1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order matches the Parcel constructor. A field set to null is written as null
        // and comes back null, not as the empty default.
        dest.writeString(this.high);
        dest.writeString(this.low);
        dest.writeString(this.dayText);
        dest.writeString(this.nightText);
        dest.writeInt(this.dayIcon);
        dest.writeInt(this.nightIcon);
    }

    public Label() {
    }

    protected Label(Parcel in) {
        this.high = in.readString();
        this.low = in.readString();
        this.dayText = in.readString();
        this.nightText = in.readString();
        this.dayIcon = in.readInt();
        this.nightIcon = in.readInt();
    }

    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel source) {
            return new Label(source);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}

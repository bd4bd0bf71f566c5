package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {
    /**
     * Defaults to the empty string, but a null written to a parcel is read back as null.
     */
    public String first = "";
    public String second = "";
    public String third = "";
    public String fourth = "";
    /**
     * -1 is the default when no bound has been set.
     */
    public int minValue = -1;
    public int maxValue = -1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(this.first);
        dest.writeString(this.second);
        dest.writeString(this.third);
        dest.writeString(this.fourth);
        dest.writeInt(this.minValue);
        dest.writeInt(this.maxValue);
    }

    public Label() {
    }

    protected Label(Parcel in) {
        this.first = in.readString();
        this.second = in.readString();
        this.third = in.readString();
        this.fourth = in.readString();
        this.minValue = in.readInt();
        this.maxValue = in.readInt();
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

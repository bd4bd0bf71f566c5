/*
 * Entry with a location: latitude, longitude, an address and a selected flag, parceled after the
 * BaseEntry fields. Equality still comes from BaseEntry, so none of these fields plays any part in
 * it.
 */
package com.cylano.core.air;

import android.os.Parcel;

public class GeoEntry extends BaseEntry {

    public static final Creator<GeoEntry> CREATOR = new Creator<GeoEntry>() {

        @Override
        public GeoEntry createFromParcel(Parcel source) {
            return new GeoEntry(source);
        }

        @Override
        public GeoEntry[] newArray(int size) {
            return new GeoEntry[size];
        }
    };

    private boolean selected = false;

    public double latitude;
    public double longitude;
    public String address;

    public GeoEntry() {
    }

    /**
     * Mirrors writeToParcel: base fields first, then the two doubles, the address, and selected as
     * one byte where any nonzero value means true.
     */
    protected GeoEntry(Parcel in) {
        super(in);
        this.latitude = in.readDouble();
        this.longitude =in. readDouble();
        this.address = in.readString();
        this.selected = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

}

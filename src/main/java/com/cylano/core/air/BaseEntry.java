/*
 * Holds the fields every entry shares and defines equality and parceling for them. Equality and
 * hash use only name and kind, so id, key, note and order never affect them, and two null names
 * count as a match. A Parcel round trip writes and reads the six fields in one fixed order.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseEntry implements Parcelable {

    public String key;
    public String name;
    public int kind;
    public int id;
    public String note;
    public int order;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets subclasses match across types, so a GeoEntry and a
        // ForecastEntry with the same name are equal.
        if (!(o instanceof BaseEntry)) {
            return false;
        }
        BaseEntry baseEntry = (BaseEntry) o;

        // two entries of kind 2 are equal whatever their names
        if (!(kind == 2 && kind == baseEntry.kind)) {
            if (name != null ? !name.equals(baseEntry.name) : baseEntry.name != null) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Entries of kind 2 are all equal, so they share one hash.
        if (kind == 2) return 2;
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.note);
        dest.writeInt(this.order);
        dest.writeInt(this.kind);
    }

    public BaseEntry() {
    }

    /**
     * Reads in exactly writeToParcel's order (id, key, name, note, order, kind); subclasses must
     * read their own fields after calling this.
     */
    protected BaseEntry(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.name = in.readString();
        this.note = in.readString();
        this.order = in.readInt();
        this.kind = in.readInt();
    }

}

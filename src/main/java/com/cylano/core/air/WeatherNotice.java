/*
 * Holds one notice's display texts, a numeric code (-1 by default), a start and end time and an
 * icon, and carries them through a Parcel. The texts default to empty strings, while icon has no
 * default and stays null until set.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherNotice implements Parcelable {

    public static final Creator<WeatherNotice> CREATOR = new Creator<WeatherNotice>() {

        @Override
        public WeatherNotice createFromParcel(Parcel source) {
            return new WeatherNotice(source);
        }

        @Override
        public WeatherNotice[] newArray(int size) {
            return new WeatherNotice[size];
        }
    };

    public Label icon;
    public String title = "";
    public String subtitle = "";
    public String summary = "";
    public int code = -1;
    public String info = "";
    public String startTime = "";
    public String endTime = "";
    /** The day's temperature range as the city page shows it, e.g. "12~20℃". */
    public String tempText = "";

    public WeatherNotice() {
    }


    /**
     * Reads in writeToParcel's order with icon last; Label's own class loader is passed so
     * readParcelable can locate that class's creator.
     */
    protected WeatherNotice(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.summary = in.readString();
        this.code = in.readInt();
        this.info = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.tempText = in.readString();
        this.icon = in.readParcelable(Label.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: a new field has to be added at the same position in
     * both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.summary);
        dest.writeInt(this.code);
        dest.writeString(this.info);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.tempText);
        dest.writeParcelable(this.icon, 0);
    }

}

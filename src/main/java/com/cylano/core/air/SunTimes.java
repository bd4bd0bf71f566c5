/*
 * Parses sunrise and sunset from a JSON reply and keeps each both as a digit-only number and as an
 * HH:mm string. It also keeps an optional gmt value and a flag for whether the reply's sysdate
 * falls on today. parseJson resets the numbers to -1 and the flag to false first, so a reply that
 * fails before the times are read leaves those values. The instance can then travel through a
 * Parcel.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cylano.core.util.DateUtils2;
import com.cylano.core.util.JsonUtils;

import java.util.Date;

import org.json.JSONObject;

/**
 * Sun info
 */
public class SunTimes implements Parcelable {
    private int id;
    //sunrise time with the colons removed
    private long sunrise = -1;
    //sunset time with the colons removed
    private long sunset = -1;
    private Date date;
    /**
     * gmt is only replaced when the reply has a non-null gmt key. parseJson never resets it, so an
     * earlier value survives a reply without one.
     */
    private String gmt = null;
    private String sunriseTime;
    private String sunsetTime;

    //whether the sun-time was fetched today
    private boolean sameDay;

    public long getSunrise() {
        return sunrise;
    }

    public long getSunset() {
        return sunset;
    }

    public String getGmt() {
        return gmt;
    }

    public void parseJson(String jsonStr) {
        sunrise = -1;
        sunset = -1;
        sameDay = false;
        try {
            if (jsonStr != null) {
                JSONObject jsonObj = JsonUtils.getJSONObject(jsonStr);
                if (jsonObj.has("sysdate")) {
                    String sysdate = jsonObj.getString("sysdate");
                    if (!TextUtils.isEmpty(sysdate)) {
                        try {
                            date = DateUtils2.parseDateString(sysdate);
                            date = DateUtils2.convertFromGmt8(date);
                            // A daysBetween of 0 means the converted sysdate and the current time
                            // fall on the same day. A sysdate that can't be parsed is swallowed
                            // here, leaving sameDay false while the sun times are still read.
                            sameDay = DateUtils2.daysBetween(date.getTime(), System.currentTimeMillis()) == 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                String sunrise = jsonObj.getString("sunrise");
                String sunset = jsonObj.getString("sunset");
                // Removing the colons turns "06:45" into 645 and "06:45:30" into 64530, so the
                // number's size depends on whether seconds are present. sunrise is assigned before
                // sunset is parsed, so a bad sunset still leaves a valid sunrise.
                this.sunrise = Long.parseLong(sunrise.replace(":", ""));
                this.sunset = Long.parseLong(sunset.replace(":", ""));
                // substring(0, 5) keeps HH:mm and throws for a value shorter than five characters.
                // The outer catch swallows that after both numbers have already been set.
                this.sunriseTime = sunrise.substring(0, 5);
                this.sunsetTime = sunset.substring(0, 5);
                if (jsonObj.has("gmt") && !jsonObj.isNull("gmt")) {
                    this.gmt = jsonObj.getString("gmt");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.sunrise);
        dest.writeLong(this.sunset);
        // A null date is written as -1, and the Parcel constructor maps -1 back to null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.gmt);
        dest.writeString(this.sunriseTime);
        dest.writeString(this.sunsetTime);
        dest.writeByte(this.sameDay ? (byte) 1 : (byte) 0);
    }

    public SunTimes() {
    }

    protected SunTimes(Parcel in) {
        this.id = in.readInt();
        this.sunrise = in.readLong();
        this.sunset = in.readLong();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.gmt = in.readString();
        this.sunriseTime = in.readString();
        this.sunsetTime = in.readString();
        this.sameDay = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SunTimes> CREATOR = new Parcelable.Creator<SunTimes>() {
        @Override
        public SunTimes createFromParcel(Parcel source) {
            return new SunTimes(source);
        }

        @Override
        public SunTimes[] newArray(int size) {
            return new SunTimes[size];
        }
    };
}

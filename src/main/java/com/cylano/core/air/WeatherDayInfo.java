package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylano.core.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A city's daily forecast, the "weatherinfo" part of the forecast bundle:
 * {"days": [{"date", "nightdate", "high", "low", "daytext", "nighttext", "dayimg", "nightimg"}, ...]},
 * one entry a day from yesterday on, so today is entry 1.
 */
public class WeatherDayInfo implements Parcelable {

    /** Yesterday, today and the days the six forecast columns show. */
    private static final int MIN_DAYS = 6;

    private String name;
    private int id;
    /** Null until a forecast is read. */
    private WeatherNotice[] days;

    public WeatherDayInfo() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WeatherNotice[] getDays() {
        return days;
    }

    /** The days, or empty (null) entries while no forecast has been read. */
    public WeatherNotice[] getNotices() {
        return days != null ? days : new WeatherNotice[MIN_DAYS];
    }

    /** True when the text holds at least the days the forecast columns show. */
    public static boolean isValidDayInfo(String text) {
        JSONObject json = JsonUtils.getJSONObject(text);
        JSONArray list = json != null ? json.optJSONArray("days") : null;
        return list != null && list.length() >= MIN_DAYS;
    }

    /** Reads the days from the text; false, keeping the days read before, when it is not valid. */
    public boolean parseResponse(String text, String zoneId) {
        if (!isValidDayInfo(text)) {
            return false;
        }
        JSONArray list = JsonUtils.getJSONObject(text).optJSONArray("days");
        WeatherNotice[] parsed = new WeatherNotice[list.length()];
        for (int i = 0; i < parsed.length; i++) {
            JSONObject day = list.optJSONObject(i);
            if (day == null) {
                return false;
            }
            WeatherNotice notice = new WeatherNotice();
            notice.title = day.optString("date");
            notice.subtitle = day.optString("nightdate");
            Label icon = new Label();
            icon.high = day.optString("high");
            icon.low = day.optString("low");
            icon.dayText = day.optString("daytext");
            icon.nightText = day.optString("nighttext");
            icon.dayIcon = day.optInt("dayimg", -1);
            icon.nightIcon = day.optInt("nightimg", -1);
            notice.icon = icon;
            notice.tempText = icon.low + "~" + icon.high + "℃";
            parsed[i] = notice;
        }
        days = parsed;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeTypedArray(days, flags);
    }

    protected WeatherDayInfo(Parcel in) {
        name = in.readString();
        id = in.readInt();
        days = in.createTypedArray(WeatherNotice.CREATOR);
    }

    public static final Creator<WeatherDayInfo> CREATOR = new Creator<WeatherDayInfo>() {
        @Override
        public WeatherDayInfo createFromParcel(Parcel source) {
            return new WeatherDayInfo(source);
        }

        @Override
        public WeatherDayInfo[] newArray(int size) {
            return new WeatherDayInfo[size];
        }
    };
}

/*
 * Parses a current-weather JSON reply into display-ready strings and parcels them. parseResponse
 * stores the city code, then parseJson reads the raw values, derives temperatureText, windText and
 * humidityValue, and may rewrite updateTime for the city's zone. isValidJson is a separate check
 * for the seven keys parseJson requires. The public fields start with display defaults, and city
 * is never set by the parsing path.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylano.core.util.DateUtils2;
import com.cylano.core.util.JsonUtils;
import com.cylano.core.util.WeatherUtils;

import org.json.JSONObject;

import java.util.Date;

public class WeatherData implements Parcelable {

    public static final Creator<WeatherData> CREATOR = new Creator<WeatherData>() {

        @Override
        public WeatherData createFromParcel(Parcel source) {
            return new WeatherData(source);
        }

        @Override
        public WeatherData[] newArray(int size) {
            return new WeatherData[size];
        }
    };

    public WeatherData(){
    }

    public String city = "";
    public String temperatureText = "N/A";
    public String temperature = "N/A";
    public String windText = "";
    public String windDirection = "";
    public String windSpeed = "";
    public String humidity = "";
    public String humidityValue = "";
    public String uvIndex = "";
    public String weatherText = "";
    public int iconId = -1;
    public String cityCode = null;
    public String tip;//weather tip
    public String updateTime;

    /**
     * Reads fields in the same order writeToParcel writes them; cityCode comes last in both,
     * unlike its place among the field declarations.
     */
    protected WeatherData(Parcel in) {
        this.city = in.readString();
        this.temperatureText = in.readString();
        this.temperature = in.readString();
        this.windText = in.readString();
        this.windDirection = in.readString();
        this.windSpeed = in.readString();
        this.humidity = in.readString();
        this.humidityValue = in.readString();
        this.uvIndex = in.readString();
        this.weatherText = in.readString();
        this.iconId = in.readInt();
        this.tip = in.readString();
        this.updateTime = in.readString();
        this.cityCode = in.readString();
    }

    /**
     * True only when the text parses to an object whose nowweather, temp, sysdate, wd, ws, sd and
     * uv values are all present and not JSON null; any exception is printed and yields false.
     */
    public static boolean isValidJson(String text) {
        boolean valid = false;
        JSONObject j = null;
        try {
            j = JsonUtils.getJSONObject(text);
            if (j == null) return false;
            if (!j.isNull("nowweather") && !j.isNull("temp") && !j.isNull("sysdate")
                    && !j.isNull("wd") && !j.isNull("ws") && !j.isNull("sd")
                    && !j.isNull("uv")) {
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * cityCode is stored before parsing, so it stays set even when this returns false; a null
     * object from JsonUtils makes parseJson throw internally and return false.
     */
    public boolean parseResponse(String bodyObj, String cityCode) {
        this.cityCode = cityCode;
        try {
            return parseJson(JsonUtils.getJSONObject(bodyObj));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Fields are assigned as they are read, so a false return can leave earlier fields already
     * overwritten; for example, a missing wd key leaves updateTime, uvIndex, humidity,
     * temperature, weatherText, tip and iconId updated.
     */
    private boolean parseJson(JSONObject j) {
        try {
            updateTime = j.getString("sysdate");
            uvIndex = j.getString("uv");
            humidity = j.getString("sd");
            temperature = j.getString("temp");
            weatherText = j.getString("nowweather");

            if (j.has("clxx") && !j.isNull("clxx")) {
                tip = j.getString("clxx");
            } else {
                tip = null;
            }

            // The nowimg value is optional: a missing or non-numeric value falls back to -1 before
            // resolveWeatherCode receives weatherText and that number.
            try {
                iconId = Integer.valueOf(j.getString("nowimg"));
            } catch (Exception e) {
                //no icon
                iconId = -1;
            }

            iconId = WeatherUtils.resolveWeatherCode(weatherText, iconId);

            windDirection = j.getString("wd");
            windSpeed = j.getString("ws");
            if (temperature == null || updateTime == null || windDirection == null || windSpeed == null || humidity == null) {
                return false;
            }

            // An empty value, the fixed marker text or N/A all display as N/A; otherwise the
            // degree sign is appended, so 23 becomes 23℃.
            if (temperature.length() == 0 || temperature.equals("\u6682\u65e0\u5b9e\u51b5") || temperature.equals("N/A")) {
                temperatureText = "N/A";
            } else {
                temperatureText = temperature + "℃";
            }

            // Only when direction and speed both equal the marker text is it shown once; otherwise
            // they are joined with a space, even if just one of them is the marker.
            if (windDirection.equals(windSpeed) && windDirection.equals("\u6682\u65e0\u5b9e\u51b5")) {
                windText = "\u6682\u65e0\u5b9e\u51b5";
            } else {
                windText = windDirection + " " + windSpeed;
            }

            // Keeps the text before the first percent sign, so 65% gives 65; without a percent
            // sign humidityValue keeps its previous value, empty by default.
            int pos = humidity.indexOf("%", 0);
            if (pos != -1) {
                humidityValue = humidity.substring(0, pos);
            }

            // Time strings shorter than 16 characters are left as received; longer ones are
            // parsed, passed to convertToZone with the city code and formatted again.
            if (!DateUtils2.isGmt8Zone(cityCode) && updateTime.length() >= 16) {
                Date cb = DateUtils2.parseDateString(updateTime);
                Date ca = DateUtils2.convertToZone(cb, cityCode);
                updateTime = DateUtils2.formatDateTime(ca);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.temperatureText);
        dest.writeString(this.temperature);
        dest.writeString(this.windText);
        dest.writeString(this.windDirection);
        dest.writeString(this.windSpeed);
        dest.writeString(this.humidity);
        dest.writeString(this.humidityValue);
        dest.writeString(this.uvIndex);
        dest.writeString(this.weatherText);
        dest.writeInt(this.iconId);
        dest.writeString(this.tip);
        dest.writeString(this.updateTime);
        dest.writeString(this.cityCode);
    }
}

/*
 * Holds one source's air-quality reading as strings and carries it across a Parcel. parseJson
 * fills the text fields from a JSON object. AirReport then writes level, levelRes and rankRes
 * directly, and only after isAvailable holds. levelText turns level into a fixed label.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class AirSource implements Parcelable {
    private static final int BASE = 36;

    /**
     * @see #getLevel()
     */
    public int level;

    private int[] pmThresholds = {0, 50, 100, 150, 200, 500};
    private int baseValue = BASE;
    /**
     * levelRes and rankRes hold drawable resource ids chosen by AirReport; they stay 0 until the
     * source has been graded.
     */
    public int levelRes, rankRes;

    //result
    private String airGrade;
    private String hint;
    private String advice;
    private String other;

    //Measurements
    private String pm25;
    private String pm10;
    private String so2;
    private String no2;
    /**
     * These are copied in from the report's top-level reply, not read from this source's own JSON.
     */
    private int pmGood, pmBad;

    private String rank;
    private String sourceName;

    public int getLevel() {
        return level;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getAirGrade() {
        return airGrade;
    }

    public String getHint() {
        return hint;
    }

    public String getAdvice() {
        return advice;
    }

    public String getPm25() {
        return pm25;
    }

    public String getPm10() {
        return pm10;
    }

    public String getSo2() {
        return so2;
    }

    public String getNo2() {
        return no2;
    }

    public void setPmGood(int pmGood) {
        this.pmGood = pmGood;
    }

    public void setPmBad(int pmBad) {
        this.pmBad = pmBad;
    }

    /**
     * Levels 5 and 6 share one label, so the split between the two upper gov bands does not show
     * in the text. Any other value, including the unset 0, returns null.
     */
    public String levelText() {
        String rtn = null;
        switch (level) {
            case 1:
                rtn = "优";
                break;
            case 2:
                rtn = "良";
                break;
            case 3:
                rtn = "轻度污染";
                break;
            case 4:
                rtn = "中度污染";
                break;
            case 5:
            case 6:
                rtn = "重度污染";
                break;
            case 7:
                rtn = "严重污染";
                break;
        }
        return rtn;
    }

    /**
     * Only the grade and the hint decide availability; a source whose measurements are empty still
     * counts as available.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(airGrade) && !TextUtils.isEmpty(hint);
    }

    /**
     * getString throws for any missing key, so the object must carry all nine keys, and a null
     * object fails the same way. On failure this returns false, but fields assigned before the
     * failing key keep their new values. advice and other are kept whole; every other field keeps
     * only its first line.
     */
    public boolean parseJson(JSONObject jsonObj) {
        try {
            airGrade = AirReport.firstLine(jsonObj.getString("airgrd"));
            hint = AirReport.firstLine(jsonObj.getString("hint"));
            pm25 = AirReport.firstLine(jsonObj.getString("pm25"));
            pm10 = AirReport.firstLine(jsonObj.getString("pm10"));
            so2 = AirReport.firstLine(jsonObj.getString("SO2"));
            no2 = AirReport.firstLine(jsonObj.getString("NO2"));
            advice = jsonObj.getString("advice");
            other = jsonObj.getString("other");
            rank = AirReport.firstLine(jsonObj.getString("rank"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field, starting with the int
        // array.
        dest.writeIntArray(this.pmThresholds);
        dest.writeInt(this.baseValue);
        dest.writeString(this.airGrade);
        dest.writeString(this.hint);
        dest.writeString(this.advice);
        dest.writeString(this.other);
        dest.writeString(this.pm25);
        dest.writeString(this.pm10);
        dest.writeString(this.so2);
        dest.writeString(this.no2);
        dest.writeString(this.rank);
        dest.writeString(this.sourceName);
        dest.writeInt(this.level);
        dest.writeInt(this.levelRes);
        dest.writeInt(this.rankRes);
        dest.writeInt(this.pmGood);
        dest.writeInt(this.pmBad);
    }

    public AirSource() {
    }

    protected AirSource(Parcel in) {
        this.pmThresholds = in.createIntArray();
        this.baseValue = in.readInt();
        this.airGrade = in.readString();
        this.hint = in.readString();
        this.advice = in.readString();
        this.other = in.readString();
        this.pm25 = in.readString();
        this.pm10 = in.readString();
        this.so2 = in.readString();
        this.no2 = in.readString();
        this.rank = in.readString();
        this.sourceName = in.readString();
        this.level = in.readInt();
        this.levelRes = in.readInt();
        this.rankRes = in.readInt();
        this.pmGood = in.readInt();
        this.pmBad = in.readInt();
    }

    public static final Parcelable.Creator<AirSource> CREATOR = new Parcelable.Creator<AirSource>() {
        @Override
        public AirSource createFromParcel(Parcel source) {
            return new AirSource(source);
        }

        @Override
        public AirSource[] newArray(int size) {
            return new AirSource[size];
        }
    };
}

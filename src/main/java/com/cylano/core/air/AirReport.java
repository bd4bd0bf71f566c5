/*
 * Turns one JSON reply into a report holding two AirSource readings and grades each reading.
 * parseJson reads the shared fields (pmgood, pmbad, sysdate) and fills a fresh AirSource from the
 * "us" object and another from "gov". For each source that isAvailable, it sets a numeric level
 * and two drawable ids through the matching helpers and records in status which sources took part.
 * The report and both sources are Parcelable, written and read in one fixed field order.
 */
package com.cylano.core.air;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylano.app.R;
import com.cylano.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * Aggregated report from multi sources.The first one is US.
 */
public class AirReport implements Parcelable {
    private int id;
    private String code;
    /**
     * Only parseJson raises status. STATUS_ALL is reached when both sources are available, and
     * equals STATUS_US plus STATUS_GOV.
     */
    private int status = STATUS_NONE;//0-None, 1-US, 2-Gov, 3-US,Gov

    /**
     * pmGood and pmBad come from the top level of the reply and are copied into both sources, so
     * after a parse the two sources carry the same pair.
     */
    private int pmGood, pmBad;
    private AirSource usSource;
    private AirSource govSource;
    private String date;
    private String time;//HH:mm

    public static final int STATUS_NONE = 0;
    public static final int STATUS_US = 1;
    public static final int STATUS_GOV = 2;
    public static final int STATUS_ALL = 3;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AirSource getUsSource() {
        return usSource;
    }

    public AirSource getGovSource() {
        return govSource;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    //keeps only the first line of a multi-line value.
    static String firstLine(String string) {
        // Only the first newline counts: a string without one comes back unchanged, and a null
        // argument throws NullPointerException.
        int i = string.indexOf('\n');
        if (i != -1) {
            string = string.substring(0, i);
        }
        return string;
    }

    /**
     * Maps the gov grade onto levels 1 to 7 in steps of 50, with 300 and above as 7; for example,
     * "120" gives 3. A null or non-integer grade, or a missing govSource, throws inside the try
     * and leaves grade at 0, which lands in level 1.
     */
    private int govLevel() {
        int grade = 0;
        int rtn = 0;
        try {
            grade = Integer.valueOf(this.govSource.getAirGrade());
        } catch (Exception e) {
        }

        if (grade < 50) {
            rtn = 1;
        } else if (grade < 100) {
            rtn = 2;
        } else if (grade < 150) {
            rtn = 3;
        } else if (grade < 200) {
            rtn = 4;
        } else if (grade < 250) {
            //level 5 and 6 are not all the same in two sources.
            rtn = 5;
        } else if (grade < 300) {
            rtn = 6;
        } else {
            rtn = 7;
        }
        return rtn;
    }

    /**
     * Uses the same steps as govLevel up to 200, but 200 to 299 all map to 5, so this scale never
     * yields 6. Grades of 300 and above give 7, and an unparsable grade falls back to 0 and level
     * 1.
     */
    private int usLevel() {
        int grade = 0;
        int rtn = 0;
        try {
            grade = Integer.valueOf(this.usSource.getAirGrade());
        } catch (Exception e) {
        }

        if (grade < 50) {
            rtn = 1;
        } else if (grade < 100) {
            rtn = 2;
        } else if (grade < 150) {
            rtn = 3;
        } else if (grade < 200) {
            rtn = 4;
        } else if (grade < 300) {
            rtn = 5;
        } else {
            rtn = 7;
        }
        return rtn;
    }

    /**
     * Picks the gov level drawable in 50-point bands, and every grade of 300 or more gets the
     * sixth image. Unlike govLevel, 250 to 299 still gets the fifth image. The other three
     * drawable helpers repeat this band table, so a change to the bands must be made in each.
     */
    private int govHbLevelRes() {
        int grade = 0;
        try {
            grade = Integer.valueOf(this.govSource.getAirGrade());
        } catch (Exception e) {
        }
        int rtn = 0;

        if (grade < 50) {
            rtn = R.drawable.pm_level_hb_1;
        } else if (grade < 100) {
            rtn = R.drawable.pm_level_hb_2;
        } else if (grade < 150) {
            rtn = R.drawable.pm_level_hb_3;
        } else if (grade < 200) {
            rtn = R.drawable.pm_level_hb_4;
        } else if (grade < 300) {
            rtn = R.drawable.pm_level_hb_5;
        } else if (grade < 500) {
            rtn = R.drawable.pm_level_hb_6;
        } else {
            rtn = R.drawable.pm_level_hb_6;
        }
        return rtn;
    }

    /**
     * Uses the same bands as govHbLevelRes but returns the rank drawable; for example, grade "180"
     * gives pm_level_hb_rank_4.
     */
    private int govHbRankRes() {
        int grade = 0;
        try {
            grade = Integer.valueOf(this.govSource.getAirGrade());
        } catch (Exception e) {
        }
        int rtn = 0;

        if (grade < 50) {
            rtn = R.drawable.pm_level_hb_rank_1;
        } else if (grade < 100) {
            rtn = R.drawable.pm_level_hb_rank_2;
        } else if (grade < 150) {
            rtn = R.drawable.pm_level_hb_rank_3;
        } else if (grade < 200) {
            rtn = R.drawable.pm_level_hb_rank_4;
        } else if (grade < 300) {
            rtn = R.drawable.pm_level_hb_rank_5;
        } else if (grade < 500) {
            rtn = R.drawable.pm_level_hb_rank_6;
        } else {
            rtn = R.drawable.pm_level_hb_rank_6;
        }
        return rtn;
    }

    /**
     * Picks the us level drawable with the shared bands; a missing or non-numeric grade counts as
     * 0 and gets the first image.
     */
    private int usUniLevelRes() {
        int grade = 0;
        try {
            grade = Integer.valueOf(this.usSource.getAirGrade());
        } catch (Exception e) {
        }
        int rtn = 0;

        if (grade < 50) {
            rtn = R.drawable.pm_level_uni_1;
        } else if (grade < 100) {
            rtn = R.drawable.pm_level_uni_2;
        } else if (grade < 150) {
            rtn = R.drawable.pm_level_uni_3;
        } else if (grade < 200) {
            rtn = R.drawable.pm_level_uni_4;
        } else if (grade < 300) {
            rtn = R.drawable.pm_level_uni_5;
        } else if (grade < 500) {
            rtn = R.drawable.pm_level_uni_6;
        } else {
            rtn = R.drawable.pm_level_uni_6;
        }
        return rtn;
    }

    /**
     * Picks the us rank drawable with the shared bands; for example, grade "260" gives
     * pm_level_uni_rank_5.
     */
    private int usUniRankRes() {
        int grade = 0;
        try {
            grade = Integer.valueOf(this.usSource.getAirGrade());
        } catch (Exception e) {
        }
        int rtn = 0;

        if (grade < 50) {
            rtn = R.drawable.pm_level_uni_rank_1;
        } else if (grade < 100) {
            rtn = R.drawable.pm_level_uni_rank_2;
        } else if (grade < 150) {
            rtn = R.drawable.pm_level_uni_rank_3;
        } else if (grade < 200) {
            rtn = R.drawable.pm_level_uni_rank_4;
        } else if (grade < 300) {
            rtn = R.drawable.pm_level_uni_rank_5;
        } else if (grade < 500) {
            rtn = R.drawable.pm_level_uni_rank_6;
        } else {
            rtn = R.drawable.pm_level_uni_rank_6;
        }
        return rtn;
    }

    /**
     * Any exception along the way makes this return false, for example a sysdate shorter than 16
     * characters. It also returns false when neither source parses. A true result can still leave
     * status at STATUS_NONE if a source parsed but neither has a non-empty grade and hint.
     */
    public boolean parseJson(String result) {
        try {
            JSONObject jsonObj = JsonUtils.getJSONObject(result);
            // optJSONObject yields null for a missing or non-object key, so that source's
            // parseJson fails and returns false instead of aborting here.
            JSONObject jsonUs = jsonObj.optJSONObject("us");
            JSONObject jsonGov = jsonObj.optJSONObject("gov");
            pmGood = jsonObj.optInt("pmgood");
            pmBad = jsonObj.optInt("pmbad");
            if (jsonObj.has("sysdate")) {
                String sysdate = jsonObj.getString("sysdate");
                // sysdate is cut by position: the first ten characters become date, and characters
                // 11 to 15 become time, skipping the one at index 10. Without sysdate, date and
                // time keep their earlier values.
                date = sysdate.substring(0, 10);
                time = sysdate.substring(11, 16);
            }

            // Fresh sources replace any from an earlier call, dropping its levels and drawables.
            usSource = new AirSource();
            govSource = new AirSource();
            usSource.setSourceName("美使馆");
            usSource.setPmGood(pmGood);
            usSource.setPmBad(pmBad);
            govSource.setSourceName("环保部");
            govSource.setPmGood(pmGood);
            govSource.setPmBad(pmBad);
            boolean usOk = usSource.parseJson(jsonUs);
            boolean govOk = govSource.parseJson(jsonGov);

            // One source parsing is enough to continue, even when the other is left unfilled or
            // only partly filled.
            if (!usOk && !govOk)
                return false;

            if (usSource.isAvailable()) {
                status = STATUS_US;
                usSource.level = usLevel();
                usSource.levelRes = usUniLevelRes();
                usSource.rankRes = usUniRankRes();
            }
            if (govSource.isAvailable()) {
                // The us check must run first so that a report with both sources ends at
                // STATUS_ALL.
                status = status == STATUS_US ? STATUS_ALL : STATUS_GOV;
                govSource.level = govLevel();
                govSource.levelRes = govHbLevelRes();
                govSource.rankRes = govHbRankRes();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. writeParcelable accepts a
        // null source, which readParcelable returns as null.
        dest.writeInt(this.id);
        dest.writeString(this.code);
        dest.writeParcelable(this.usSource, 0);
        dest.writeParcelable(this.govSource, 0);
        dest.writeInt(this.status);
        dest.writeInt(this.pmGood);
        dest.writeInt(this.pmBad);
        dest.writeString(this.date);
        dest.writeString(this.time);
    }

    public AirReport() {
    }

    protected AirReport(Parcel in) {
        this.id = in.readInt();
        this.code = in.readString();
        this.usSource = in.readParcelable(AirSource.class.getClassLoader());
        this.govSource = in.readParcelable(AirSource.class.getClassLoader());
        this.status = in.readInt();
        this.pmGood = in.readInt();
        this.pmBad = in.readInt();
        this.date = in.readString();
        this.time = in.readString();
    }

    public static final Parcelable.Creator<AirReport> CREATOR = new Parcelable.Creator<AirReport>() {
        @Override
        public AirReport createFromParcel(Parcel source) {
            return new AirReport(source);
        }

        @Override
        public AirReport[] newArray(int size) {
            return new AirReport[size];
        }
    };
}

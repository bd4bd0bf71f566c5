/*
 * Holds one location's weather state for display. copyFrom fills it from a ForecastEntry: it
 * parses sun times, live weather, the multi-day forecast and air quality, then derives an update
 * text from the publish time. Sun times are parsed first because getZoneId reads them, and the
 * parsers, the zone check and the date comparisons all use that zone. getStateText returns a fixed
 * label for states 1 to 4. Otherwise it returns the absolute update text when the location's zone
 * differs from the device's, or a relative "time ago" text.
 */
package com.cylano.FunWeather.model;

import android.text.TextUtils;

import com.cylano.core.air.AbstractEntry;
import com.cylano.core.air.AirReport;
import com.cylano.core.air.ForecastEntry;
import com.cylano.core.air.SunTimes;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.air.WeatherData;
import com.cylano.core.util.DateUtils2;
import com.cylano.core.weather.impl.WeatherManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherStatus extends AbstractEntry {

    /**
     * Publish time in milliseconds, set by formatUpdateText. While it is 0, getRelativeUpdateText
     * returns null.
     */
    private long updateTime;
    private String updateText;
    private String fetchTime;
    /**
     * Becomes false when DateUtils2 reports that the location's zone is not the default one. The
     * update text is then prefixed with 当地时间 and shown as an absolute time.
     */
    private boolean sameZone = true;
    /**
     * Set by formatUpdateText when the current date in the location's zone differs from the
     * publish date in year or month, or is more than one day later.
     */
    private boolean recentlyUpdated = false;
    private boolean night;
    private SunTimes sunTimes;
    /**
     * Codes 1 to 4 map to the fixed labels in getStateText. Any other value, including the default
     * 0, shows the update text.
     */
    private int state = 0;
    private boolean loading = false;
    private boolean refreshing = false;
    private WeatherData currentWeather;
    private WeatherDayInfo forecastWeather;
    private AirReport airReport;

    /**
     * Null until applySunTimes has parsed a non-empty value.
     */
    public String getZoneId() {
        return sunTimes != null ? sunTimes.getGmt() : null;
    }

    /**
     * Reuses the existing WeatherData and always sets its city. Parsing runs only for a non-empty
     * live weather string, so an empty one leaves the previously parsed values in place.
     */
    private void applyCurrent(final ForecastEntry entry) {
        if (currentWeather == null) {
            currentWeather = new WeatherData();
        }

        currentWeather.city = name;
        final String currentInfo = entry.getLiveWeather();
        if (!TextUtils.isEmpty(currentInfo)) {
            currentWeather.parseResponse(currentInfo, getZoneId());
        }
    }

    /**
     * Like applyCurrent, it keeps the previous WeatherDayInfo and its parsed days when the entry
     * has no forecast text, but name and id are refreshed every time.
     */
    private void applyForecast(final ForecastEntry entry) {
        if (forecastWeather == null)
            forecastWeather = new WeatherDayInfo();
        forecastWeather.setName(name);
        forecastWeather.setId(id);

        //预报
        final String forecastInfo = entry.getDaysForecast();
        if (!TextUtils.isEmpty(forecastInfo)) {
            forecastWeather.parseResponse(forecastInfo, getZoneId());
        }
    }

    private void applySunTimes(final ForecastEntry entry) {
        final String sunInfo = entry.getSun();
        // Cleared before parsing so that an entry without sun data also drops the zone. getZoneId
        // then returns null for all later steps.
        sunTimes = null;
        if (!TextUtils.isEmpty(sunInfo)) {
            sunTimes = new SunTimes();
            sunTimes.parseJson(sunInfo);
        }
    }

    /**
     * 空气质量
     */
    private void applyAirReport(final ForecastEntry entry) {
        // Unlike the current weather and the forecast, the report is rebuilt or set to null on
        // every call, so stale air data never survives an entry without it.
        final String airReportInfo = entry.getPmIndex();
        if (!TextUtils.isEmpty(airReportInfo)) {
            airReport = new AirReport();
            airReport.parseJson(airReportInfo);
        } else {
            airReport = null;
        }
    }

    @Override
    public void copyFrom(final ForecastEntry e) {
        super.copyFrom(e);
        // Stored as-is; applyUpdateTime also falls back to this value.
        fetchTime = e.getLiveWeatherTime();

        // Must run first, because getZoneId reads sunTimes and the later parsing, sameZone and
        // update-time steps depend on it.
        applySunTimes(e);
        applyCurrent(e);
        sameZone = DateUtils2.isDefaultZone(getZoneId());

        applyForecast(e);

        applyAirReport(e);
        // currentWeather is non-null here because applyCurrent creates it if absent.
        applyUpdateTime(e);
        setLoading(false);
        setRefreshing(false);
    }

    @Override
    public int getType() {
        return 15;
    }

    void applyUpdateTime(final ForecastEntry weatherEntry) {
        final String ut = currentWeather.updateTime;
        // Falls back to the entry's live weather time when the parsed update time is empty or
        // shorter than 16 characters, which is the length of the pattern yyyy-MM-dd HH:mm used
        // below.
        final String wct = TextUtils.isEmpty(ut) || ut.length() < 16 ? weatherEntry.getLiveWeatherTime() : ut;
        formatUpdateText(wct);
    }

    private void formatUpdateText(final String updateTime) {
        try {
            if (TextUtils.isEmpty(updateTime))
                updateText = "等待更新";
            else {
                final Date date = DateUtils2.parseDate(updateTime, "yyyy-MM-dd HH:mm", false);
                Calendar wct = Calendar.getInstance();
                wct.setTime(date);
                // Kept so that getRelativeUpdateText can measure the age of the report.
                this.updateTime = wct.getTimeInMillis();

                int year = wct.get(Calendar.YEAR);
                int month = wct.get(Calendar.MONTH);
                int day = wct.get(Calendar.DAY_OF_MONTH);

                // Example: published on day 3 and now day 5 of the same month in the location's
                // zone gives 5 - 3 = 2 > 1, so the flag is true. Any change of month is also true.
                wct.setTime(DateUtils2.currentTimeIn(getZoneId()));

                int year1 = wct.get(Calendar.YEAR);
                int month1 = wct.get(Calendar.MONTH);
                int day1 = wct.get(Calendar.DAY_OF_MONTH);

                recentlyUpdated = (year1 != year || month1 != month || day1 - day > 1);

                // The display format is chosen against the device clock, not the location's zone.
                // A different year shows the full date, a different month or day shows MM-dd
                // HH:mm, and the same day shows only HH:mm.
                wct.setTimeInMillis(System.currentTimeMillis());
                year1 = wct.get(Calendar.YEAR);
                month1 = wct.get(Calendar.MONTH);
                day1 = wct.get(Calendar.DAY_OF_MONTH);

                SimpleDateFormat format;
                if (year1 != year) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                } else if (month1 != month || day1 != day) {
                    format = new SimpleDateFormat("MM-dd HH:mm");
                } else {
                    format = new SimpleDateFormat("HH:mm");
                }
                StringBuilder builder = new StringBuilder();
                if (!sameZone)
                    builder.append("当地时间");
                builder.append(format.format(date)).append("发布");
                updateText = builder.toString();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // Any parse or format failure leaves this text. updateTime keeps its prior value if
            // the failure happens before it is assigned.
            updateText = "更新失败";
        }
    }

    /**
     * Buckets the age of the report in whole minutes, hours and days. Example: 90 minutes gives 90
     * min, 1 h, 0 d, so the text is 1小时前发布. A span of 30 hours gives day 1, which shows 昨天发布. Five
     * days or more gives 超过5天未更新. A negative span, where the publish time is in the future, counts
     * as under a minute.
     */
    private String getRelativeUpdateText() {
        String relatedTime = null;
        if (updateTime > 0L) {
            try {
                final Date current = DateUtils2.currentTimeIn(getZoneId());
                final long timeSpan = current.getTime() - updateTime;

                // Integer division truncates, so 119 seconds counts as 1 minute.
                final int timeInMinute = (int) (timeSpan / (60 * 1000));
                if (timeInMinute < 1) {
                    relatedTime = "刚刚发布";
                } else {
                    final int timeInHour = timeInMinute / 60;
                    if (timeInHour < 1) {
                        relatedTime = timeInMinute + "分钟前发布";
                    } else {
                        final int timeInDay = timeInHour / 24;
                        if (timeInDay < 1) {
                            relatedTime = timeInHour + "小时前发布";
                        } else {
                            if (timeInDay == 1) {
                                relatedTime = "昨天发布";
                            } else if (timeInDay < 5) {
                                relatedTime = timeInDay + "天前发布";
                            } else {
                                relatedTime = "超过5天未更新";
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Falls back to the absolute update text when the zone lookup or the arithmetic threw.
            if (TextUtils.isEmpty(relatedTime)) {
                relatedTime = updateText;
            }
        }
        return relatedTime;
    }

    public WeatherData getCurrentWeather() {
        return currentWeather;
    }

    public WeatherDayInfo getForecastWeather() {
        return forecastWeather;
    }

    public boolean isNight() {
        // Recomputed from the current sun times on every call; the field only caches the last
        // answer.
        night = WeatherManager.isNight(sunTimes);
        return night;
    }

    public AirReport getAirReport() {
        return airReport;
    }

    public String getTemperatureText() {
        // Requires currentWeather to have been set by copyFrom or setCurrentWeather.
        return currentWeather.temperature;
    }

    public String getStateText() {
        final String stateText;
        switch (state) {
            case 1:
                stateText = "正在定位...";
                break;
            case 2:
                stateText = "定位失败";
                break;
            case 3:
                stateText = "正在更新...";
                break;
            case 4:
                stateText = "更新失败";
                break;
            default:
                // A non-empty update text exists only after formatUpdateText has run, which
                // copyFrom triggers.
                if (!TextUtils.isEmpty(updateText)) {
                    if (!sameZone) {
                        stateText = updateText;
                    } else {
                        stateText = getRelativeUpdateText();
                    }
                } else {
                    stateText = "等待更新";
                }
                break;
        }
        return stateText;
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
    }

    public void setRefreshing(final boolean refreshing) {
        this.refreshing = refreshing;
    }

    public SunTimes getSunTimes() {
        return sunTimes;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getFetchTime() {
        return fetchTime;
    }

    public void setCurrentWeather(final WeatherData currentWeather) {
        this.currentWeather = currentWeather;
    }

    public void setForecastWeather(final WeatherDayInfo forecastWeather) {
        this.forecastWeather = forecastWeather;
    }

    public int getIconId() {
        // -1 signals that no current weather has been loaded.
        return currentWeather != null ? currentWeather.iconId : -1;
    }


}

package com.cylano.core.air;

/**
 * Holds a city's stored weather texts, one per kind of request, each paired with the time it was
 * fetched. setByType fills both members of a pair together.
 */
public class ForecastEntry extends BaseEntry {

    /**
     * types holds the request type bits whose columns are read; it is the only public field, and
     * the other values go through getters and setters.
     */
    public int types;
    private String daysForecast;
    private String daysForecastTime;
    private String liveWeather;
    private String liveWeatherTime;
    private String livingIndex;
    private String indexTime;
    private String sun;
    private String sunTime;
    private String warning;
    private String warningTime;
    private String pmIndex;
    private String pmTime;
    private String wind;
    private String windTime;
    private String exactWeather;
    private String exactWeatherTime;

    public void setDaysForecast(String daysForecast) {
        this.daysForecast = daysForecast;
    }

    public String getDaysForecast() {
        return daysForecast;
    }

    public void setLiveWeather(String liveWeather) {
        this.liveWeather = liveWeather;
    }

    public String getLiveWeather() {
        return liveWeather;
    }

    public void setLivingIndex(String livingIndex) {
        this.livingIndex = livingIndex;
    }

    public String getLivingIndex() {
        return livingIndex;
    }

    public String getSun() {
        return sun;
    }

    public void setSun(String sun) {
        this.sun = sun;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getPmIndex() {
        return pmIndex;
    }

    public void setPmIndex(String pmIndex) {
        this.pmIndex = pmIndex;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getExactWeather() {
        return exactWeather;
    }

    public void setExactWeather(String exactWeather) {
        this.exactWeather = exactWeather;
    }

    public String getDaysForecastTime() {
        return daysForecastTime;
    }

    public void setDaysForecastTime(String daysForecastTime) {
        this.daysForecastTime = daysForecastTime;
    }

    public String getLiveWeatherTime() {
        return liveWeatherTime;
    }

    public void setLiveWeatherTime(String liveWeatherTime) {
        this.liveWeatherTime = liveWeatherTime;
    }

    public String getIndexTime() {
        return indexTime;
    }

    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public String getSunTime() {
        return sunTime;
    }

    public void setSunTime(String sunTime) {
        this.sunTime = sunTime;
    }

    public String getPmTime() {
        return pmTime;
    }

    public void setPmTime(String pmTime) {
        this.pmTime = pmTime;
    }

    public String getWindTime() {
        return windTime;
    }

    public void setWindTime(String windTime) {
        this.windTime = windTime;
    }

    public String getExactWeatherTime() {
        return exactWeatherTime;
    }

    public void setExactWeatherTime(String exactWeatherTime) {
        this.exactWeatherTime = exactWeatherTime;
    }

    /**
     * Stores value and time into the pair chosen by type. Both are overwritten together, so a null
     * time clears a time set earlier. Each case matches one exact number, not bits: a combined
     * value such as 9 (8 + 1) matches no case. Any unlisted type, such as 3, leaves the entry
     * untouched.
     */
    public void setByType(int type, String value, String time) {
        switch (type) {
            case 1:
                daysForecast = value;
                daysForecastTime = time;
                break;
            case 2:
                liveWeather = value;
                liveWeatherTime = time;
                break;
            case 4:
                pmIndex = value;
                pmTime = time;
                break;
            case 8:
                sun = value;
                sunTime = time;
                break;
            // Selected only by the exact value 15.
            case 15:
                livingIndex = value;
                indexTime = time;
                break;
            case 16:
                wind = value;
                windTime = time;
                break;
            case 32:
                exactWeather = value;
                exactWeatherTime = time;
                break;
            case 64:
                warning = value;
                warningTime = time;
                break;
        }
    }
}

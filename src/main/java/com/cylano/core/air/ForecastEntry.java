package com.cylano.core.air;

/**
 * Holds one day's forecast as display strings, each paired with a code string. setByType fills
 * both members of a pair together.
 */
public class ForecastEntry extends BaseEntry {

    /**
     * dayNumber is the only public forecast field; the other values go through getters and
     * setters.
     */
    public int dayNumber;
    private String dayWeather;
    private String dayWeatherCode;
    private String nightWeather;
    private String nightWeatherCode;
    private String highTemp;
    private String highTempCode;
    private String dayWind;
    private String dayWindCode;
    private String humidity;
    private String humidityCode;
    private String nightWind;
    private String nightWindCode;
    private String lowTemp;
    private String lowTempCode;
    private String windLevel;
    private String windLevelCode;

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public void setHighTemp(String highTemp) {
        this.highTemp = highTemp;
    }

    public String getHighTemp() {
        return highTemp;
    }

    public String getDayWind() {
        return dayWind;
    }

    public void setDayWind(String dayWind) {
        this.dayWind = dayWind;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getNightWind() {
        return nightWind;
    }

    public void setNightWind(String nightWind) {
        this.nightWind = nightWind;
    }

    public String getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(String lowTemp) {
        this.lowTemp = lowTemp;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getDayWeatherCode() {
        return dayWeatherCode;
    }

    public void setDayWeatherCode(String dayWeatherCode) {
        this.dayWeatherCode = dayWeatherCode;
    }

    public String getNightWeatherCode() {
        return nightWeatherCode;
    }

    public void setNightWeatherCode(String nightWeatherCode) {
        this.nightWeatherCode = nightWeatherCode;
    }

    public String getHighTempCode() {
        return highTempCode;
    }

    public void setHighTempCode(String highTempCode) {
        this.highTempCode = highTempCode;
    }

    public String getHumidityCode() {
        return humidityCode;
    }

    public void setHumidityCode(String humidityCode) {
        this.humidityCode = humidityCode;
    }

    public String getDayWindCode() {
        return dayWindCode;
    }

    public void setDayWindCode(String dayWindCode) {
        this.dayWindCode = dayWindCode;
    }

    public String getNightWindCode() {
        return nightWindCode;
    }

    public void setNightWindCode(String nightWindCode) {
        this.nightWindCode = nightWindCode;
    }

    public String getLowTempCode() {
        return lowTempCode;
    }

    public void setLowTempCode(String lowTempCode) {
        this.lowTempCode = lowTempCode;
    }

    public String getWindLevelCode() {
        return windLevelCode;
    }

    public void setWindLevelCode(String windLevelCode) {
        this.windLevelCode = windLevelCode;
    }

    /**
     * Stores value and code into the pair chosen by type. Both are overwritten together, so a null
     * code clears a code set earlier. Each case matches one exact number, not bits: a combined
     * value such as 9 (8 + 1) matches no case. Any unlisted type, such as 3, leaves the entry
     * untouched.
     */
    public void setByType(int type, String value, String code) {
        switch (type) {
            case 1:
                dayWeather = value;
                dayWeatherCode = code;
                break;
            case 2:
                nightWeather = value;
                nightWeatherCode = code;
                break;
            case 4:
                nightWind = value;
                nightWindCode = code;
                break;
            case 8:
                dayWind = value;
                dayWindCode = code;
                break;
            // Selected only by the exact value 15.
            case 15:
                highTemp = value;
                highTempCode = code;
                break;
            case 16:
                lowTemp = value;
                lowTempCode = code;
                break;
            case 32:
                windLevel = value;
                windLevelCode = code;
                break;
            case 64:
                humidity = value;
                humidityCode = code;
                break;
        }
    }
}

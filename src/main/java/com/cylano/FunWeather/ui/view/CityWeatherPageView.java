/*
 * Draws one page of the home pager: a city's temperature, state line, today's forecast text,
 * weather icon and air-quality level, plus a sign area with the date and time and buttons that
 * open other screens. onFinishInflate binds the views and listeners, so setCityWeather and
 * setAstroInfo need a page inflated from XML. setCityWeather stores the WeatherStatus and redraws
 * through updateWeatherViews, which also runs updateWeatherIcon and updateAirLevel. On the sign
 * background, onTouch runs before onClick and records whether the finger lifted inside the circle;
 * openAstroSelect checks that flag. The picker's result goes to the fragment given by setFragment,
 * or else to the activity.
 */
package com.cylano.FunWeather.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.ui.activity.PMDetailActivity;
import com.cylano.FunWeather.ui.activity.WeatherDetailActivity;
import com.cylano.FunWeather.ui.widget.TempNumberView;
import com.cylano.astro.AstroType;
import com.cylano.astro.ui.activity.AstroDetailActivity;
import com.cylano.astro.ui.activity.AstroSelectActivity;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.air.AirReport;
import com.cylano.core.air.AirSource;
import com.cylano.core.air.WeatherData;
import com.cylano.core.air.WeatherNotice;
import com.cylano.core.storage2.StoreManager;
import com.cylano.core.util.DateUtils2;
import com.cylano.core.util.WeatherUtils;
import com.cylano.core.weather.impl.WeatherManager;
import com.cylano.discovery.ui.activity.DiscoveryActivity;
import com.cylano.discovery.ui.activity.DiscoveryMatchActivity;

import java.util.Calendar;

/**
 * 天气首页view.
 */
public class CityWeatherPageView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    /**
     * The value equals WeatherFragment's REQUEST_CODE_ASTRO, so a picker started through the
     * fragment is handled there.
     */
    private static final int REQUEST_CODE_ASTRO = 0x1002;
    /**
     * Index is the air level minus one: level 1 uses ic_air_level_1, and the seven icons cover
     * levels 1 to 7.
     */
    private static final int[] airLevelIcons = {
        R.drawable.ic_air_level_1,
        R.drawable.ic_air_level_2,
        R.drawable.ic_air_level_3,
        R.drawable.ic_air_level_4,
        R.drawable.ic_air_level_5,
        R.drawable.ic_air_level_6,
        R.drawable.ic_air_level_7,
    };
    /**
     * Static, so it is loaded once by the first page built outside edit mode and shared by every
     * page. In edit mode it stays null.
     */
    private static int[] levelColors;

    private Fragment fragment;

    // top area, temp.
    TempNumberView tempView;
    // weather area.
    TextView stateView;
    ImageView dayIconView;
    TextView dayDescView;
    TextView dayTempView;
    TextView airDescView;
    ImageView airIconView;

    // astro area.
    TextView astroDayTimeView;
    TextView astroNameView;
    TextView astroDateView;
    ImageView astroImageView;
    // config.
    private boolean isChinese;
    // data.
    private WeatherStatus cityWeather;
    private AstroType astro;
    private boolean astroAreaPressed;
    /**
     * setCityWeather holds this lock while it swaps the weather and redraws.
     */
    private Object lock = new Object();

    public CityWeatherPageView(Context context) 
    {
        super(context);
        init();
    }
    
    public CityWeatherPageView(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        init();
    }

    private void init() 
    {
        if (levelColors == null && !isInEditMode()) 
        {
            levelColors = getResources().getIntArray(R.array.pm_air_level_color);
        }
        isChinese = UiUtils.isChinese(getContext());
    }

    @Override
    protected void onFinishInflate() 
    {
        super.onFinishInflate();
        tempView = (TempNumberView) findViewById(R.id.weather_num_view);
        dayIconView = (ImageView) findViewById(R.id.weather_day_icon_view);
        dayDescView = (TextView) findViewById(R.id.weather_day_desc_view);
        dayTempView = (TextView) findViewById(R.id.weather_day_temp_view);
        airDescView = (TextView) findViewById(R.id.weather_air_desc_view);
        airIconView = (ImageView) findViewById(R.id.weather_air_icon_view);
        stateView = (TextView) findViewById(R.id.weather_state_view);

        astroDayTimeView = (TextView) findViewById(R.id.home_astro_area_day_time);
        astroNameView = (TextView) findViewById(R.id.home_astro_area_astro_name);
        astroDateView = (TextView) findViewById(R.id.home_astro_area_astro_date);
        astroImageView = (ImageView) findViewById(R.id.home_astro_area_astro_view);
        View astroBackground = findViewById(R.id.home_astro_area_bk_view);
        // 设置 astro 的背景支持圆形边界.
        astroBackground.setOnTouchListener(this);
        astroBackground.setOnClickListener(this);

        findViewById(R.id.home_fun_btn_astro_trend).setOnClickListener(this);
        findViewById(R.id.home_fun_btn_discovery).setOnClickListener(this);
        findViewById(R.id.home_fun_btn_match).setOnClickListener(this);

        tempView.setOnClickListener(this);
        dayDescView.setOnClickListener(this);
        dayIconView.setOnClickListener(this);
        dayTempView.setOnClickListener(this);
        airDescView.setOnClickListener(this);
        findViewById(R.id.home_fun_btn_match).setOnClickListener(this);
    }

    public void setFragment(Fragment fragment)
    {
        this.fragment = fragment;
    }

    public void setCityWeather(WeatherStatus weather)
    {
        // A null weather is ignored, so the page keeps showing its previous city.
        if (weather == null)
        {
            return;
        }

        synchronized (lock)
        {
            cityWeather = weather;
            updateWeatherViews();
        }
    }

    public WeatherStatus getCityWeatherInfo()
    {
        return cityWeather;
    }

    public void setAstroInfo(AstroType astroInfo)
    {
        // A null sign, or the same sign object already shown, leaves the sign views untouched.
        if (astroInfo != null && astro != astroInfo)
        {
            astro = astroInfo;
            astroNameView.setText(astro.name);
            astroDateView.setText(astro.dateRange);
            astroImageView.setImageResource(astro.iconRes);
        }
    }
    
    public void updateAirLevel() 
    {
        // The air views are shown only when a source was chosen, its level minus one fits both the
        // icon and colour arrays, and its hint is non-empty. For example, level 3 gives index 2,
        // ic_air_level_3 and levelColors[2]. Every other case falls through to INVISIBLE, which
        // keeps the layout space.
        if (cityWeather != null) 
        {
            AirReport report = cityWeather.getAirReport();
            if (report != null) 
            {
                AirSource source = null;
                int status = report.getStatus();
                // The status picks the source: both sources and US alone use the US source,
                // government alone the government one. Any other status leaves no source and
                // hides the air views.
                if (status == AirReport.STATUS_ALL)
                {
                    source = report.getUsSource();
                }
                else if (status == AirReport.STATUS_GOV) 
                {
                    source = report.getGovSource();
                }
                else if (status == AirReport.STATUS_US)
                {
                    source = report.getUsSource();
                }
                if (source != null && airLevelIcons != null) 
                {
                    int level = source.getLevel() - 1;
                    if (level >= 0 && level < airLevelIcons.length
                            && level < levelColors.length)
                    {
                        String airHint = source.getHint();
                        if (!TextUtils.isEmpty(airHint)) 
                        {
                            if (isChinese)
                            {
                                airHint = UiUtils.convert(airHint);
                            }
                            airDescView.setText(airHint);
                            airDescView.setTextColor(levelColors[level]);
                            airDescView.setVisibility(View.VISIBLE);
                            airIconView.setImageResource(airLevelIcons[level]);
                            airIconView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            }
        }
        airDescView.setVisibility(View.INVISIBLE);
        airIconView.setVisibility(View.INVISIBLE);
    }

    /**
     * Redraws only the state line and leaves the other views unchanged.
     */
    public void refreshStateText()
    {
        if (cityWeather != null)
        {
            String state = getStateText();
            setStateText(state);
        }
    }

    private void setStateText(String text) 
    {
        stateView.setText(text);
    }

    private void updateDateText()
    {
        Calendar calendar = Calendar.getInstance();
        long now = System.currentTimeMillis();
        calendar.setTimeInMillis(now);
        // Calendar.MONTH counts from zero, hence the +1. For example, March 5 shows "3/5" followed
        // by the time text from DateUtils2.
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        String timeText = DateUtils2.formatTime(now);
        astroDayTimeView.setText((month + 1) + "/" + date + " " + timeText);
    }

    public void updateWeatherViews() 
    {
        if (cityWeather != null)
        {
            updateDateText();
            setStateText(getStateText());

            try 
            {
                // The temperature text must parse as an integer: "25" shows 25. Anything else,
                // including null, throws, and the number view is hidden but keeps its space.
                int temp = Integer.valueOf(cityWeather.getTemperatureText());
                tempView.setTemp(temp);
                tempView.setVisibility(View.VISIBLE);
            }
            catch (Exception e)
            {
                tempView.setVisibility(View.INVISIBLE);
            }

            // The notices array must have at least two entries, since the entry at index 1
            // supplies the temperature text.
            WeatherNotice[] weatherNotices = cityWeather.getForecastWeather().getNotices();
            WeatherNotice notice = weatherNotices[1];
            if (notice != null)
            {
                if (TextUtils.isEmpty(notice.tempText)) 
                {
                    dayTempView.setText(null);
                }
                else 
                {
                    dayTempView.setText(notice.tempText);
                }

                // The description comes from the current weather, not from the notice, but it is
                // shown only when the notice is non-null.
                WeatherData data = cityWeather.getCurrentWeather();
                if (isChinese) 
                {
                    dayDescView.setText(UiUtils.convert(data.weatherText));
                }
                else 
                {
                    dayDescView.setText(data.weatherText);
                }
            }
            else 
            {
                dayTempView.setText(null);
                dayDescView.setText(null);
            }
            updateWeatherIcon();
            updateAirLevel();
        }
    }

    private String getStateText()
    {
        String stateText = cityWeather.getStateText();
        if (isChinese)
        {
            stateText = UiUtils.convert(stateText);
        }
        return stateText;
    }

    private void updateWeatherIcon() 
    {
        try
        {
            // The icon depends on the icon id and the night flag. If lookup fails, the previous
            // icon stays.
            int resId = WeatherUtils.getIconResId(cityWeather.getIconId(), cityWeather.isNight());
            dayIconView.setImageResource(resId);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    private void openAstroSelect()
    {
        // astroAreaPressed is set by onTouch on the last ACTION_UP; a lift outside the circle
        // makes this click do nothing.
        if (!astroAreaPressed) 
        {
            return;
        }
        // With a fragment set, the result goes back through that fragment. Otherwise the context
        // must be an Activity for the cast to hold. With no sign stored yet, -1 highlights none.
        int selected = astro == null ? -1 : astro.ordinal();
        if (fragment != null)
        {
            AstroSelectActivity.startForResultFromFragment(fragment, selected, REQUEST_CODE_ASTRO);
        }
        else
        {
            AstroSelectActivity.startForResult((Activity)getContext(), selected, REQUEST_CODE_ASTRO);
        }
    }

    private void openAstroDetail() 
    {
        AstroDetailActivity.start(getContext(), astro);
    }

    private void openPMDetail()
    {
        // The report is built from only the city's name and id. updateAirReport works on it and
        // returns the status tested below.
        AirReport report = new AirReport();
        report.setCode(cityWeather.name);
        report.setId(cityWeather.id);
        int status = StoreManager.getInstance().getRecordQuery(getContext()).updateAirReport(getContext(), report, false);
        // The detail screen opens only for a fresh or stored report; 0 means there is none.
        if (WeatherManager.isUsableResult(status))
        {
            PMDetailActivity.start(getContext(), report);
        }
    }
    
    private void openWeatherDetail()
    {
        // A page with no city, or a city with an empty name, opens nothing.
        if (cityWeather == null || TextUtils.isEmpty(cityWeather.name))
        {
            return;            
        }
        WeatherDetailActivity.start(getContext(), cityWeather);
    }

    private void openDiscoveryMatch()
    {
        DiscoveryMatchActivity.start(getContext());
    }

    private void openDiscovery() 
    {
        DiscoveryActivity.start(getContext());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) 
    {
        // The background is treated as a circle centred in the view, with a radius of half its
        // height. For a 200x200 view, a lift at (150,150) gives 50²+50² = 5000, which is below
        // 100² = 10000, so it counts as pressed; a lift at (190,190) gives 16200 and does not.
        // Returning false lets the click still fire, and onClick then reads the flag.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            int centerY = v.getHeight() / 2;
            int centerX = v.getWidth() / 2;
            int dx = Math.round(event.getX() - centerX);
            int dy = Math.round(event.getY() - centerY);
            int len = dx * dx + dy * dy;
            astroAreaPressed = (len < (centerY * centerY));
        }
        return false;
    }

    @Override
    public void onClick(View v) 
    {
        int id = v.getId();
        if (id == R.id.home_astro_area_bk_view)
        {
            openAstroSelect();
        }
        else if (id == R.id.home_fun_btn_astro_trend)
        {
            openAstroDetail();
        }
        else if (id == R.id.weather_air_desc_view)
        {
            openPMDetail();
        }
        else if (id == R.id.home_fun_btn_match)
        {
            openDiscoveryMatch();
        }
        else if (id == R.id.home_fun_btn_discovery) 
        {
            openDiscovery();
        }
        else if (id == R.id.weather_num_view 
                || id == R.id.weather_day_desc_view
                || id == R.id.weather_day_icon_view
                || id == R.id.weather_day_temp_view)
        {
            // Any of the four views in the weather area opens the weather detail screen.
            openWeatherDetail();
        }
    }
}

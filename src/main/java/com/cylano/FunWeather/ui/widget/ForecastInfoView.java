/*
 * Builds the six-column forecast panel from the temperature_curve_info layout and fills it from a
 * WeatherDayInfo. The constructor inflates the layout and looks up each column's date, icon and
 * info views through fixed id tables. bindWeather then dims or restores the second day icon by
 * sunset, writes titles, subtitles, day and night text and icons for days startIndex to startIndex
 * + 5, and finally hands the same data to the TemperatureCurve in the layout. getView returns the
 * inflated root for a parent to add.
 */
package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.util.UiUtils;
import com.cylano.core.air.Label;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.air.WeatherNotice;
import com.cylano.core.util.WeatherUtils;

public class ForecastInfoView {
    private WeatherDayInfo weather;
    private Context context;
    /**
     * Every view array and id table holds this many entries, and fillForecast reads this many
     * days.
     */
    private final int columnCount = 6;
    private LayoutInflater inflater;
    private Resources resources;
    private TemperatureCurve curve;
    private View rootView;
    private TextView[] dateViews = new TextView[columnCount];
    private ImageView[] dayIconViews = new ImageView[columnCount];
    private TextView[] dayInfoViews = new TextView[columnCount];
    private TextView[] nightDateViews = new TextView[columnCount];
    private ImageView[] nightIconViews = new ImageView[columnCount];
    private TextView[] nightInfoViews = new TextView[columnCount];
    private int startIndex = 0;
    private boolean firstBind = true;
    /**
     * Fixed at construction; it decides whether titles and day info pass through UiUtils.transformText.
     */
    private final boolean convertText;
    
    private static final int[] dateIds = {
        R.id.tv_date_1, R.id.tv_date_2, R.id.tv_date_3,
        R.id.tv_date_4, R.id.tv_date_5, R.id.tv_date_6
    };
    private static final int[] dayIconIds = {
        R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3,
        R.id.iv_img_4, R.id.iv_img_5, R.id.iv_img_6
    };
    private static final int[] dayInfoIds = {
        R.id.tv_info_1, R.id.tv_info_2, R.id.tv_info_3, 
        R.id.tv_info_4, R.id.tv_info_5, R.id.tv_info_6
    };
    private static final int[] nightDateIds = {
        R.id.tvNightDate1, R.id.tvNightDate2, R.id.tvNightDate3,
        R.id.tvNightDate4, R.id.tvNightDate5, R.id.tvNightDate6
    };
    private static final int[] nightIconIds = {
        R.id.ivNightImage1, R.id.ivNightImage2, R.id.ivNightImage3,
        R.id.ivNightImage4, R.id.ivNightImage5, R.id.ivNightImage6
    };
    private static final int[] nightInfoIds = {
        R.id.tvNightInfo1, R.id.tvNightInfo2, R.id.tvNightInfo3, 
        R.id.tvNightInfo4, R.id.tvNightInfo5, R.id.tvNightInfo6
    };

    /**
     * Fills views from ids pairwise and stops at the shorter array. The cast to T is unchecked, so
     * a view of the wrong type is caught only by the array store.
     */
    private <T> void findViewsById(T[] views, int[] ids) {
        for(int i = 0; i < ids.length && i < views.length; i++) {
            views[i] = (T)rootView.findViewById(ids[i]);
        }
    }
    
    private void initViews() {
        // Inflated without a parent; CityWeatherDayInfoForecast adds the root later through
        // getView.
        rootView = inflater.inflate(R.layout.temperature_curve_info, null, false);
        curve = (TemperatureCurve) rootView.findViewById(R.id.llCurve);
        findViewsById(dateViews, dateIds);
        findViewsById(dayIconViews, dayIconIds);
        findViewsById(dayInfoViews, dayInfoIds);
        findViewsById(nightDateViews, nightDateIds);
        findViewsById(nightIconViews, nightIconIds);
        findViewsById(nightInfoViews, nightInfoIds);
        // The first column's day and night icons are dimmed only here; later binds change alpha on
        // column 1 alone.
        UiUtils.setImageAlphaCompat(dayIconViews[0], 76); // 0.3
        UiUtils.setImageAlphaCompat(nightIconViews[0], 76);
        // Text size scales with the shorter screen side, in pixels: a 720 pixel side gives 29.25
        // px. Each layout id must exist, or the lookups above leave null entries and these calls
        // throw.
        float textSize = UiUtils.getScreenMinSize(context) * 0.040625f;
        for(int i = 0; i < dateViews.length; i++) {
            dateViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            dayInfoViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            nightDateViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            nightInfoViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
    
    public ForecastInfoView(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resources = this.context.getResources();
        this.convertText = com.cylano.commonresource.util.UiUtils.isTaiwanRegion(context);
        
        initViews();
    }
    
    /**
     * A null weather is ignored and the panel keeps its previous content. The stored weather is
     * what fillForecast passes on to the curve.
     */
    public void bindWeather(WeatherDayInfo weather, boolean afterSunset) {
        if(weather != null) {
            this.weather = weather;
            applyDayState(weather.getDays(), afterSunset);
            firstBind = false;
        }
    }
    
    /**
     * After sunset the second column's day icon is dimmed to the same 76 alpha as column 0;
     * otherwise it is restored to full 255.
     */
    private void applyDayState(WeatherNotice[] days, boolean afterSunset) {
        if(afterSunset) {
            resources.getColor(R.color.graph_low_color);
            UiUtils.setImageAlphaCompat(dayIconViews[1], 76); // 0.3
        } else {
            resources.getColor(R.color.graph_high_color);
            UiUtils.setImageAlphaCompat(dayIconViews[1], 255);
        }
        
        fillForecast(days, afterSunset);
    }
    
    /**
     * days must hold at least startIndex + 6 entries, and a null entry throws on its title; only a
     * null array skips the whole fill, curve included.
     */
    private void fillForecast(WeatherNotice[] days, boolean afterSunset) {
        if(days != null) {
            // Becomes true once any day icon in this pass maps to a non-zero resource id, and
            // stays true for the rest of the pass. From then on, columns lacking data are hidden
            // instead of showing the placeholder icon and text.
            boolean hasExtraInfo = false;
            for(int i = 0; i < columnCount; i++) {
                WeatherNotice day = days[startIndex + i];
                String text = day.title;
                if(convertText) {
                    text = com.cylano.commonresource.util.UiUtils.transformText(text);
                }
                dateViews[i].setText(text);
                // Only the title goes through UiUtils.transformText. The subtitle is shown as is.
                nightDateViews[i].setText(day.subtitle);

                Label icon = day.icon;
                
                if(icon != null) {
                    // Empty day text is turned into an exception so it shares the fallback branch
                    // with any failure from the lookups inside.
                    try{
                        String info = icon.dayText;
                        if(!TextUtils.isEmpty(info)) {
                            if(convertText) {
                                info = com.cylano.commonresource.util.UiUtils.transformText(info);
                            }
                            dayInfoViews[i].setText(info);
                            // hasExtraInfo is set before this column's night half is handled, so a
                            // valid day icon here also hides a missing night half of the same
                            // column.
                            int iconId = WeatherUtils.getIconResId(icon.dayIcon, false);
                            if(iconId != 0) {
                                hasExtraInfo = true;
                            }
                            dayIconViews[i].setImageResource(iconId);
                            dayInfoViews[i].setVisibility(View.VISIBLE);
                            dayIconViews[i].setVisibility(View.VISIBLE);
                        } else {
                            throw new Exception();
                        }
                    } catch(Exception e) {
                        // Before any icon has been found in this pass the placeholder icon and
                        // weather_none text are shown; afterwards the slot is made invisible,
                        // keeping its space.
                        if(!hasExtraInfo) {
                            dayIconViews[i].setImageResource(R.drawable.wip_na);
                            dayInfoViews[i].setText(R.string.weather_none);
                            dayInfoViews[i].setVisibility(View.VISIBLE);
                            dayIconViews[i].setVisibility(View.VISIBLE);
                        } else {
                            dayInfoViews[i].setVisibility(View.INVISIBLE);
                            dayIconViews[i].setVisibility(View.INVISIBLE);
                        }
                    }
                    // The night half follows the same pattern, but its icon id never sets
                    // hasExtraInfo.
                    try{
                        String info = icon.nightText;
                        if(!TextUtils.isEmpty(info)) {
                            nightInfoViews[i].setText(info);
                            int iconId = WeatherUtils.getIconResId(icon.nightIcon, true);
                            nightIconViews[i].setImageResource(iconId);
                            nightIconViews[i].setVisibility(View.VISIBLE);
                            nightInfoViews[i].setVisibility(View.VISIBLE);
                        } else {
                            throw new Exception();
                        }
                    } catch(Exception e) {
                        if(!hasExtraInfo) {
                            nightIconViews[i].setImageResource(R.drawable.wip_na);
                            nightInfoViews[i].setText(R.string.weather_none);
                            nightIconViews[i].setVisibility(View.VISIBLE);
                            nightInfoViews[i].setVisibility(View.VISIBLE);
                        } else {
                            nightIconViews[i].setVisibility(View.INVISIBLE);
                            nightInfoViews[i].setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // With no label at all, both halves of the column get the placeholder or are
                    // hidden together, by the same hasExtraInfo rule.
                    if(!hasExtraInfo) {
                        dayIconViews[i].setImageResource(R.drawable.wip_na);
                        dayInfoViews[i].setText(R.string.weather_none);
                        nightIconViews[i].setImageResource(R.drawable.wip_na);
                        nightInfoViews[i].setText(R.string.weather_none);
                        dayInfoViews[i].setVisibility(View.VISIBLE);
                        dayIconViews[i].setVisibility(View.VISIBLE);
                        nightIconViews[i].setVisibility(View.VISIBLE);
                        nightInfoViews[i].setVisibility(View.VISIBLE);
                    } else {
                        dayInfoViews[i].setVisibility(View.INVISIBLE);
                        dayIconViews[i].setVisibility(View.INVISIBLE);
                        nightIconViews[i].setVisibility(View.INVISIBLE);
                        nightInfoViews[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
            
            // The curve uses the same startIndex so its points line up with the columns.
            // afterSunset is passed as its animate flag.
            curve.setData(weather, startIndex, afterSunset);
        }
    }

    public View getView() {
        return rootView;
    }
}

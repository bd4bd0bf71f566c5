/*
 * Shows an integer temperature as digit images: an optional minus sign, a tens digit shown only
 * when non-zero, and a units digit, all inside the layout_weather_number layout.
 */
package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylano.FunWeather.R;

public class TempNumberView extends LinearLayout {
    static final int[] DIGIT_RES = {
        R.drawable.ic_num_0, R.drawable.ic_num_1, R.drawable.ic_num_2, R.drawable.ic_num_3,
        R.drawable.ic_num_4, R.drawable.ic_num_5, R.drawable.ic_num_6, R.drawable.ic_num_7,
        R.drawable.ic_num_8, R.drawable.ic_num_9
    };
    
    private ImageView unitsView;
    private ImageView tensView;
    private View negativeView;
    
	public TempNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_weather_number, this);
    }
    
    public TempNumberView(Context context) {
        this(context, null);
    }
    
    /**
     * The child views are looked up only here, which runs when this view is inflated from XML;
     * setTemp needs them in place.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        negativeView = findViewById(R.id.weather_num_negative);
        unitsView = (ImageView) findViewById(R.id.weather_num_unit1);
        tensView = (ImageView) findViewById(R.id.weather_num_unit10);
    }

    /**
     * Magnitudes from 0 to 99 map to images, since the tens digit indexes DIGIT_RES directly.
     * Example: -7 shows the minus and 7 with no tens; 23 shows 2 then 3.
     */
    public void setTemp(int temp) {
        if(temp < 0) {
            temp = -temp;
            negativeView.setVisibility(View.VISIBLE);
        } else {
            negativeView.setVisibility(View.GONE);
        }
        
        int units = temp % 10;
        unitsView.setImageResource(DIGIT_RES[units]);

        int tens = temp / 10;
        if(tens != 0) {
            tensView.setImageResource(DIGIT_RES[tens]);
            tensView.setVisibility(View.VISIBLE);
        } else {
            tensView.setVisibility(View.GONE);
        }
    }
}

/*
 * Draws a number as up to three digit images for the ones, tens and hundreds, taken from a fixed
 * table of ten drawables. The constructor inflates the digit layout into this view. The three
 * image views are bound in onFinishInflate, and setNumber and setColorFilter rely on that binding.
 */
package com.cylano.discovery.ui.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylano.discovery.R;

public class NumberView extends LinearLayout {
    private ImageView unitOneView;
    private ImageView unitTenView;
    private ImageView unitHundredView;
    /**
     * Indexed by digit value, so entry 0 is the drawable for 0 and entry 9 the one for 9.
     */
    static final int[] digitIcons = {
            R.drawable.ic_num_0,
            R.drawable.ic_num_1,
            R.drawable.ic_num_2,
            R.drawable.ic_num_3,
            R.drawable.ic_num_4,
            R.drawable.ic_num_5,
            R.drawable.ic_num_6,
            R.drawable.ic_num_7,
            R.drawable.ic_num_8,
            R.drawable.ic_num_9,
    };

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_discovery_number, this);
    }

    public void setColorFilter(ColorFilter filter) {
        unitOneView.setColorFilter(filter);
        unitTenView.setColorFilter(filter);
        unitHundredView.setColorFilter(filter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        unitOneView = (ImageView) findViewById(R.id.iv_num_unit1);
        unitTenView = (ImageView) findViewById(R.id.iv_num_unit10);
        unitHundredView = (ImageView) findViewById(R.id.iv_num_unit100);
    }

    public void setNumber(int number) {
        // Digits above the hundreds are dropped, so 1234 gives 2, 3 and 4.
        int u100 = number / 100 % 10;
        int u10 = number / 10 % 10;
        int u1 = number % 10;

        unitOneView.setImageResource(digitIcons[u1]);
        if (u100 > 0) {
            unitHundredView.setVisibility(VISIBLE);
            unitHundredView.setImageResource(digitIcons[u100]);
        } else {
            unitHundredView.setVisibility(GONE);
        }

        // The tens image shows whenever the hundreds image does, so a middle zero stays: 205 shows
        // 2, 0 and 5, while 7 shows only the ones digit.
        if (u10 > 0 || u100 > 0) {
            unitTenView.setImageResource(digitIcons[u10]);
            unitTenView.setVisibility(VISIBLE);
        } else {
            unitTenView.setVisibility(GONE);
        }
    }

}

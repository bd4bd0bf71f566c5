package com.cylano.commonresource.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.cylano.FunWeather.R;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.util.Locale;

/**
 * Locale, text and screen helpers shared by the screens.
 */
public class UiUtils {

    /** True when the app runs with Taiwan's regional settings. */
    public static boolean isTaiwanRegion(Context context) {
        return "TW".equalsIgnoreCase(locale(context).getCountry());
    }

    /** True when the app runs in a Chinese locale. */
    public static boolean isChinese(Context context) {
        return "zh".equalsIgnoreCase(locale(context).getLanguage());
    }

    /** Simplified Chinese text in traditional characters. */
    public static String transformText(String text) {
        return TextUtils.isEmpty(text) ? text : ZhConverterUtil.toTraditional(text);
    }

    /**
     * Chinese text as readers of the default locale write it: traditional characters in Taiwan,
     * Hong Kong and Macau, the text unchanged elsewhere.
     */
    public static String convert(String text) {
        String country = Locale.getDefault().getCountry();
        boolean traditional = "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
        return traditional ? transformText(text) : text;
    }

    public static void setSwipeRefreshColors(Context context, SwipeRefreshLayout layout) {
        Resources resources = context.getResources();
        layout.setColorSchemeColors(resources.getColor(R.color.primary), resources.getColor(R.color.accent));
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    /**
     * The items as tags, each in the text colour on the background colour, separated by spaces;
     * at most maxItems of them, then an ellipsis.
     */
    public static CharSequence createSpannable(String[] items, int textColor, int backgroundColor, int maxItems) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (items == null) {
            return builder;
        }
        for (int i = 0; i < items.length; i++) {
            if (i == maxItems) {
                builder.append('…');
                break;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            int start = builder.length();
            builder.append(' ').append(items[i]).append(' ');
            builder.setSpan(new ForegroundColorSpan(textColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}

/*
 * Static, stateless helpers for views and text: image alpha across platform levels, screen and
 * unit sizes, temperature strings, relative "time ago" labels and a dialog that sends the user to
 * the network settings.
 */
package com.cylano.FunWeather.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import com.cylano.FunWeather.R;

import java.util.Date;

public class UiUtils {

    /**
     * setImageAlpha exists from API 16; older devices use the ImageView setAlpha(int) overload,
     * both taking 0 to 255.
     */
    public static void setImageAlphaCompat(ImageView img, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            img.setImageAlpha(alpha);
        } else {
            img.setAlpha(alpha);
        }
    }

    public static int getScreenMinSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Taking the smaller side gives the same value in portrait and landscape.
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int dpToPx(float dp) {
        // Uses the system display metrics, not a context's; adding 0.5 rounds, so 1dp at density
        // 1.5 gives 1.5 + 0.5 = 2.
        return (int) (applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp) + 0.5f);
    }

    public static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static String formatTemperature(int value) {
        // Positive values get a leading space, zero and negatives do not: 5 gives " 5°", -3 gives
        // "-3°", 0 gives "0°".
        return value > 0 ? " " + value + "°" : value + "°";
    }

    /**
     * Each count is floored to at least 1; a time in the future gives a negative diff and so "1"
     * plus the seconds text. For example, 90 minutes passes the 45-minute bucket, and toHours
     * gives 1 hour; 36 hours gives the yesterday text.
     */
    public static String formatTimeAgo(Context context, Date time) {
        Date now = new Date();
        long diff = now.getTime() - time.getTime();
        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            long dis = toSeconds(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_second_ago);
        } else if (diff < DateUtils.MINUTE_IN_MILLIS * 45) {
            long dis = toMinutes(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_minute_age);
        } else if (diff < DateUtils.HOUR_IN_MILLIS * 24) {
            long dis = toHours(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_hour_ago);
        } else if (diff < DateUtils.HOUR_IN_MILLIS * 48) {
            return context.getString(R.string.pm_time_yestoday);
        } else if (diff < DateUtils.DAY_IN_MILLIS * 30) {
            long dis = toDays(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_day_ago);
        } else if (diff < DateUtils.DAY_IN_MILLIS * 336) {
            long dis = toMonths(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_month_ago);
        } else {
            // At 336 days toMonths gives 11 and toYears gives 0, so the floor reports 1 year.
            long dis = toYears(diff);
            return (dis > 0 ? dis : 1) + context.getString(R.string.pm_time_year_ago);
        }
    }

    public static void showNetworkDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_availd_net_tip)
                .setMessage(R.string.set_network_tip)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An explicit component for the wireless settings screen; if it is absent,
                        // startActivity throws and the general settings screen is tried, then a
                        // toast.
                        Intent i = new Intent("/");
                        i.setComponent(new ComponentName("com.android.settings",
                                "com.android.settings.WirelessSettings"));

                        i.setAction(Intent.ACTION_VIEW);
                        try {
                            activity.startActivity(i);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            try {
                                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                            } catch (Exception innerEx) {
                                ex.printStackTrace();
                                Toast.makeText(activity, R.string.manal_open_setting, Toast.LENGTH_LONG).show();
                            }
                        }

                        // The dialog is cancelled whichever launch path was taken.
                        dialog.cancel();
                    }
                })
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Each conversion divides the previous one, truncating at every step, so a year here is 12 ×
     * 30 = 360 days.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

}

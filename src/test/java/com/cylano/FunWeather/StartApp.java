package com.cylano.FunWeather;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylano.core.air.GeoEntry;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): starts the stub server, then runs the app under Robolectric,
 * its host here. The application
 * is the manifest's; the activity is the manifest's launcher, or the one named by -Dactivity=.
 * -Dcities= names hot cities by code (res/values/arrays.xml), saved before the start; the started
 * services run, the looper is idled, the screen is drawn to target/screen.png and its texts are
 * printed. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start(ApiClient.endpoint);
        Host.connectWifi();
        List<GeoEntry> saved = saveCities(System.getProperty("cities", ""));
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent();
            intent.setClassName(RuntimeEnvironment.getApplication(), name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("Activity " + name + " is not in the build yet");
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        if (!saved.isEmpty()) {
            Host.await(Host.weatherState(saved.get(0).id, 5), 15000);
        }
        Host.settle(1000);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + name + " drawn to " + png.getAbsolutePath());
        printTexts(root);
    }

    /** Saves the hot cities with these codes, in order. */
    private static List<GeoEntry> saveCities(String codes) {
        List<GeoEntry> saved = new ArrayList<GeoEntry>();
        String[] hotCities = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.hot_city);
        for (String code : codes.split(",")) {
            for (String hotCity : hotCities) {
                if (!code.isEmpty() && hotCity.startsWith(code + ",")) {
                    saved.add(Host.saveCity(hotCity.substring(code.length() + 1), code, 0));
                }
            }
        }
        return saved;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

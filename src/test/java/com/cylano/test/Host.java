package com.cylano.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cylano.core.air.GeoEntry;
import com.cylano.core.storage2.StoreManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * What the platform does for the app under Robolectric, which only records them: runs the
 * services the app starts, and waits for work on other threads while the main looper turns.
 */
public final class Host {
    public interface Condition {
        boolean holds();
    }

    private static Application application;
    private static final Map<String, ServiceController<? extends Service>> services =
            new HashMap<String, ServiceController<? extends Service>>();

    private Host() {
    }

    /**
     * A connected Wi-Fi network with its type name, as a device reports it (Robolectric's own
     * networks have none).
     */
    public static void connectWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(manager).setActiveNetworkInfo(wifi);
    }

    /** No network at all. */
    public static void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Delivers every intent the app passed to startService, one service instance per class. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (app != application) {
            application = app;
            services.clear();
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create();
                services.put(name, controller);
            }
            controller.withIntent(started).startCommand(0, 1);
        }
    }

    /**
     * Turns the main looper, its clock keeping pace, and runs started services until the condition
     * holds; false on timeout.
     */
    public static boolean await(Condition condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Turns the main looper and runs started services for this long. */
    public static void settle(long millis) throws Exception {
        await(new Condition() {
            @Override
            public boolean holds() {
                return false;
            }
        }, millis);
    }

    /** Saves a city as the city manager does; the city gets its row id. */
    public static GeoEntry saveCity(String name, String code, int kind) {
        GeoEntry city = new GeoEntry();
        city.key = name;
        city.name = code;
        city.kind = kind;
        StoreManager.getInstance().getRecordStore().upsert(RuntimeEnvironment.getApplication(), city, false);
        return city;
    }

    /** True once the app has broadcast this weather update state for the city. */
    public static Condition weatherState(final int cityId, final int state) {
        return new Condition() {
            @Override
            public boolean holds() {
                for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                    if (sent.getIntExtra("id", 0) == cityId && sent.getIntExtra("state", -1) == state) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}

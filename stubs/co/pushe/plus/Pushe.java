// Stand-in for the Pushe push-notification SDK (not served by a registry here), with only the
// members the app calls. It sends no notifications; its ids are random ones made once per install
// and kept in the app's preferences, so they stay the same from one start to the next.
package co.pushe.plus;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Pushe {

    public static String getDeviceId() {
        return storedId("deviceId");
    }

    public static String getAdvertisingId() {
        return storedId("advertisingId");
    }

    private static synchronized String storedId(String key) {
        SharedPreferences preferences = ActivityThread.currentApplication()
                .getSharedPreferences("pushe", Context.MODE_PRIVATE);
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }
}

// Stand-in for the Parse client's PushService: keeps this device's installation and saves its
// channels on the server, off the main thread. No push transport exists here, so no push arrives.
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushService {
    // One thread, so the saves reach the server in the order they were asked for.
    private static final ExecutorService saver = Executors.newSingleThreadExecutor();
    // The activity a push would open.
    static Class<? extends Activity> defaultPushCallback;

    /**
     * The activity argument is ignored here. In the Parse client it is the activity that a push on
     * this channel opens.
     */
    public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
        saveChannel(context, channel, true);
    }

    public static void unsubscribe(Context context, String channel) {
        saveChannel(context, channel, false);
    }

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
        defaultPushCallback = cls;
    }

    private static void saveChannel(Context context, String channel, boolean subscribed) {
        SharedPreferences installation = context.getSharedPreferences("com.parse.installation", Context.MODE_PRIVATE);
        Set<String> channels = new TreeSet<String>(installation.getStringSet("channels", Collections.<String>emptySet()));
        if (subscribed) {
            channels.add(channel);
        } else {
            channels.remove(channel);
        }
        String id = installation.getString("installationId", UUID.randomUUID().toString());
        installation.edit().putString("installationId", id).putStringSet("channels", channels).commit();
        final JSONObject body = new JSONObject();
        try {
            body.put("installationId", id).put("deviceType", "android").put("channels", new JSONArray(channels));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        saver.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Parse.request("POST", "/installations", body);
                } catch (ParseException e) {
                    Log.e("PushService", e.getMessage());
                }
            }
        });
    }
}

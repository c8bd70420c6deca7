/*
 * Fetches a JSON config once at process start and publishes three of its values as statics that
 * the other screens read. Until a fetch succeeds, adNetwork and appStatus keep their defaults,
 * "applovin" and "off", and appPackage stays null. Each attempt builds its own Volley request
 * queue and stops it when a response or an error arrives; a network error schedules a new attempt
 * after a delay that grows with each failure.
 */
package com.samsung.emojikeyboard.themes2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;

import org.json.JSONException;

public class MyApplication  extends Application {


    public static String adNetwork = "applovin";
    public static String appStatus = "off";
    public static String appPackage;
    /** Failed fetches so far; each retry waits longer, and none follows the fifth. */
    private int failedFetches;
    @Override
    public void onCreate() {
        super.onCreate();
        fetchRemoteConfig();
    }

    public final void fetchRemoteConfig() {

        BasicNetwork network =
                new BasicNetwork(new HurlStack());

        Cache cache =
                new DiskBasedCache(new File(getCacheDir(), "volley"));

        RequestQueue requestQueue = new RequestQueue(cache, network);

        requestQueue.start();

        // The URL comes from the json_link string resource, and a null body makes this a plain
        // GET.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.json_link), null, response -> {
            requestQueue.stop();
            try {
                // If a key is missing, getString throws at that key; values assigned before it
                // keep their new value, and the rest keep their old one.
                adNetwork = response.getString("activeAdNetwork");
                appStatus = response.getString("newAppStatus");
                appPackage= response.getString("appPackage");
                System.out.println("Json Data Successfully retrieved");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // A network error stops this queue and starts the whole fetch again after a pause.
            requestQueue.stop();
            if (++failedFetches < 5) {
                // The delay grows 2 seconds per failure: after failures 1 to 4 the next attempt
                // waits 2, 4, 6 and 8 seconds, on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(this::fetchRemoteConfig, 2000L * failedFetches);
            }
        });
        System.out.println("Json Data Failed to retrieve");
        // With caching off, each attempt goes to the network instead of reusing an answer from the
        // disk cache.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

}

/*
 * Tests MyApplication.fetchRemoteConfig: it must fill the three static fields from the served
 * JSON, and a finished fetch must leave no extra Volley threads running. Each test waits on
 * RemoteSettings.await before checking.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void takesTheThreeValuesFromTheServedJson() throws Exception {
        // Clearing the fields first means each assertion can only pass if the fetch wrote that
        // field.
        MyApplication.adNetwork = "none";
        MyApplication.appStatus = "none";
        MyApplication.appPackage = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).fetchRemoteConfig();
        RemoteSettings.await();
        assertEquals("applovin", MyApplication.adNetwork);
        assertEquals("off", MyApplication.appStatus);
        assertEquals("com.samsung.emojikeyboard.themes2", MyApplication.appPackage);
    }

    private static long volleyThreads() {
        // Counts live threads whose class is in Volley's package.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().startsWith("com.android.volley.")).count();
    }

    @Test
    public void aFinishedFetchStopsItsQueuesThreads() throws Exception {
        long before = volleyThreads();
        MyApplication.appPackage = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).fetchRemoteConfig();
        RemoteSettings.await();
        // Polls up to 200 times with 25 ms sleeps, about 5 s, idling the main looper each time so
        // queued callbacks can stop the queue.
        for (int i = 0; i < 200 && volleyThreads() > before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(volleyThreads() <= before);
    }
}

package com.samsung.emojikeyboard.themes2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Waits, looping the main thread, for MyApplication's fetch of the served remote settings. */
final class RemoteSettings {
    static void await() throws InterruptedException {
        for (int i = 0; i < 200 && MyApplication.appPackage == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}

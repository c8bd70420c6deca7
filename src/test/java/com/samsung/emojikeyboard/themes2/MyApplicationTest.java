package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void takesTheThreeValuesFromTheServedJson() throws Exception {
        MyApplication.adNetwork = "none";
        MyApplication.appStatus = "none";
        MyApplication.appPackage = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).fetchRemoteConfig();
        RemoteSettings.await();
        assertEquals("applovin", MyApplication.adNetwork);
        assertEquals("off", MyApplication.appStatus);
        assertEquals("com.samsung.emojikeyboard.themes2", MyApplication.appPackage);
    }
}

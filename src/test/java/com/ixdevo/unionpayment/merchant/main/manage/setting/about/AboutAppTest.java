package com.ixdevo.unionpayment.merchant.main.manage.setting.about;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine -> settings -> about: the app's version, as the settings row shows it. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity settings = AppFlow.settingsSeeded();
        assertEquals("V" + AppEnvironment.getAppVersionName(),
                ((com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) settings.findViewById(AppFlow.id("aboutApp"))).getEditText());
        settings.findViewById(AppFlow.id("aboutApp")).performClick();
        Activity about = AppFlow.next();
        assertEquals(AboutAppActivity.class, about.getClass());
        assertEquals("当前版本 V" + AppEnvironment.getAppVersionName(),
                ((TextView) about.findViewById(AppFlow.id("tvAppVersionCode"))).getText().toString());

        assertEquals("V" + AppEnvironment.getAppVersionName(),
                ((TextView) about.findViewById(AppFlow.id("tvVersionName"))).getText().toString());
    }
}

package com.ixdevo.unionpayment.merchant.main.manage.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Mine -> settings -> about: the app's version, as the settings row shows it; the ICP line opens the ICP record page; "check version" offers the stand-in's newer one. */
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

        // The ICP line shows its words and opens the ICP record page.
        TextView beian = about.findViewById(AppFlow.id("tvBeian"));
        assertTrue(beian.getText().length() > 0 && beian.getHeight() > 0);
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        beian.performClick();
        assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(AppFlow.app()).getNextStartedActivity().getDataString());

        // "Check version": a manual check, so the upgrade dialog shows the stand-in's newer version without the mute box.
        // (The login screen's own check showed one before; only a dialog shown after the tap counts.)
        int before = ShadowDialog.getShownDialogs().size();
        about.findViewById(AppFlow.id("layoutAction3")).performClick();
        Dialog upgrade = AppFlow.await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            Dialog d = shown.size() > before ? shown.get(shown.size() - 1) : null;
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("tvUpgrade")) != null ? d : null;
        });
        assertEquals("v2.1.0(3)", ((TextView) upgrade.findViewById(AppFlow.id("tvNewVersionCode"))).getText().toString());
        assertEquals(View.GONE, upgrade.findViewById(AppFlow.id("cbNoReminders")).getVisibility());
    }
}

package com.ixdevo.unionpayment.merchant.main.manage.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scratch (rt-manage): opens screens directly after login. Deleted before the end. */
@RunWith(RobolectricTestRunner.class)
public class RtmScratchTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    static void login() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        Intent main = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        System.out.println("RTM main intent " + main);
    }

    static void dump(View v, String indent) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? AppFlow.app().getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("RTM " + indent + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == 0 ? "" : " [hidden]"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void deviceCentre() {
        login();
        Intent i = new Intent(AppFlow.app(), DeviceManagerCenterActivity.class);
        i.putExtra("Param_id", "M10000001");
        i.putExtra("PARAM_NAME", "示例便利店");
        Activity a = AppFlow.open(i);
        for (int k = 0; k < 20; k++) { AppFlow.idle(); try { Thread.sleep(100);} catch (Exception e) {} }
        dump(a.getWindow().getDecorView(), "");
    }
}

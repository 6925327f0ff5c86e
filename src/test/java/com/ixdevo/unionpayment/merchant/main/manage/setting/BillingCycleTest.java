/*
 * Picks a new daily billing-cycle start from settings and checks both the server record and the
 * settings label. The label starts as the till-today range. The picker's hour wheel is found by
 * searching the dialog's view tree, set to item 6 and confirmed. Because that start differs from
 * the settlement start, a second confirmation dialog follows, and only after it does the server
 * store the start and end times. Reopening settings must show the stored cycle.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/** Mine -> settings -> daily billing cycle: 06:00 picked and confirmed twice (it differs from the settlement day); stored, and shown when settings open again. */
@RunWith(RobolectricTestRunner.class)
public class BillingCycleTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static String cycle(Activity settings) {
        // The cycle label is read as the edit text of the custom layout.
        return ((CustomUniversalLayout) settings.findViewById(AppFlow.id("culBillingCycle"))).getEditText();
    }

    /**
     * Searches depth-first and returns the first WheelView met in pre-order, or null when there is
     * none.
     */
    private static WheelView wheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickedCycleIsStoredAndShown() {
        Activity settings = AppFlow.settingsSeeded();
        String today = settings.getString(R.string.till_today, "00:00:00", "23:59:59");
        // The initial label is built from the same string resource with 00:00:00 and 23:59:59.
        AppFlow.await(() -> today.equals(cycle(settings)));

        settings.findViewById(AppFlow.id("culBillingCycle")).performClick();
        // Idling lets the picker dialog show before the latest dialog is read.
        AppFlow.idle();
        WheelView hours = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 6 has to give the 06:00 start that is checked below.
        hours.setCurrentItem(6);
        // the picker's title bar: cancel, title, confirm
        ViewGroup bar = (ViewGroup) ((ViewGroup) hours.getParent().getParent()).getChildAt(0);
        // The title bar is taken as the first child of the wheel's grandparent, and its child 2 is
        // the confirm button. That button's text is asserted before the click, so a layout change
        // fails there.
        TextView submit = (TextView) bar.getChildAt(2);
        assertEquals(settings.getString(R.string.confirm), submit.getText().toString());
        submit.performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm");
        // 06:00 is not the settlement day (from 00:00): the second confirmation, then it is set
        AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(AppFlow.id("tvTips1")) != null
                && ShadowDialog.getLatestDialog().isShowing());
        // Between the two dialogs the server still has no start time, so the second confirmation
        // is required before the cycle is saved.
        assertEquals(null, MerchantServer.shared().state().object("merchant").get("cycleStartTime"));
        AppFlow.tapOnDialog("tvConfirm");

        // The end is one second before the start on the next day: a start of 06:00:00 gives an end
        // of 05:59:59.
        String tomorrow = settings.getString(R.string.till_tomorrow, "06:00:00", "05:59:59");
        AppFlow.await(() -> tomorrow.equals(cycle(settings)));
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        assertEquals("06:00:00", merchant.get("cycleStartTime").getAsString());
        assertEquals("05:59:59", merchant.get("cycleEndTime").getAsString());

        // A fresh SettingActivity from an explicit intent has to get the label from loading, not
        // from the first instance's state.
        Activity again = AppFlow.open(new Intent(AppFlow.app(), SettingActivity.class));
        AppFlow.await(() -> tomorrow.equals(cycle(again)));
    }
}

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
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        View tb = a.findViewById(AppFlow.id("tool_bar"));
        tb.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick();
        Activity choose = AppFlow.next();
        System.out.println("RTM choose " + choose);
        dump(choose.getWindow().getDecorView(), "");
        androidx.recyclerview.widget.RecyclerView rv = choose.findViewById(AppFlow.id("recyclerView"));
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000);
        System.out.println("RTM items " + rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        Activity store = AppFlow.next();
        dump(store.getWindow().getDecorView(), "");
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm");
        Activity scan = AppFlow.next();
        dump(scan.getWindow().getDecorView(), "");
        scan.findViewById(AppFlow.id("tool_bar")).findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick();
        Activity input = AppFlow.next();
        dump(input.getWindow().getDecorView(), "");
        com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout cu = input.findViewById(AppFlow.id("cuInputLayout"));
        cu.getEditView().setText("QR20249999");
        input.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.await(() -> stubs.server.MerchantServer.shared().state().find("devices", "sn", "QR20249999"));
        System.out.println("RTM bound " + stubs.server.MerchantServer.shared().state().find("devices", "sn", "QR20249999"));
        for (int k = 0; k < 10; k++) { AppFlow.idle(); try { Thread.sleep(100);} catch (Exception e) {} }
        System.out.println("RTM next " + shadowOf(AppFlow.app()).peekNextStartedActivity() + " finishing " + input.isFinishing());
    }
}

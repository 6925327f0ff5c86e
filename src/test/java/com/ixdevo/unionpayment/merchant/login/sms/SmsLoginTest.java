package com.ixdevo.unionpayment.merchant.login.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import stubs.server.MerchantServer;

/** SMS-code login for a mobile bound to several accounts: the user picks one and reaches the main screen as it. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private static final String MOBILE = "13800000000";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The code the stand-in "sent" to the mobile, as the user reads it from the SMS. */
    private static String sentCode() {
        JsonObject center = MerchantServer.shared().state().data().getAsJsonObject("userCenter");
        if (center == null || !center.has("sms")) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : center.getAsJsonObject("sms").entrySet()) {
            JsonObject issued = e.getValue().getAsJsonObject();
            if (MOBILE.equals(issued.get("address").getAsString())) {
                return issued.get("code").getAsString();
            }
        }
        return null;
    }

    @Test
    public void smsLoginWithChosenAccount() {
        Activity login = AppFlow.startAgreed();
        login.findViewById(AppFlow.id("tvSmsLogin")).performClick();
        Activity sms = AppFlow.next();
        assertEquals(SmsLoginActivity.class, sms.getClass());
        ((TextView) sms.findViewById(AppFlow.id("etPhoneNum"))).setText(MOBILE);
        ((CompoundButton) sms.findViewById(AppFlow.id("checkBoxAgreement"))).setChecked(true);
        sms.findViewById(AppFlow.id("tvCodeSend")).performClick();
        ((TextView) sms.findViewById(AppFlow.id("edtSmsCode"))).setText(AppFlow.await(SmsLoginTest::sentCode));
        sms.findViewById(AppFlow.id("btSmsCodeLogin")).performClick();

        // Two accounts share the mobile: the app asks which one.
        for (int i = 0; i < 30; i++) { AppFlow.idle(); try { Thread.sleep(100); } catch (InterruptedException e) { } }
        System.out.println("RTHDBG toast=" + AppFlow.toastText() + " fr=" + shadowOf(sms).peekNextStartedActivityForResult() + " app=" + shadowOf(AppFlow.app()).peekNextStartedActivity());
        ShadowActivity.IntentForResult request = AppFlow.await(() -> shadowOf(sms).peekNextStartedActivityForResult());
        Activity select = AppFlow.next();
        assertEquals(SmsLoginSelectAccountActivity.class, select.getClass());
        RecyclerView list = AppFlow.await(() -> {
            RecyclerView rv = select.findViewById(AppFlow.id("recycler_view"));
            System.out.println("RTHDBG rv=" + rv + " lm=" + (rv == null ? null : rv.getLayoutManager()) + " n=" + (rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " c=" + (rv == null ? -1 : rv.getChildCount()) + " data=" + (rv == null || rv.getAdapter() == null ? null : ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData()));
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        View cashierRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView account = list.getChildAt(i).findViewById(AppFlow.id("tvCashierAccount"));
            if (account.getText().toString().contains("demo_cashier")) {
                cashierRow = list.getChildAt(i);
            }
        }
        cashierRow.performClick();
        select.findViewById(AppFlow.id("btDoConfirm")).performClick();
        Intent picked = shadowOf(select).getResultIntent();
        shadowOf(sms).receiveResult(request.intent, shadowOf(select).getResultCode(), picked);

        assertEquals(MainActivity.class, AppFlow.next().getClass());
        assertEquals("demo_cashier", MerchantServer.shared().state().session(Repository.getInstance().getSessionId())
                .get("username").getAsString());
    }
}

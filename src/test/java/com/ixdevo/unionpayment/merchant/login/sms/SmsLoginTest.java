/*
 * Drives SMS-code login for a mobile bound to two accounts, through account choice, to the main
 * screen. The app asks for the account in a for-result screen; the test opens that screen itself,
 * picks the cashier row and hands the result back to the SMS screen by hand. The final check reads
 * the session's user name on the server.
 */
package com.ixdevo.unionpayment.merchant.login.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.model.login.PhoneBoundAccount;
import com.ixdevo.unionpayment.merchant.widget.MultiUserTriggerImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubs.server.MerchantServer;

/** SMS-code login for a mobile bound to several accounts: the user picks one and reaches the main screen as it. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    /**
     * Also used by FindLoginPwdTest through sentCode, so both tests must send to this number.
     */
    private static final String MOBILE = "13800000000";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The code the stand-in "sent" to the mobile, as the user reads it from the SMS. */
    public static String sentCode() {
        // Issued codes are kept in the server state under userCenter.sms, one entry per code, each
        // with its address and code.
        JsonObject center = MerchantServer.shared().state().data().getAsJsonObject("userCenter");
        if (center == null || !center.has("sms")) {
            // Null means no code has been issued yet, which lets callers that wait keep polling.
            return null;
        }
        // If several codes went to this mobile, the first match in the object's iteration order is
        // returned.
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
        // the app has the code's key once its reply came: the resend countdown runs
        AppFlow.await(() -> ((TextView) sms.findViewById(AppFlow.id("tvCodeSend"))).getText().toString().startsWith("重新获取"));
        sms.findViewById(AppFlow.id("btSmsCodeLogin")).performClick();

        // Two accounts share the mobile: the app asks which one.
        ShadowActivity.IntentForResult request = AppFlow.await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(sms).getNextStartedActivityForResult();
            // Taking the next for-result request removes it from the queue, so any request with
            // another code is skipped and the wait goes on.
            return started != null && started.requestCode == MultiUserTriggerImpl.REQUEST_SELECT_ACCOUNT ? started : null;
        });
        // Robolectric does not start the requested screen itself, so it is opened here from the
        // captured intent.
        Activity select = AppFlow.open(request.intent);
        assertEquals(SmsLoginSelectAccountActivity.class, select.getClass());
        RecyclerView list = AppFlow.await(() -> {
            RecyclerView rv = select.findViewById(AppFlow.id("recycler_view"));
            // Two rows mean both accounts bound to the mobile have loaded.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        // The user scrolls to the cashier account and taps it.
        List<?> accounts = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Stays at -1 if no row has the cashier's user name; if several match, the last one wins.
        int cashier = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if ("demo_cashier".equals(((PhoneBoundAccount) accounts.get(i)).getUserName())) {
                cashier = i;
            }
        }
        list.scrollToPosition(cashier);
        // Effectively final copy so the lambda below can use it.
        int position = cashier;
        View row = AppFlow.await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The holder is null until the row is laid out after the scroll, so the wait retries.
            return holder == null ? null : holder.itemView;
        });
        assertEquals("收银员账号：demo_cashier", ((TextView) row.findViewById(AppFlow.id("tvCashierAccount"))).getText().toString());
        row.performClick();
        select.findViewById(AppFlow.id("btDoConfirm")).performClick();
        Intent picked = shadowOf(select).getResultIntent();
        // The result is handed back by hand, with the original request intent so the SMS screen
        // sees the same request code.
        shadowOf(sms).receiveResult(request.intent, shadowOf(select).getResultCode(), picked);

        Intent main = AppFlow.await(() -> {
            Intent started = shadowOf(AppFlow.app()).getNextStartedActivity();
            // Other started screens are skipped until MainActivity is requested.
            return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertEquals(MainActivity.class, AppFlow.open(main).getClass());
        // The session the app now holds belongs to the cashier, proving the chosen account was the
        // one logged in.
        assertEquals("demo_cashier", MerchantServer.shared().state().session(Repository.getInstance().getSessionId())
                .get("username").getAsString());
    }
}

/*
 * Reaches the SMS-add screen through settings, account management and the add screen. It requests
 * a code for MOBILE, types the code that SmsLoginTest.sentCode returns, and submits. Because two
 * accounts are expected for that phone, the screen starts a selection activity for result. The
 * test opens that activity itself, picks the demo_cashier row, confirms, and passes the
 * selection's result code and intent back to the SMS screen with receiveResult. The account
 * manager must then hold both accounts.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginTest;
import com.ixdevo.unionpayment.merchant.model.login.PhoneBoundAccount;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;
import com.ixdevo.unionpayment.merchant.widget.MultiUserTriggerImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Account management -> add -> by SMS: the phone's code, the cashier account picked, saved beside the merchant's. */
@RunWith(RobolectricTestRunner.class)
public class AddSmsAccountTest {

    /**
     * The phone the SMS code is requested for; the selection step below expects two accounts bound
     * to it.
     */
    private static final String MOBILE = "13800000000";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void accountAddedBySms() {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culAccountManager")).performClick();
        AppFlow.next().findViewById(AppFlow.id("rlAccountAdd")).performClick();
        AppFlow.next().findViewById(AppFlow.id("tvSmsLogin")).performClick();
        Activity sms = AppFlow.next();
        assertEquals(AddSmsAccountActivity.class, sms.getClass());

        CustomUniversalLayout code = sms.findViewById(AppFlow.id("cul_sms_code"));
        ((CustomUniversalLayout) sms.findViewById(AppFlow.id("cul_phone"))).getEditView().setText(MOBILE);
        ((CompoundButton) sms.findViewById(AppFlow.id("checkBoxAgreement"))).setChecked(true);
        // The field's right button sends the code request; sentCode is polled until a code exists.
        code.getRightButton().performClick();
        code.getEditView().setText(AppFlow.await(SmsLoginTest::sentCode));
        // the app has the code's key once its reply came: the resend countdown runs
        AppFlow.await(() -> code.getRightButton().getText().toString().matches("\\d+s"));
        sms.findViewById(AppFlow.id("btnDoLogin")).performClick();

        // the mobile has two accounts: the cashier's is picked
        ShadowActivity.IntentForResult request = AppFlow.await(() -> {
            // Each call takes the next started activity off the queue. Any request with a
            // different code is skipped, and the poll continues until the account-selection
            // request turns up.
            ShadowActivity.IntentForResult started = shadowOf(sms).getNextStartedActivityForResult();
            return started != null && started.requestCode == MultiUserTriggerImpl.REQUEST_SELECT_ACCOUNT ? started : null;
        });
        Activity select = AppFlow.open(request.intent);
        RecyclerView list = AppFlow.await(() -> {
            RecyclerView rv = select.findViewById(AppFlow.id("recycler_view"));
            // This waits until the adapter holds both accounts, so the index choice below sees the
            // full data.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        List<?> accounts = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The order is not assumed. Index 0 is used when it is the cashier, otherwise 1; for
        // example, data [demo_merchant, demo_cashier] gives 1.
        int cashier = "demo_cashier".equals(((PhoneBoundAccount) accounts.get(0)).getUserName()) ? 0 : 1;
        // Scrolling first lets a view holder be bound for that position before it is looked up.
        list.scrollToPosition(cashier);
        View row = AppFlow.await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(cashier);
            return holder == null ? null : holder.itemView;
        });
        row.performClick();
        // The row click only selects the account; confirm sets the result that is forwarded on the
        // next line.
        select.findViewById(AppFlow.id("btDoConfirm")).performClick();
        // The selection screen's own result code and intent are passed through, so the SMS screen
        // gets exactly what the selection returned.
        shadowOf(sms).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        AppFlow.await(sms::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, LoginAccountManager.getInstance().getAccounts().size());
        assertEquals(true, LoginAccountManager.getInstance().isContainsAccount("demo_cashier"));
    }
}

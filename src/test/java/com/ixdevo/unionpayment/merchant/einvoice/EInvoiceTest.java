package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.MerchantServer;

/** E-invoice: tax-platform login refuses a wrong SMS code; a pending invoice listed in the app opens and is issued. */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void wrongSmsRefusedAndListedInvoiceIssued() {
        Activity main = AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        UserFragment user = AppFlow.await(() -> (UserFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("UserFragment"));
        AppFlow.await(() -> user.binding != null);
        user.binding.tvEInvoice.performClick(); // 电子发票
        Activity host = AppFlow.next();
        JsonObject einvoice = MerchantServer.shared().state().object("einvoice");

        ComposeFlow.tap("登录发票平台");
        ComposeFlow.type("请输入发票平台账号", "91000000MA0000000X");
        ComposeFlow.type("请输入发票平台密码", "123456");
        ComposeFlow.tap("确认登录");
        ComposeFlow.awaitText("验证码已发送至您的手机");
        ComposeFlow.type("请输入验证码", "111111");
        ComposeFlow.tap("确定");
        assertEquals("短信验证码错误", AppFlow.await(EInvoiceTest::toast));
        assertFalse(einvoice.get("loggedIn").getAsBoolean());

        ((androidx.activity.ComponentActivity) host).getOnBackPressedDispatcher().onBackPressed();
        ComposeFlow.tap("开票记录");
        ComposeFlow.awaitText("开票金额：￥8.00");
        ComposeFlow.tap("开票金额：￥8.00"); // the seeded pending invoice 2
        ComposeFlow.awaitText("开具发票");
        ComposeFlow.tap("开具发票");
        ComposeFlow.awaitText("购方信息");
        ComposeFlow.type("请输入", 2, "buyer@example.com"); // 购方邮箱 (a typed field loses its hint)
        ComposeFlow.type("请输入", 0, "示例科技有限公司"); // 购方名称
        ComposeFlow.tap("开具发票");
        JsonObject issued = AppFlow.await(() -> {
            JsonObject o = einvoice.getAsJsonArray("invoices").get(1).getAsJsonObject();
            return o.get("status").getAsInt() == 1 ? o : null;
        });
        assertEquals("示例科技有限公司", issued.get("invoiceHeader").getAsString());
        assertTrue(issued.get("invoiceNum").getAsString().startsWith("FP2"));
        ComposeFlow.awaitText("恭喜您，开票申请提交成功");
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}

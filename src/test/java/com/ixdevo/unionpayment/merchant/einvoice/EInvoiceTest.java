package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import stubs.server.MerchantServer;

/**
 * E-invoice: a pending invoice listed in the app opens; issuing it sends the user to the tax-platform login (which
 * refuses a wrong SMS code), then to the legal person's face check; after both it is issued with the chosen invoice
 * type, lists under 开票成功, opens in detail and is sent on by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceTest {

    private static final String FACE_QR = "/uts-merchant/app/merchant/electronicInvoice/getFaceQrCode";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void taxLoginAndFaceCheckAskedInvoiceIssuedListedAndSent() throws Exception {
        Activity host = openEInvoice();
        JsonObject einvoice = MerchantServer.shared().state().object("einvoice");
        ComposeFlow.awaitText("示例物业管理有限公司"); // the home lists the seeded pending invoice 2 by its buyer

        ComposeFlow.tap("开票记录");
        ComposeFlow.awaitText("开票金额：￥8.00");
        ComposeFlow.tap("开票金额：￥8.00"); // the seeded pending invoice 2
        ComposeFlow.awaitText("开具发票");
        ComposeFlow.tap("开具发票");
        ComposeFlow.awaitText("购方信息");
        ComposeFlow.type("请输入", 1, "buyer@example.com"); // 购方邮箱 (a filled field has no hint)
        ComposeFlow.type("示例物业管理有限公司", "示例科技有限公司"); // 购方名称, the seeded buyer changed
        ComposeFlow.tap("发票类型");
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(AppFlow.id("type"))).setValue(1); // the wheel's second type
        picker.findViewById(AppFlow.id("btnSubmit")).performClick();
        ComposeFlow.awaitText("增值税专用发票");

        // Not logged in to the tax platform (999997): sent to its login page, where a wrong SMS code is refused.
        ComposeFlow.tap("开具发票");
        ComposeFlow.awaitText("确认登录");
        typeTaxAccount();
        smsLogin("111111");
        assertEquals("短信验证码错误", AppFlow.await(EInvoiceTest::toast));
        assertFalse(einvoice.get("loggedIn").getAsBoolean());
        smsLogin(einvoice.getAsJsonObject("account").get("sms").getAsString());
        AppFlow.await(() -> MerchantServer.shared().calls(FACE_QR).size() == 1); // logged in, the face QR code page shows

        // Back to the invoice without the face check (999998): sent to the face QR code page again.
        back(host); // to the login page
        back(host); // to the invoice
        ComposeFlow.tap("开具发票");
        AppFlow.await(() -> MerchantServer.shared().calls(FACE_QR).size() == 2);
        assertEquals(-1, einvoice.getAsJsonArray("invoices").get(1).getAsJsonObject().get("status").getAsInt());

        // The tax bureau's app scans the code (EInvoiceScanTest reads it off the page); back to the invoice, it issues.
        assertEquals(200, ((HttpURLConnection) new URL(MerchantServer.shared().url() + "/einvoice/faceAuth?rzid=RZ0001")
                .openConnection()).getResponseCode());
        back(host);
        ComposeFlow.tap("开具发票");
        JsonObject issued = AppFlow.await(() -> {
            JsonObject o = einvoice.getAsJsonArray("invoices").get(1).getAsJsonObject();
            return o.get("status").getAsInt() == 1 ? o : null;
        });
        assertEquals("示例科技有限公司", issued.get("invoiceHeader").getAsString());
        assertTrue(issued.get("invoiceNum").getAsString().startsWith("FP2"));
        assertEquals("81", issued.get("invoiceType").getAsString());
        ComposeFlow.awaitText("恭喜您，开票申请提交成功");

        // The issued invoice lists under 开票成功 and opens in detail.
        ComposeFlow.tap("知道了");
        back(host); // to the invoice's detail
        back(host); // to the list
        ComposeFlow.tap("开票成功");
        ComposeFlow.awaitText("开票金额：￥120.00"); // the seeded issued invoice 3
        List<String> issuedList = ComposeFlow.texts();
        assertTrue(issuedList.toString(), issuedList.contains("开票金额：￥8.00") && !issuedList.contains("开票金额：￥25.50"));
        ComposeFlow.tap("开票金额：￥8.00");
        ComposeFlow.awaitText(issued.get("invoiceNum").getAsString());
        List<String> detail = ComposeFlow.texts();
        assertTrue(detail.toString(), detail.containsAll(List.of("开票详情", "开票成功", "增值税专用发票", "示例科技有限公司", "￥8.00")));

        // Sent on to another e-mail address from the detail.
        ComposeFlow.tap("查看发票并转发至邮箱");
        ComposeFlow.awaitText("转发至邮箱");
        ComposeFlow.type("buyer@example.com", "boss@example.com");
        ComposeFlow.tap("发送");
        AppFlow.await(() -> "boss@example.com".equals(issued.get("email").getAsString()));
        AppFlow.await(() -> "发送成功".equals(AppFlow.toastText()));
    }

    /** Logged in as the seeded merchant, mine tab -> 电子发票: the e-invoice host. */
    public static Activity openEInvoice() {
        Activity main = AppFlow.loginSeeded();
        AppFlow.mineTab(main).binding.tvEInvoice.performClick(); // 电子发票
        return AppFlow.next();
    }

    /** On the tax-platform login: the seeded account and its password typed. */
    public static void typeTaxAccount() {
        ComposeFlow.type("请输入发票平台账号", "91000000MA0000000X");
        ComposeFlow.type("请输入发票平台密码", "123456");
    }

    private static void smsLogin(String sms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // login ignores a call within 500 ms of the last
        ComposeFlow.tap("确认登录");
        ComposeFlow.awaitText("验证码已发送至您的手机");
        ComposeFlow.type("请输入验证码", sms);
        ComposeFlow.tap("确定");
    }

    private static void back(Activity host) {
        ((androidx.activity.ComponentActivity) host).getOnBackPressedDispatcher().onBackPressed();
        ComposeFlow.frames();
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

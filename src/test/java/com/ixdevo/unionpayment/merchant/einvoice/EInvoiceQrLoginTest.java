package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.MerchantServer;

/**
 * E-invoice: a tax-platform account that logs in by QR code (loginType 1) gets the login QR code page ("扫码认证");
 * once the tax bureau's app has scanned that code the login is done.
 */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceQrLoginTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void loginQrCodeScannedCompletesTaxLogin() throws Exception {
        Activity host = EInvoiceTest.openEInvoice();
        JsonObject einvoice = MerchantServer.shared().state().object("einvoice");
        einvoice.getAsJsonObject("account").addProperty("loginType", 1); // the tax bureau asks this account for a QR login

        ComposeFlow.tap("登录发票平台");
        EInvoiceTest.typeTaxAccount();
        ComposeFlow.tap("确认登录");
        ComposeFlow.awaitText("扫码认证"); // the login QR code page, no SMS asked

        // The tax bureau's app scans the code the page shows (decoded from the login's image into the view model).
        String code = EInvoiceScanTest.decode(AppFlow.await(() -> EInvoiceScanTest.scanPage(host).getBitmap().getValue()));
        assertEquals(MerchantServer.shared().url() + "/einvoice/qrLogin?ewmid=" + einvoice.get("ewmid").getAsString(), code);
        assertEquals(200, ((HttpURLConnection) new URL(code).openConnection()).getResponseCode());

        ComposeFlow.tap("查询认证状态");
        ComposeFlow.awaitText("登录成功");
        assertEquals("人脸认证成功", AppFlow.toastText());
        assertTrue(einvoice.get("loggedIn").getAsBoolean());
    }
}

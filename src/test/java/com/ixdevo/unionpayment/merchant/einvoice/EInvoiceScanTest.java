/*
 * Runs the tax-platform login with its SMS code and then the face check. The test reads the face
 * check's QR code out of the page's view model, decodes it with ZXing and requests the decoded
 * address directly, as the scanning app would. Querying the status after that request turns the
 * page to success and leads on to the invoicing records. scanPage and decode are public so that
 * EInvoiceQrLoginTest can read its QR login page the same way.
 */
package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavHostController;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixdevo.base_compase.BaseComposeActivity;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceScanCodeViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.MerchantServer;

/**
 * E-invoice: after the tax-platform login the legal person's face check shows its QR code ("扫码认证"); once the
 * tax bureau's app has scanned it the login succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceScanTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void faceCodeScannedCompletesTaxLogin() throws Exception {
        Activity host = EInvoiceTest.openEInvoice();
        JsonObject einvoice = MerchantServer.shared().state().object("einvoice");

        ComposeFlow.tap("登录发票平台");
        EInvoiceTest.typeTaxAccount();
        ComposeFlow.tap("确认登录");
        ComposeFlow.awaitText("验证码已发送至您的手机");
        // The SMS code is taken from the server's account record, so it is the one the server
        // expects.
        ComposeFlow.type("请输入验证码", einvoice.getAsJsonObject("account").get("sms").getAsString());
        ComposeFlow.tap("确定");
        ComposeFlow.awaitText("扫码认证"); // logged in, the face check still due
        // The server marks the login done before the face check is complete.
        assertTrue(einvoice.get("loggedIn").getAsBoolean());
        ComposeFlow.tap("查询认证状态");
        // A status query made before any scan must report that the face check is not yet complete.
        AppFlow.await(() -> "暂未完成人脸认证".equals(AppFlow.toastText()));

        // The tax bureau's app scans the code the page shows (its view model holds the bitmap drawn).
        String code = decode(AppFlow.await(() -> scanPage(host).getBitmap().getValue()));
        // The decoded text is the server's face-auth address carrying rzid RZ0001.
        assertEquals(MerchantServer.shared().url() + "/einvoice/faceAuth?rzid=RZ0001", code);
        HttpURLConnection scan = (HttpURLConnection) new URL(code).openConnection();
        // getResponseCode sends the request, and this request is what completes the face check on
        // the server.
        assertEquals(200, scan.getResponseCode());

        ComposeFlow.tap("查询认证状态");
        ComposeFlow.awaitText("登录成功");
        assertEquals("人脸认证成功", AppFlow.toastText());
        assertTrue(ComposeFlow.texts().contains("认证后24小时有效，无需重复认证"));
        ComposeFlow.tap("去开票");
        ComposeFlow.awaitText("开票申请记录");
    }

    /** The QR code page's view model (face check or QR login), from the compose host's current route. */
    public static EInvoiceScanCodeViewModel scanPage(Activity host) {
        // navHostController is a private field of BaseComposeActivity held through a
        // WeakReference, so it is read by reflection. The current back-stack entry's
        // ViewModelStore holds the view models of the route now showing.
        try {
            Field f = BaseComposeActivity.class.getDeclaredField("navHostController");
            f.setAccessible(true);
            NavHostController nav = ((WeakReference<NavHostController>) f.get(host)).get();
            ViewModelStore store = nav.getCurrentBackStackEntry().getViewModelStore();
            // The store's keys are not known ahead, so each key is checked and the first
            // EInvoiceScanCodeViewModel found is returned.
            for (String key : store.keys()) {
                if (store.get(key) instanceof EInvoiceScanCodeViewModel) {
                    return (EInvoiceScanCodeViewModel) store.get(key);
                }
            }
            // Reached when the current route holds no scan view model, for example when another
            // page is showing.
            throw new AssertionError("no scan page showing");
        } catch (ReflectiveOperationException e) {
            // Reflection failures are turned into assertion errors, so the helper needs no
            // checked-exception handling from its callers.
            throw new AssertionError(e);
        }
    }

    /**
     * getPixels copies the ARGB pixels row by row, with the width as the stride.
     * RGBLuminanceSource turns them into brightness, HybridBinarizer makes them black and white,
     * and QRCodeReader throws if it finds no readable code.
     */
    public static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}

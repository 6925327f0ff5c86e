package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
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
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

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
        Activity main = AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        UserFragment user = AppFlow.await(() -> (UserFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("UserFragment"));
        AppFlow.await(() -> user.binding != null);
        user.binding.tvEInvoice.performClick(); // 电子发票
        Activity host = AppFlow.next();
        JsonObject einvoice = MerchantServer.shared().state().object("einvoice");
        einvoice.getAsJsonObject("account").addProperty("loginType", 1); // the tax bureau asks this account for a QR login

        ComposeFlow.tap("登录发票平台");
        ComposeFlow.type("请输入发票平台账号", "91000000MA0000000X");
        ComposeFlow.type("请输入发票平台密码", "123456");
        ComposeFlow.tap("确认登录");
        ComposeFlow.awaitText("扫码认证"); // the login QR code page, no SMS asked

        // The tax bureau's app scans the code the page shows (decoded from the login's image into the view model).
        String code = decode(AppFlow.await(() -> scanPage(host).getBitmap().getValue()));
        assertEquals(MerchantServer.shared().url() + "/einvoice/qrLogin?ewmid=" + einvoice.get("ewmid").getAsString(), code);
        assertEquals(200, ((HttpURLConnection) new URL(code).openConnection()).getResponseCode());

        ComposeFlow.tap("查询认证状态");
        ComposeFlow.awaitText("登录成功");
        assertEquals("人脸认证成功", AppFlow.toastText());
        assertTrue(einvoice.get("loggedIn").getAsBoolean());
    }

    /** The scan page's view model, from the compose host's current route. */
    private static EInvoiceScanCodeViewModel scanPage(Activity host) {
        try {
            Field f = BaseComposeActivity.class.getDeclaredField("navHostController");
            f.setAccessible(true);
            NavHostController nav = ((WeakReference<NavHostController>) f.get(host)).get();
            ViewModelStore store = nav.getCurrentBackStackEntry().getViewModelStore();
            for (String key : store.keys()) {
                if (store.get(key) instanceof EInvoiceScanCodeViewModel) {
                    return (EInvoiceScanCodeViewModel) store.get(key);
                }
            }
            throw new AssertionError("no scan page showing");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}

package com.ixdevo.unionpayment.merchant.web.signface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoTest;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantSignTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Merchant hub -> sign row of an unsigned merchant -> "去签署": the signing page (face check inside). */
@RunWith(RobolectricTestRunner.class)
public class SignFaceWebTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void signingOpensTheSignPageAtTheServersLink() {
        MerchantSignTest.unsigned(false);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        MerchantSignTest.signRow(hub).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 去签署
        SignFaceWebActivity page = (SignFaceWebActivity) AppFlow.next();
        WebView web = page.findViewById(AppFlow.id("main_webview"));
        assertEquals(MerchantServer.shared().url() + "/h5/sign?merchantId=M10000001", shadowOf(web).getLastLoadedUrl());
    }
}

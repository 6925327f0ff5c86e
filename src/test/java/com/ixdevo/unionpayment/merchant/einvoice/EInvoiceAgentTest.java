package com.ixdevo.unionpayment.merchant.einvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.merchant.ElectronicInvoiceActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Agent-invoice settings (发票申领服务 and the Alipay / WeChat / rules rows): each opens the web screen at its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceAgentTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void agentInvoiceEntriesOpenTheirPages() {
        String base = MerchantServer.shared().url() + "/wap/joint-receipt-h5/#/merchant/einvoice";
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        assertEquals(base, pageOpenedBy(hub, "cuInvoiceManage")); // 发票申领服务

        // The agent-invoice screen is declared, but no screen of the tree starts it: opened as its manifest entry allows.
        Activity agent = AppFlow.open(new Intent(hub, ElectronicInvoiceActivity.class));
        assertEquals(base + "/alipay", pageOpenedBy(agent, "llAlipay"));
        assertEquals(base + "/wechat", pageOpenedBy(agent, "llWechat"));
        assertEquals(base + "/invoice-setting", pageOpenedBy(agent, "llInvoiceSet"));
    }

    private static String pageOpenedBy(Activity screen, String row) {
        screen.findViewById(AppFlow.id(row)).performClick();
        Activity web = AppFlow.next();
        WebView webView = web.findViewById(AppFlow.id("WebView"));
        String url = AppFlow.await(() -> shadowOf(webView).getLastLoadedUrl());
        // An H5 page of the app's own: its address, then the app's parameters with the session.
        assertTrue(url, url.endsWith("&sessionId=" + Repository.getInstance().getSessionId() + "&merchantId=M10000001"));
        return url.substring(0, url.indexOf('?'));
    }
}

package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The merchant agreement from the hub's sign row, for a merchant that has not signed it yet. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSignTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The stand-in's auth status for this merchant: agreement unsigned, with or without one signed under the same owner. */
    public static void unsigned(boolean signedBefore) {
        JsonObject popups = new JsonObject();
        JsonObject auth = new JsonObject();
        auth.addProperty("protocolType", 1);
        auth.addProperty("protocolSignStatus", 0);
        auth.addProperty("needRedDot", 1);
        auth.addProperty("hasHistoryRecord", signedBefore);
        auth.addProperty("legalVerifyState", 1);
        popups.add("merchantAuth", auth);
        MerchantServer.shared().state().object("merchant").add("popups", popups);
    }

    public static CustomUniversalLayout signRow(MerchantInfoSelectActivity hub) {
        CustomUniversalLayout row = hub.findViewById(AppFlow.id("signStatus"));
        AppFlow.await(() -> "未签署".contentEquals(String.valueOf(row.getEditView().getHint())));
        return row;
    }

    /** Signed under the same owner before: the agreement is reused, and the row then reads signed. */
    @Test
    public void agreementReusedShowsSigned() {
        unsigned(true);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        CustomUniversalLayout row = signRow(hub);
        row.performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 去签署
        AppFlow.tapOnDialog("tvConfirm"); // 复用协议
        AppFlow.await(() -> "已签署".contentEquals(String.valueOf(row.getEditView().getHint())));
        assertTrue(MerchantServer.shared().state().object("merchant").get("signed").getAsBoolean());
    }
}

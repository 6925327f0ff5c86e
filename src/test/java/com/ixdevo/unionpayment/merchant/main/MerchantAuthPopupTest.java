/*
 * Checks that an unsigned merchant's agreement pop-up comes first at login and holds back the
 * other pop-ups until answered. The pop-up settings are written into the server state before
 * login, and the test keeps a reference to the same JSON object, so the server's mark that the
 * pop-up was shown can be read from it directly.
 */
package com.ixdevo.unionpayment.merchant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A merchant that has not signed the agreement is asked to at login, before the other pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class MerchantAuthPopupTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void unsignedMerchantIsAskedToSign() {
        JsonObject popups = new JsonObject();
        JsonObject auth = new JsonObject();
        auth.addProperty("protocolType", 1);
        auth.addProperty("protocolSignStatus", 0);
        auth.addProperty("needPopUp", 1);
        auth.addProperty("hasHistoryRecord", true);
        popups.add("merchantAuth", auth);
        JsonObject xiangLong = new JsonObject();
        xiangLong.addProperty("authResult", 1);
        popups.add("xiangLong", xiangLong);
        // Must be set before login, as the pop-ups are asked for as part of the login flow.
        MerchantServer.shared().state().object("merchant").add("popups", popups);

        AppFlow.loginSeeded();
        String sign = "新注册商户需签署《商户收单协议》，方可享受完整服务；\n如未签署将影响交易体验";
        AppFlow.await(() -> StartPopupsTest.showing().contains(sign));
        // Set up as well, but it must not appear while the agreement dialog is still open.
        assertFalse(StartPopupsTest.showing().contains(StartPopupsTest.XIANG_LONG)); // the chain waits for the agreement
        assertEquals("去签署", StartPopupsTest.tap(sign, "tvConfirm")); // the shown pop-up is reported
        // The auth object is the one stored in the server state, so the server's write shows up
        // here.
        AppFlow.await(() -> auth.has("popUpShown"));
        assertEquals(1, auth.get("popUpShown").getAsInt());
        // With hasHistoryRecord set, the next dialog expected is the one offering to reuse the
        // agreement already signed by another merchant.
        assertTrue(StartPopupsTest.showing().contains("您同主体下其他商户已签《商户收单协议》，您可直接复用。"));
    }
}

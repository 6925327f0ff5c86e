package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.FaceAuthSuccessEvent;
import com.ixdevo.unionpayment.merchant.main.facerecognition.MerchantInputFaceInfoActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The merchant hub's D0 activation row. */
@RunWith(RobolectricTestRunner.class)
public class MerchantD0Test {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * A 微业通 merchant (its data: unionPayMicroMerchant 2): the hub's rows carry their titles and the beneficiary's
     * name; D0 activation asks an unverified legal person for the face check first, and opens D0 once verified.
     */
    @Test
    public void hubOpensD0AfterTheLegalPersonsFaceCheck() {
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        merchant.addProperty("unionPayMicroMerchant", 2);
        JsonObject auth = new JsonObject(); // agreement signed, legal person not verified yet
        auth.addProperty("protocolType", 1);
        auth.addProperty("protocolSignStatus", 1);
        auth.addProperty("legalVerifyState", 0);
        JsonObject popups = new JsonObject();
        popups.add("merchantAuth", auth);
        merchant.add("popups", popups);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        CustomUniversalLayout d0 = hub.findViewById(AppFlow.id("scanD0Activity"));
        AppFlow.await(() -> d0.getVisibility() == View.VISIBLE && "未激活".equals(d0.getEditText()));
        assertEquals("商户信息", ((android.widget.TextView) hub.findViewById(AppFlow.id("cuMerchantInfor"))
                .findViewById(AppFlow.id("TextView"))).getText().toString());
        assertEquals("张三", ((CustomUniversalLayout) hub.findViewById(AppFlow.id("cuBeneficiaryData"))).getEditText());
        AppFlow.await(hub::getMerchantSignStatusResp);

        d0.performClick(); // legal person not verified yet: the face check
        assertEquals(MerchantInputFaceInfoActivity.class, AppFlow.next().getClass());
        merchant.addProperty("activeState", 1); // the face check verified the legal person (activeVerify)
        EventEngineUtil.post(new FaceAuthSuccessEvent(1));
        AppFlow.await(() -> "已激活".equals(d0.getEditText()));
        assertTrue(merchant.get("d0Open").getAsBoolean());
    }

}

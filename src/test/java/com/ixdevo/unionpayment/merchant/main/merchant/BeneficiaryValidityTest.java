/*
 * Seeds an owner record with no validity dates and opens it for editing. It enters a full,
 * well-formed ID number so that the number check passes, then ticks long-term without picking a
 * start date. Confirming must show the validity prompt, keep the page open and leave the stored
 * number unchanged.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBeneficiaryInfoBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Merchant hub -> beneficial owner with no validity dates on file: "long-term" alone is not a validity. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryValidityTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void longTermWithoutStartDateIsRefused() {
        JsonObject owner = new JsonObject(); // no validity dates on file yet
        owner.addProperty("name", "张三");
        owner.addProperty("certificateType", "1");
        owner.addProperty("certificateNo", "370102199001011234");
        owner.addProperty("address", "示例市示例区示例路1号");
        // Replaces any owner record an earlier test left in the shared merchant object.
        MerchantServer.shared().state().object("merchant").add("beneficiaryInfo", owner);
        MerchantInfoTest.openHub().findViewById(AppFlow.id("cuBeneficiaryData")).performClick();
        BeneficiaryActivity page = (BeneficiaryActivity) AppFlow.next();
        ActivityBeneficiaryInfoBinding form = DataBindingUtil.findBinding(page.findViewById(AppFlow.id("btnConfirm")));
        page.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick(); // 修改
        // A complete number, so the validity check is the one that refuses the form.
        form.cuBeneficiaryIDNO.getEditView().setText("370102198501011234");
        form.cbxLong.setChecked(true); // 长期, but no start date picked
        form.btnConfirm.performClick();
        assertEquals("请输入身份证有效期", AppFlow.toastText());
        // The page stays open after a refused confirm.
        assertFalse(page.isFinishing());
        // The server still holds the seeded number, so nothing was sent.
        assertEquals("370102199001011234", MerchantServer.shared().state().object("merchant")
                .getAsJsonObject("beneficiaryInfo").get("certificateNo").getAsString());
    }
}

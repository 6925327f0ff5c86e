/*
 * Seeds the merchant's beneficial-owner record on the server, opens its screen from the merchant
 * hub, and checks how the record is shown: certificate type 1 as an ID card, the number masked and
 * the end date long-term. It then switches to edit, changes the name and address, and confirms
 * twice. The first confirm keeps the masked number and is refused by the ID-number check; the
 * second has a full number and closes the page. The saved record is checked on the server, then
 * the screen is reopened from the same hub to read the reloaded data.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBeneficiaryInfoBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Merchant hub -> beneficial owner: shown from the merchant's data, changed, and read back. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * The binding is looked up from the confirm button, a view inside the bound layout.
     */
    private static ActivityBeneficiaryInfoBinding open(MerchantInfoSelectActivity hub) {
        hub.findViewById(AppFlow.id("cuBeneficiaryData")).performClick();
        BeneficiaryActivity page = (BeneficiaryActivity) AppFlow.next();
        return DataBindingUtil.findBinding(page.findViewById(AppFlow.id("btnConfirm")));
    }

    @Test
    public void beneficiaryChangedIsReadBack() {
        JsonObject owner = new JsonObject();
        owner.addProperty("name", "张三");
        owner.addProperty("certificateType", "1");
        owner.addProperty("certificateNo", "370102199001011234");
        owner.addProperty("validityStart", "2010-01-01");
        owner.addProperty("validityEnd", "长期");
        owner.addProperty("address", "示例市示例区示例路1号");
        // Seeded before the hub opens, so the merchant data it loads already carries the owner.
        MerchantServer.shared().state().object("merchant").add("beneficiaryInfo", owner);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        ActivityBeneficiaryInfoBinding form = open(hub);
        assertEquals("身份证", form.cuBeneficiaryIDType.getEditText());
        // The field's text is the assertion message, so a failure shows what was displayed.
        assertTrue(form.cuBeneficiaryIDNO.getEditText(), form.cuBeneficiaryIDNO.getEditText().contains("*"));
        assertEquals("长期", form.etEndDate.getText().toString());

        // The binding's root context is the activity that inflated it.
        BeneficiaryActivity page = (BeneficiaryActivity) form.getRoot().getContext();
        page.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick(); // 修改
        form.cuBeneficiaryName.getEditView().setText("李四");
        form.cuBeneficiaryAddress.getEditView().setText("示例市示例区示例路2号");
        form.btnConfirm.performClick();
        // The toast is checked right after the click without waiting, so this refusal is raised
        // before any request is made.
        assertEquals("请输入正确的身份证号码", AppFlow.toastText()); // the masked number is not a number
        form.cuBeneficiaryIDNO.getEditView().setText("370102198501011234");
        form.btnConfirm.performClick();
        // The page closes only after a successful save.
        AppFlow.await(page::isFinishing);

        JsonObject saved = MerchantServer.shared().state().object("merchant").getAsJsonObject("beneficiaryInfo");
        assertEquals("李四", saved.get("name").getAsString());
        assertEquals("370102198501011234", saved.get("certificateNo").getAsString());
        // The end date was not touched in the form, so the long-term value is stored unchanged.
        assertEquals("长期", saved.get("validityEnd").getAsString());
        // Opened again: the reloaded merchant data.
        ActivityBeneficiaryInfoBinding again = open(hub);
        assertEquals("示例市示例区示例路2号", again.cuBeneficiaryAddress.getEditText());
        // The reloaded number is masked except for its first four and last four digits.
        assertTrue(again.cuBeneficiaryIDNO.getEditText(), again.cuBeneficiaryIDNO.getEditText().endsWith("1234")
                && again.cuBeneficiaryIDNO.getEditText().startsWith("3701"));
    }
}

package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleBankCardBinding;
import com.ixdevo.base.widget.CustomUniversalNewLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stand_in.TestCapture;
import stubs.server.MerchantServer;
import stubs.server.Reply;

/** Merchant hub -> settlement account: the card on file, then a new card (photo + OCR, bank, region, branch, SMS). */
@RunWith(RobolectricTestRunner.class)
public class SettleAccountTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void changedCardIsWhatTheAccountScreenShows() {
        com.google.gson.JsonArray banks = new com.google.gson.JsonArray();
        banks.add(Reply.obj("bankName", "测试银行", "finInstitutionCode", "888", "cardBin", "621888"));
        MerchantServer.shared().state().data().add("banks", banks);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        hub.findViewById(AppFlow.id("cuSettleAccount")).performClick();
        SettlementSettingActivity account = (SettlementSettingActivity) AppFlow.next();
        CustomUniversalNewLayout card = account.findViewById(AppFlow.id("cuBankNumber"));
        AppFlow.await(() -> "6222****0001".equals(card.getEditText()));

        card.getRightButton().performClick(); // legal-person account: straight to the card change
        ModifySettleBankCardActivity modify = (ModifySettleBankCardActivity) AppFlow.next();
        ActivityModifySettleBankCardBinding form = DataBindingUtil.findBinding(modify.findViewById(AppFlow.id("btnConfirm")));
        // The merchant takes part in a bank subsidy: a warning that the change may end it.
        AppFlow.await(() -> dialogSaying("银行活动补贴")).findViewById(AppFlow.id("tvConfirm")).performClick(); // 知道了

        // The bank card's photo, picked from the gallery: uploaded, read by OCR, its bank found by the card BIN.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        form.ivBankCard.performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the permission notice
        AppFlow.tapOnDialog("btn_gallery");
        ShadowActivity.IntentForResult pick = shadowOf(modify).getNextStartedActivityForResult();
        Uri photo = Uri.fromFile(TestCapture.file(modify, "bankcard"));
        shadowOf(modify).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        String bank = "测试银行"; // the one bank seeded: OCR read a card of its BIN
        AppFlow.await(() -> bank.equals(form.bankLayout.cuBankName.getEditText()));
        form.bankLayout.cuCardNumb.getEditView().setText("6222021234567894321");

        // The bank's region (first of the picker: 北京市), then a branch of that bank there.
        form.bankLayout.cuBankAddr.performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(AppFlow.id("btn_confirm")) != null);
        AppFlow.tapOnDialog("btn_confirm");
        assertEquals("北京市", form.bankLayout.cuBankAddr.getEditText());
        form.bankLayout.cuBankNode.performClick();
        Activity branches = AppFlow.next();
        RecyclerView list = branches.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(modify).receiveResult(branches.getIntent(), shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        AppFlow.await(() -> (bank + "示例市营业部").equals(form.bankLayout.cuBankNode.getEditText()));

        // The card's mobile and the SMS code sent to it.
        form.bankLayout.cuPhoneNum.getEditView().setText("13900000001");
        form.bankLayout.culSmsCode.getRightButton().performClick();
        String code = AppFlow.smsCode("13900000001");
        // A wrong code is refused and changes nothing.
        form.bankLayout.culSmsCode.getEditView().setText("000000".equals(code) ? "111111" : "000000");
        form.btnConfirm.performClick();
        AppFlow.await(() -> "验证码错误".equals(AppFlow.toastText()));
        assertEquals("6222****0001", MerchantServer.shared().state().object("settleAccount").get("bankAccount").getAsString());
        form.bankLayout.culSmsCode.getEditView().setText(code);
        assertTrue(form.btnConfirm.isEnabled());
        form.btnConfirm.performClick();
        AppFlow.await(modify::isFinishing);

        shadowOf(account).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        AppFlow.await(() -> "6222****4321".equals(card.getEditText()));
        assertEquals(bank, ((CustomUniversalNewLayout) account.findViewById(AppFlow.id("cuBankName"))).getEditText());
        assertEquals(bank + "示例市营业部", ((CustomUniversalNewLayout) account.findViewById(AppFlow.id("cuBankBranch"))).getEditText());
    }

    /** The showing dialog whose content holds the text, or null. */
    static Dialog dialogSaying(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.isShowing() ? d.findViewById(AppFlow.id("tvContent")) : null;
            if (content != null && content.getText().toString().contains(text)) {
                return d;
            }
        }
        return null;
    }
}

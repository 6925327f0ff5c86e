/*
 * Seeds 45 banks, so the bank list has a full first page of 30 and a second page of 15. The test
 * goes from the hub to the settlement account, then to the card change and its bank picker. It
 * waits for the first page, then calls the picker's refresh directly, as a pull-down would. After
 * the refresh the list must again hold the first page of 30 only, rather than pages added onto it.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleBankCardBinding;
import com.ixdevo.unionpayment.merchant.main.common.bank.SelectBankActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;
import stubs.server.Reply;

/** Merchant hub -> settlement account -> new card -> its bank, picked from the paged bank list. */
@RunWith(RobolectricTestRunner.class)
public class SettleBankListTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void bankListPulledAgainShowsTheFirstPageOnly() {
        com.google.gson.JsonArray banks = new com.google.gson.JsonArray();
        // Codes run 800 to 844 and BINs 621000 to 621044, so each bank is distinct.
        for (int i = 0; i < 45; i++) {
            banks.add(Reply.obj("bankName", "测试银行" + i, "finInstitutionCode", String.valueOf(800 + i), "cardBin", "62" + (1000 + i)));
        }
        MerchantServer.shared().state().data().add("banks", banks);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        hub.findViewById(AppFlow.id("cuSettleAccount")).performClick();
        SettlementSettingActivity account = (SettlementSettingActivity) AppFlow.next();
        CustomUniversalNewLayout card = account.findViewById(AppFlow.id("cuBankNumber"));
        // The card on file must show before its change button is used.
        AppFlow.await(() -> "6222****0001".equals(card.getEditText()));
        card.getRightButton().performClick(); // legal-person account: straight to the card change
        ModifySettleBankCardActivity modify = (ModifySettleBankCardActivity) AppFlow.next();
        ActivityModifySettleBankCardBinding form = DataBindingUtil.findBinding(modify.findViewById(AppFlow.id("btnConfirm")));
        // The subsidy warning is shown on opening the card change and is dismissed before the form
        // is used.
        AppFlow.await(() -> SettleAccountTest.dialogSaying("银行活动补贴")).findViewById(AppFlow.id("tvConfirm")).performClick(); // 知道了

        // The bank list shows its first page of 30; pulled down, it shows that page again.
        form.bankLayout.cuBankName.performClick();
        SelectBankActivity select = (SelectBankActivity) AppFlow.next();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) select.findViewById(AppFlow.id("recycler_view"))).getAdapter();
        AppFlow.await(() -> list.getData().size() == 30);
        // The list object shown before the refresh, compared by identity below.
        Object shown = list.getData();
        select.onRefresh();
        // The wait ends once the adapter holds a different list object or a size other than 30;
        // appending the first page again would give 60.
        AppFlow.await(() -> list.getData() != shown || list.getData().size() != 30);
        assertEquals(30, list.getData().size());
    }
}

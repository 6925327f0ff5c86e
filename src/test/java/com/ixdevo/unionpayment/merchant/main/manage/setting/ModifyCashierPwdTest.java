package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A cashier: mine -> settings -> security -> refund password: the cashier's own changed, the merchant's kept. */
@RunWith(RobolectricTestRunner.class)
public class ModifyCashierPwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static void type(Activity screen, String idName, String text) {
        ((CustomUniversalLayout) screen.findViewById(AppFlow.id(idName))).getEditView().setText(text);
    }

    @Test
    public void cashierChangesOwnRefundPassword() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_cashier", "Pass1234");
        Activity main = AppFlow.next();
        main.findViewById(BottomNaviTab.MINE.getBtnResId()).performClick();
        AppFlow.idle();
        ((UserFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UserFragment"))
                .binding.layoutAction3.performClick();
        AppFlow.next().findViewById(AppFlow.id("culSecuritySetCenter")).performClick();
        AppFlow.next().findViewById(AppFlow.id("cuModifyCasherManagerPwd")).performClick();
        Activity modify = AppFlow.next();
        assertEquals(ModifyCashierPwdActivity.class, modify.getClass());

        type(modify, "cuOldMcmPwd", "246810");
        type(modify, "cuNewMcmPwd", "135790");
        type(modify, "cuCfmMcmPwd", "135790");
        modify.findViewById(AppFlow.id("buttonConfirm")).performClick();
        String expected = EncryptUtils.encryptMD5ToString("135790");
        AppFlow.await(() -> expected.equals(MerchantServer.shared().state().user("demo_cashier").get("businessVerifyCodeMd5").getAsString()));
        assertEquals(EncryptUtils.encryptMD5ToString("123456"),
                MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString());
        AppFlow.await(() -> {
            AppFlow.idle();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        AppFlow.tapOnDialog("tv_confirm");
        assertTrue(modify.isFinishing());
    }
}

package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdCheckCodeSuccActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdInputNewActivity;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A cashier: mine -> settings -> security -> refund password -> forgot: SMS code, new password twice, the cashier's own stored. */
@RunWith(RobolectricTestRunner.class)
public class FindCashierPwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static CustomUniversalLayout field(Activity screen, String idName) {
        return screen.findViewById(AppFlow.id(idName));
    }

    @Test
    public void cashierRecoversRefundPasswordBySms() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_cashier", "Pass1234");
        Activity main = AppFlow.next();
        main.findViewById(BottomNaviTab.MINE.getBtnResId()).performClick();
        AppFlow.idle();
        ((UserFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UserFragment"))
                .binding.layoutAction3.performClick();
        AppFlow.next().findViewById(AppFlow.id("culSecuritySetCenter")).performClick();
        AppFlow.next().findViewById(AppFlow.id("cuModifyCasherManagerPwd")).performClick();
        AppFlow.next().findViewById(AppFlow.id("cuForgetPwd")).performClick();
        Activity find = AppFlow.next();
        assertEquals(FindCashierPwdActivity.class, find.getClass());

        field(find, "cul_sms_code").getRightButton().performClick();
        JsonObject codes = MerchantServer.shared().state().object("manageCodes");
        String code = AppFlow.await(() -> codes.has("sms") && codes.getAsJsonObject("sms").has("13800000000")
                ? codes.getAsJsonObject("sms").get("13800000000").getAsString() : null);
        field(find, "cul_sms_code").getEditView().setText(code);
        find.findViewById(AppFlow.id("buttonConfirm")).performClick();

        Activity input = AppFlow.next();
        assertEquals(FindManagePwdInputNewActivity.class, input.getClass());
        EditText pwd = input.findViewById(AppFlow.id("pointPwdEdit"));
        pwd.setText("369147");
        input.findViewById(AppFlow.id("buttonConfirm")).performClick();
        pwd.setText("369147");
        input.findViewById(AppFlow.id("buttonConfirm")).performClick();
        assertEquals(FindManagePwdCheckCodeSuccActivity.class, AppFlow.next().getClass());
        assertEquals(EncryptUtils.encryptMD5ToString("369147"),
                MerchantServer.shared().state().user("demo_cashier").get("businessVerifyCodeMd5").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("123456"),
                MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString());
    }
}

package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine -> settings -> security -> store-management password -> forgot: SMS code, new password twice, stored. */
@RunWith(RobolectricTestRunner.class)
public class FindManagePwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static String stored() {
        return MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString();
    }

    private static CustomUniversalLayout field(Activity screen, String idName) {
        return screen.findViewById(AppFlow.id(idName));
    }

    /** Security settings -> "store-management password": the server says one is set, so the change screen. */
    private static Activity openModify() {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culSecuritySetCenter")).performClick();
        Activity security = AppFlow.next();
        security.findViewById(AppFlow.id("cuModifyMcmPwd")).performClick();
        Activity modify = AppFlow.next();
        assertEquals(ModifyManagePwdActivity.class, modify.getClass());
        return modify;
    }

    /** Forgot it: SMS code to the merchant's phone, checked; new password typed twice; stored. */
    @Test
    public void recoveryBySmsSetsTheNewPassword() {
        Activity modify = openModify();
        modify.findViewById(AppFlow.id("cuForgetPwd")).performClick();
        Activity find = AppFlow.next();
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
        assertEquals(EncryptUtils.encryptMD5ToString("369147"), stored());
    }
}

package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine -> settings -> security -> store-management password -> forgot: SMS code, new password twice, stored. */
@RunWith(RobolectricTestRunner.class)
public class FindManagePwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** On the "forgot" screen: SMS code to the merchant's phone, checked; the new password typed twice: done. */
    public static void recoverBySms(Activity find, String password) {
        ManagePwdTest.field(find, "cul_sms_code").getRightButton().performClick();
        String code = AppFlow.smsCode("13800000000");
        ManagePwdTest.field(find, "cul_sms_code").getEditView().setText(code);
        find.findViewById(AppFlow.id("buttonConfirm")).performClick();

        Activity input = AppFlow.next();
        assertEquals(FindManagePwdInputNewActivity.class, input.getClass());
        EditText pwd = input.findViewById(AppFlow.id("pointPwdEdit"));
        pwd.setText(password);
        input.findViewById(AppFlow.id("buttonConfirm")).performClick();
        pwd.setText(password);
        input.findViewById(AppFlow.id("buttonConfirm")).performClick();
        assertEquals(FindManagePwdCheckCodeSuccActivity.class, AppFlow.next().getClass());
    }

    /** Forgot it: SMS code to the merchant's phone, checked; new password typed twice; stored. */
    @Test
    public void recoveryBySmsSetsTheNewPassword() {
        Activity modify = ManagePwdTest.openModify(AppFlow.securitySeeded());
        modify.findViewById(AppFlow.id("cuForgetPwd")).performClick();
        Activity find = AppFlow.next();
        recoverBySms(find, "369147");
        assertEquals(EncryptUtils.encryptMD5ToString("369147"), ManagePwdTest.stored());
    }
}

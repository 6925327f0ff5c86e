package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubs.server.MerchantServer;

/** Mine -> settings -> security -> bound phone (its tool bar's binding held): old phone's SMS code, new phone's SMS code (after a wrong picture code and a wrong SMS code), success. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNoTest {

    private static final String NEW_PHONE = "13900000001";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static JsonObject codes(String kind) {
        JsonObject all = MerchantServer.shared().state().object("manageCodes");
        return all.has(kind) ? all.getAsJsonObject(kind) : new JsonObject();
    }

    /** "Send code": the picture code dialog, its code typed (the one the stand-in drew); returns the SMS code. */
    static String smsVia(Activity screen, String mobile) {
        return smsVia(screen, mobile, false);
    }

    /** As {@link #smsVia(Activity, String)}; with wrongFirst a wrong picture code is sent first, in the same dialog. */
    static String smsVia(Activity screen, String mobile, boolean wrongFirst) {
        screen.findViewById(AppFlow.id("tvCodeSend")).performClick();
        DialogFragment dialog = AppFlow.await(() -> (DialogFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("ImageVerifyCodeDialog"));
        String captcha = AppFlow.await(() -> codes("captcha").size() == 1
                ? codes("captcha").entrySet().iterator().next().getValue().getAsString() : null);
        ViewGroup root = (ViewGroup) dialog.getView();
        if (wrongFirst) {
            ((TextView) root.getChildAt(2)).setText(captcha.equals("0000") ? "1111" : "0000");
            root.getChildAt(3).performClick();
            AppFlow.await(() -> "图形验证码错误".equals(AppFlow.toastText()));
        }
        ((TextView) root.getChildAt(2)).setText(captcha);
        root.getChildAt(3).performClick();
        return AppFlow.await(() -> codes("sms").has(mobile) ? codes("sms").get(mobile).getAsString() : null);
    }

    static String shownPhone(Activity security) {
        return ((CustomUniversalLayout) security.findViewById(AppFlow.id("cuBindMobileNo"))).getEditText();
    }

    @Test
    public void newPhoneIsStoredAndShown() throws Exception {
        Activity security = AppFlow.securitySeeded();
        assertEquals(StrUtil.maskPhoneNo("13800000000"), AppFlow.await(() -> shownPhone(security).isEmpty() ? null : shownPhone(security)));
        security.findViewById(AppFlow.id("cuBindMobileNo")).performClick();
        Activity checkOld = AppFlow.next();
        // The screen's binding holds the binding of its tool bar.
        ViewDataBinding checkBinding = DataBindingUtil.findBinding(checkOld.findViewById(AppFlow.id("tvPhoneNo")));
        Field toolBar = checkBinding.getClass().getDeclaredField("mboundView0");
        toolBar.setAccessible(true);
        assertSame(checkOld.findViewById(AppFlow.id("tool_bar")), ((LayoutToolBarBinding) toolBar.get(checkBinding)).toolBar);

        ((TextView) checkOld.findViewById(AppFlow.id("edSmsCode"))).setText(smsVia(checkOld, "13800000000"));
        checkOld.findViewById(AppFlow.id("buttonConfirm")).performClick();
        Activity inputNew = AppFlow.next();
        assertEquals(BindPhoneNoInputNewActivity.class, inputNew.getClass());

        ((TextView) inputNew.findViewById(AppFlow.id("etNewPhoneNo"))).setText(NEW_PHONE);
        String code = smsVia(inputNew, NEW_PHONE, true);
        // one wrong code for the new phone: refused, then the right one still goes through with the old phone's code
        ((TextView) inputNew.findViewById(AppFlow.id("edtSmsCode"))).setText(code.equals("000000") ? "111111" : "000000");
        inputNew.findViewById(AppFlow.id("buttonConfirm")).performClick();
        AppFlow.await(() -> "新手机号验证码错误".equals(AppFlow.toastText()));
        ((TextView) inputNew.findViewById(AppFlow.id("edtSmsCode"))).setText(code);
        inputNew.findViewById(AppFlow.id("buttonConfirm")).performClick();
        Activity succ = AppFlow.next();
        assertEquals(BindNewPhoneNoSuccActivity.class, succ.getClass());
        assertEquals(NEW_PHONE, MerchantServer.shared().state().object("merchant").get("mobile").getAsString());

        // success -> confirm: the data reloaded, RESULT_OK back through the steps to the security screen
        succ.findViewById(AppFlow.id("buttonConfirm")).performClick();
        AppFlow.await(succ::isFinishing);
        shadowOf(security).receiveResult(checkOld.getIntent(), Activity.RESULT_OK, null);
        AppFlow.await(() -> StrUtil.maskPhoneNo(NEW_PHONE).equals(shownPhone(security)));
    }
}

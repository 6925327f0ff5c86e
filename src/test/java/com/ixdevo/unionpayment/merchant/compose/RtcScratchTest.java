package com.ixdevo.unionpayment.merchant.compose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RtcScratchTest {
    @BeforeClass
    public static void server() { AppFlow.startServer(); }

    static void frames() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { ViewRootForTest r = root(g.getChildAt(i)); if (r != null) return r; }
        }
        return null;
    }

    static void texts(SemanticsNode n, List<String> out) {
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            out.add(String.valueOf(n.getConfig().get(SemanticsProperties.INSTANCE.getText())));
        }
        for (SemanticsNode c : n.getChildren()) texts(c, out);
    }

    static void dump(SemanticsNode n, String ind) {
        System.out.println("NODE" + ind + n.getId() + " " + n.getBoundsInRoot() + " " + n.getConfig());
        for (SemanticsNode c : n.getChildren()) dump(c, ind + "  ");
    }

    static List<String> screen(Activity a) {
        frames();
        List<String> out = new ArrayList<>();
        texts(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    @Test
    public void einvoice() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        Intent i = ComposeMainActivity.Companion.getIntent(AppFlow.app(), "compose/eInvoice/main", m -> kotlin.Unit.INSTANCE);
        Activity a = Robolectric.buildActivity(ComposeMainActivity.class, i).setup().visible().get();
        for (int k = 0; k < 50; k++) { com.ixdevo.unionpayment.ComposeFlow.texts(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("CALLS " + stubs.server.MerchantServer.shared().calls("/uts-merchant/app/merchant/electronicInvoice/queryInvoiceList"));
        System.out.println("SIZE " + a.getWindow().getDecorView().getWidth() + "x" + a.getWindow().getDecorView().getHeight());
        dump(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "");
        System.out.println("SCREEN main " + com.ixdevo.unionpayment.ComposeFlow.texts());
        com.ixdevo.unionpayment.ComposeFlow.tap("登录发票平台");
        System.out.println("SCREEN login " + com.ixdevo.unionpayment.ComposeFlow.texts());
        com.ixdevo.unionpayment.ComposeFlow.type("请输入发票平台账号", "91000000MA0000000X");
        com.ixdevo.unionpayment.ComposeFlow.type("请输入发票平台密码", "123456");
        com.ixdevo.unionpayment.ComposeFlow.tap("确认登录");
        com.ixdevo.unionpayment.ComposeFlow.awaitText("短信验证码");
        System.out.println("SCREEN sms " + com.ixdevo.unionpayment.ComposeFlow.texts());
        com.ixdevo.unionpayment.ComposeFlow.type("请输入验证码", "111111");
        com.ixdevo.unionpayment.ComposeFlow.tap("确定");
        for (int k = 0; k < 30; k++) { com.ixdevo.unionpayment.ComposeFlow.texts(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.shownToastCount() + " " + org.robolectric.shadows.ShadowToast.getLatestToast() + " views " + android.view.WindowManagerGlobal.getInstance().getWindowViews());
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) System.out.println("TOASTVIEW " + org.robolectric.shadows.ShadowToast.getLatestToast().getView());
        System.out.println("CALLS " + stubs.server.MerchantServer.shared().calls("/uts-merchant/app/merchant/electronicInvoice/loginDppt").size());
        System.out.println("SCREEN toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + com.ixdevo.unionpayment.ComposeFlow.texts());
        ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        com.ixdevo.unionpayment.ComposeFlow.tap("开票记录");
        com.ixdevo.unionpayment.ComposeFlow.awaitText("日用品");
        System.out.println("SCREEN list " + com.ixdevo.unionpayment.ComposeFlow.texts());
        com.ixdevo.unionpayment.ComposeFlow.tap("日用品");
        System.out.println("SCREEN detail " + com.ixdevo.unionpayment.ComposeFlow.texts());
    }

    @org.junit.Ignore @Test
    public void direct() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        for (String route : new String[]{"nowhere/x", "compose/eInvoice/main"}) {
            Intent i = ComposeMainActivity.Companion.getIntent(AppFlow.app(), route, m -> kotlin.Unit.INSTANCE);
            Activity a = Robolectric.buildActivity(ComposeMainActivity.class, i).setup().visible().get();
            System.out.println("SCREEN " + route + " -> " + screen(a));
        }
        Intent i = ComposeMainActivity.Companion.getIntent(AppFlow.app(), "compose/trade/SettleCenter", m -> { m.put("startTime", ""); m.put("endTime", ""); return kotlin.Unit.INSTANCE; });
        Activity a = Robolectric.buildActivity(ComposeMainActivity.class, i).setup().visible().get();
        System.out.println("SCREEN settle -> " + screen(a));
    }
}

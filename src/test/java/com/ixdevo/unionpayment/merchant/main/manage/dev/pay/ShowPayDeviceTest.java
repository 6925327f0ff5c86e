package com.ixdevo.unionpayment.merchant.main.manage.dev.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;
import com.ixdevo.unionpayment.merchant.utils.CommonDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.MerchantServer;

/**
 * Device centre -> cloud speakers -> a speaker with an unpaid deposit -> its deposit row: pay through the
 * Alipay mini program, then "支付完成": the app checks the order and shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPayDeviceTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void depositPaidAndResultChecked() throws Exception {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        centre.findViewById(AppFlow.id("tvCloudSound")).performClick();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // SP20240004, SP20240006
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(AppFlow.id("btDevDetails")).performClick();
        Activity detail = AppFlow.next();
        detail.findViewById(AppFlow.id("cuActiveAmount")).performClick(); // "99元(未激活)"
        Activity pay = AppFlow.next();
        assertEquals("￥99", ((TextView) pay.findViewById(AppFlow.id("tvAmount"))).getText().toString());

        pay.findViewById(AppFlow.id("tv_determine")).performClick(); // 微信支付, chosen at first: no WeChat on this phone
        AppFlow.await(() -> "您还没有安装微信".equals(AppFlow.toastText()));
        pay.findViewById(AppFlow.id("rb_pay_select_zfb")).performClick();
        pay.findViewById(AppFlow.id("tv_determine")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // "同意": open another app
        Intent alipay = shadowOf(AppFlow.app()).getNextStartedActivity();
        String query = alipay.getData().getQueryParameter("query");
        assertEquals("amount=99&qrCodeNo=SP20240006&isFromApp=1", query);

        // Back from Alipay, a second later the app asks whether the payment is done; not paid yet, none is found.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.tapOnDialog("tv_finish");
        Activity retry = AppFlow.next();
        assertEquals("未查询到支付结果，请重新查询", ((TextView) retry.findViewById(AppFlow.id("tv_title"))).getText().toString());

        // The payer pays in the mini program; asked again, the result page shows the payment.
        HttpURLConnection paid = (HttpURLConnection) new URL(MerchantServer.shared().url() + "/pay/deposit?" + query).openConnection();
        paid.getInputStream().close();
        assertEquals(1, MerchantServer.shared().state().find("devices", "sn", "SP20240006").get("depositPayStatus").getAsInt());
        retry.findViewById(AppFlow.id("btn_positive")).performClick();
        Activity done = AppFlow.next();
        assertTrue(((TextView) done.findViewById(AppFlow.id("btn_positive"))).getText().toString().startsWith("返回详情")); // success: back in n s
    }
}

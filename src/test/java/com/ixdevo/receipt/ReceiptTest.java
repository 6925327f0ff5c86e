package com.ixdevo.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.receipt.code.ReceiptCodeActivity;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Receipts: one created in the app is listed, opens with its QR code and is ended. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void createdReceiptListedShowsQrAndEnds() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = AppFlow.await(() -> (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        View banner = AppFlow.await(() -> home.dataBinding.receiptView.getContentView());
        AppFlow.await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick(); // the receipt banner on the home screen
        Activity list = AppFlow.next();

        list.findViewById(AppFlow.id("create")).performClick();
        Activity types = AppFlow.next();
        types.findViewById(AppFlow.id("layoutFixed")).performClick();
        Activity form = AppFlow.next();
        ((TextView) form.findViewById(AppFlow.id("etReceiptName"))).setText("早餐 券");
        ((TextView) form.findViewById(AppFlow.id("etReceiptMoney"))).setText("12.50");
        form.findViewById(AppFlow.id("tvDevice")).performClick();
        DialogFragment devices = AppFlow.await(() -> (DialogFragment)
                ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("device"));
        RecyclerView deviceList = AppFlow.await(() -> (RecyclerView) devices.getView());
        AppFlow.await(() -> deviceList.getChildCount() > 0);
        String device = ((TextView) deviceList.getChildAt(0)).getText().toString();
        deviceList.getChildAt(0).performClick();
        AppFlow.idle();
        form.findViewById(AppFlow.id("btnCreate")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 确定提交

        list = AppFlow.next(); // back to the list (CLEAR_TOP)
        JsonObject created = AppFlow.await(() -> find("早餐券"));
        assertEquals(1250, created.get("receiptAmount").getAsInt());
        assertEquals(device, created.get("qrcodeNo").getAsString());
        String no = created.get("receiptOrderNo").getAsString();

        RecyclerView rows = list.findViewById(AppFlow.id("recycler_view"));
        View row = AppFlow.await(() -> rowOf(rows, "早餐券"));
        assertEquals("收款中", ((TextView) row.findViewById(AppFlow.id("tvState"))).getText().toString());
        row.findViewById(AppFlow.id("tvCode")).performClick();
        Activity code = AppFlow.next();
        assertEquals(MerchantServer.shared().url() + "/pay/receipt?receiptOrderNo=" + no,
                code.getIntent().getStringExtra(ReceiptCodeActivity.EXTRA_RECEIPT_QRCODE));
        assertEquals("早餐券", ((TextView) code.findViewById(AppFlow.id("receiptTitle"))).getText().toString());
        assertEquals("宜收宝 " + device, ((TextView) code.findViewById(AppFlow.id("deviceCode"))).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(AppFlow.id("iv_qr_code"))).getDrawable()).getBitmap());

        row.findViewById(AppFlow.id("stopReceipt")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 结束该收款单
        AppFlow.await(() -> created.get("status").getAsInt() == 2);
        AppFlow.await(() -> "已结束".equals(((TextView) rowOf(rows, "早餐券").findViewById(AppFlow.id("tvState"))).getText().toString()));
    }

    private static JsonObject find(String name) {
        for (JsonElement e : MerchantServer.shared().state().list("receipts")) {
            if (name.equals(e.getAsJsonObject().get("receiptName").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static View rowOf(RecyclerView rows, String title) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(AppFlow.id("tvTitle"));
            if (t != null && title.contentEquals(t.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}

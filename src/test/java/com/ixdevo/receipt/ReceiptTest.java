package com.ixdevo.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.ixdevo.receipt.create.preview.ReceiptPreviewActivity;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.MerchantServer;

/** Receipts: one created in the app with a single-choice remark item is previewed, listed, opens with its QR code and is ended; a payment of a receipt opens its trade. */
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
        // A single-choice remark item: 备注类型 单选, its title and two options, saved into the form.
        form.findViewById(AppFlow.id("btnAddItem")).performClick();
        ShadowActivity.IntentForResult toNote = AppFlow.await(() -> shadowOf(form).getNextStartedActivityForResult());
        Activity note = AppFlow.open(toNote.intent);
        note.findViewById(AppFlow.id("ctvSingle")).performClick();
        ((TextView) note.findViewById(AppFlow.id("etTitle"))).setText("口味");
        RecyclerView options = note.findViewById(AppFlow.id("rvOption"));
        AppFlow.layout(options);
        ((TextView) options.getChildAt(0).findViewById(AppFlow.id("etName"))).setText("微辣");
        ((TextView) options.getChildAt(1).findViewById(AppFlow.id("etName"))).setText("不辣");
        note.findViewById(AppFlow.id("tvSave")).performClick();
        shadowOf(form).receiveResult(toNote.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        AppFlow.idle();
        RecyclerView items = form.findViewById(AppFlow.id("rvList"));
        AppFlow.layout(items);
        assertEquals("口味(单选、选填)", ((TextView) items.getChildAt(0).findViewById(AppFlow.id("tvTitle"))).getText().toString());

        // The preview shows the item as the payer will: its title, (单选) and the choice to make.
        form.findViewById(AppFlow.id("btnPreview")).performClick();
        Activity preview = next(ReceiptPreviewActivity.class);
        RecyclerView previewRows = preview.findViewById(AppFlow.id("recycler_view"));
        AppFlow.layout(previewRows);
        View remark = previewRows.getChildAt(1); // under the title header
        assertEquals("口味", ((TextView) remark.findViewById(AppFlow.id("tvTitle"))).getText().toString());
        assertEquals("(单选)", ((TextView) remark.findViewById(AppFlow.id("tvSubtitle"))).getText().toString());
        assertEquals("请选择口味", ((TextView) remark.findViewById(AppFlow.id("tvName"))).getText().toString());

        form.findViewById(AppFlow.id("btnCreate")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 确定提交

        list = next(ReceiptActivity.class); // back to the list (CLEAR_TOP)
        JsonObject created = AppFlow.await(() -> find("早餐券"));
        assertEquals(1250, created.get("receiptAmount").getAsInt());
        assertEquals(device, created.get("qrcodeNo").getAsString());
        String no = created.get("receiptOrderNo").getAsString();
        JsonObject remarkItem = created.getAsJsonArray("orderRemarkList").get(0).getAsJsonObject();
        assertEquals("口味", remarkItem.get("title").getAsString());
        assertEquals(1, remarkItem.get("noteType").getAsInt());
        assertEquals("微辣", remarkItem.getAsJsonArray("options").get(0).getAsJsonObject().get("content").getAsString());

        RecyclerView rows = list.findViewById(AppFlow.id("recycler_view"));
        View row = AppFlow.await(() -> rowOf(rows, "早餐券"));
        assertEquals("收款中", ((TextView) row.findViewById(AppFlow.id("tvState"))).getText().toString());
        row.findViewById(AppFlow.id("tvCode")).performClick();
        Activity code = next(ReceiptCodeActivity.class);
        assertEquals(MerchantServer.shared().url() + "/pay/receipt?receiptOrderNo=" + no,
                code.getIntent().getStringExtra(ReceiptCodeActivity.EXTRA_RECEIPT_QRCODE));
        assertEquals("早餐券", ((TextView) code.findViewById(AppFlow.id("receiptTitle"))).getText().toString());
        assertEquals("宜收宝 " + device, ((TextView) code.findViewById(AppFlow.id("deviceCode"))).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(AppFlow.id("iv_qr_code"))).getDrawable()).getBitmap());

        row.findViewById(AppFlow.id("stopReceipt")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 结束该收款单
        AppFlow.await(() -> created.get("status").getAsInt() == 2);
        AppFlow.await(() -> "已结束".equals(((TextView) rowOf(rows, "早餐券").findViewById(AppFlow.id("tvState"))).getText().toString()));

        // The seeded receipt's detail: its payments; a payment opens the trade it was.
        rowOf(rows, "午餐套餐").findViewById(AppFlow.id("tvDetail")).performClick();
        Activity detail = AppFlow.next();
        RecyclerView days = detail.findViewById(AppFlow.id("recycler_view"));
        View day = AppFlow.await(() -> {
            AppFlow.layout(days);
            return days.getChildCount() > 1 ? days.getChildAt(1) : null;
        });
        day.findViewById(AppFlow.id("llReceiptContainer")).performClick();
        RecyclerView paid = day.findViewById(AppFlow.id("rvCollectionList"));
        AppFlow.layout(paid);
        paid.getChildAt(0).performClick();
        Activity trade = AppFlow.next();
        assertEquals("T202405010001", ((OrderItemLayout) trade.findViewById(AppFlow.id("oil_order_no"))).getItemRightText());
        assertEquals("25.50", ((TextView) trade.findViewById(AppFlow.id("tvAmount"))).getText().toString());
    }

    private static JsonObject find(String name) {
        for (JsonElement e : MerchantServer.shared().state().list("receipts")) {
            if (name.equals(e.getAsJsonObject().get("receiptName").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The next screen of the given class the app started (the note screen, started for a result, is passed over). */
    private static Activity next(Class<? extends Activity> screen) {
        Intent intent = AppFlow.await(() -> {
            Intent started = shadowOf(AppFlow.app()).getNextStartedActivity();
            return started == null || screen.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        return AppFlow.open(intent);
    }

    private static View rowOf(RecyclerView rows, String title) {
        AppFlow.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(AppFlow.id("tvTitle"));
            if (t != null && title.contentEquals(t.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}

package com.ixdevo.unionpayment.merchant.main.fastfix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class RtfScratchTest {
    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    static Activity child(Activity caller, ShadowActivity.IntentForResult[] out) {
        ShadowActivity.IntentForResult r = AppFlow.await(() -> shadowOf(caller).getNextStartedActivityForResult());
        out[0] = r;
        return AppFlow.open(r.intent);
    }

    static void back(Activity caller, ShadowActivity.IntentForResult r, Activity child) {
        shadowOf(caller).receiveResult(r.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppFlow.idle();
    }

    static void tapRow(RecyclerView rv, int pos) {
        AppFlow.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        AppFlow.idle();
    }

    static String val(Activity a, String id) {
        return ((CustomUniversalLayout) a.findViewById(AppFlow.id(id))).getEditText();
    }

    @Test
    public void repair() {
        Activity main = AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("ivMore")).performClick();
        AppFlow.idle();
        Dialog sheet = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.ixdevo.unionpayment.merchant.widget.dialog.BottomSelectDialog).findFirst().get();
        RecyclerView items = sheet.findViewById(AppFlow.id("listview"));
        tapRow(items, items.getAdapter().getItemCount() - 1);
        Activity list = AppFlow.follow();
        System.out.println("LIST " + list);
        list.findViewById(AppFlow.id("btnAddFix")).performClick();
        Activity create = AppFlow.follow();
        System.out.println("CREATE " + create);
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        create.findViewById(AppFlow.id("culDevice")).performClick();
        Activity choose = child(create, r);
        System.out.println("CHOOSE " + choose);
        tapRow(choose.findViewById(AppFlow.id("recycler_view")), 0);
        choose.findViewById(AppFlow.id("buttonConfirm")).performClick();
        back(create, r[0], choose);
        System.out.println("DEVICE " + val(create, "culDevice"));
        create.findViewById(AppFlow.id("culProbleQes")).performClick();
        Activity qes = child(create, r);
        System.out.println("QES " + qes);
        tapRow(qes.findViewById(AppFlow.id("recycler_view")), 0);
        qes.findViewById(AppFlow.id("buttonConfirm")).performClick();
        back(create, r[0], qes);
        create.findViewById(AppFlow.id("culProblemTime")).performClick();
        Activity day = child(create, r);
        System.out.println("DAY " + day);
        tapRow(day.findViewById(AppFlow.id("list")), 0);
        back(create, r[0], day);
        System.out.println("TIME " + val(create, "culProblemTime"));
        ((CustomUniversalLayout) create.findViewById(AppFlow.id("cuFeedbackPhone"))).getEditView().setText("13800000000");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView videos = create.findViewById(AppFlow.id("recycler_view_video"));
        AppFlow.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        videos.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1000, 3000);
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(AppFlow.id("llAddVideoPanel")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tv_camera");
        Activity camera = child(create, r);
        System.out.println("CAMERA " + camera);
        ViewGroup capture = camera.findViewById(AppFlow.id("captureLayout"));
        capture.getChildAt(0).performClick();
        AppFlow.idle();
        back(create, r[0], camera);
        AppFlow.await(() -> MerchantServer.shared().state().object("uploads").size() > 0);
        System.out.println("UPLOADS " + MerchantServer.shared().state().object("uploads"));
        AppFlow.await(() -> videos.getAdapter().getItemCount() > 1);
        create.findViewById(AppFlow.id("buttonConfirm")).performClick();
        AppFlow.await(() -> MerchantServer.shared().calls("/uts-merchant/app/merchant/quickRepair/recordInsert").size() > 0);
        System.out.println("RECORDS " + MerchantServer.shared().state().data().get("repairRecords"));
    }
}

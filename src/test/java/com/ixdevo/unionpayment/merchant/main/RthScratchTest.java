package com.ixdevo.unionpayment.merchant.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Scratch (rt-home): exploring the main shell; will be removed. */
@RunWith(RobolectricTestRunner.class)
public class RthScratchTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static String text(Activity a, String id) {
        View v = a.findViewById(AppFlow.id(id));
        return v == null ? "<none>" : v instanceof TextView ? "'" + ((TextView) v).getText() + "' vis=" + v.getVisibility() : v.getClass().getSimpleName() + " vis=" + v.getVisibility();
    }

    @Test
    public void explore() throws Exception {
        Activity main = AppFlow.loginSeeded();
        for (int i = 0; i < 50; i++) {
            AppFlow.idle();
            Thread.sleep(100);
        }
        System.out.println("RTH dialog: " + ShadowDialog.getLatestDialog());
        for (String id : new String[]{"tvStoreName", "tvDate", "tvBadge", "tvTodayAmount", "tvTodayCount", "tvDateRange", "tvEmpty"}) {
            System.out.println("RTH " + id + " = " + text(main, id));
        }
        HomeFragment home = (HomeFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        System.out.println("RTH storeName=" + home.dataBinding.tvStoreName.getText() + " menu=" + home.dataBinding.recyclerView.getAdapter().getItemCount());
        for (String p : new String[]{"/uts-merchant/app/merchant/getMerchantDetail"}) {
            System.out.println("RTH calls " + p + " " + stubs.server.MerchantServer.shared().calls(p).size());
        }
        com.ixdevo.unionpayment.merchant.func.Repository r = com.ixdevo.unionpayment.merchant.func.Repository.getInstance();
        System.out.println("RTH repo shop=" + r.getMerchantShopInfo() + " name=" + r.getMerchantName());
        System.out.println("RTH cache=" + new com.google.gson.Gson().toJson(com.ixdevo.cache.UserCache.getObj(com.ixdevo.unionpayment.merchant.model.merchant.MerchantInfoRsp.class)));
        RecyclerView rv = main.findViewById(AppFlow.id("rvRealtime"));
        System.out.println("RTH rvRealtime items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount());
        RecyclerView menu = main.findViewById(AppFlow.id("recyclerView"));
        System.out.println("RTH menu items=" + (menu.getAdapter() == null ? -1 : menu.getAdapter().getItemCount()));
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        for (int i = 0; i < 30; i++) {
            AppFlow.idle();
            Thread.sleep(100);
        }
        com.ixdevo.unionpayment.merchant.main.user.UserFragment user = (com.ixdevo.unionpayment.merchant.main.user.UserFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UserFragment");
        System.out.println("RTH user name=" + user.binding.tvName.getText() + " title=" + user.binding.tvTitle.getText() + " id=" + user.binding.tvId.getText() + " count=" + user.binding.tvCount.getText());
        for (String id : new String[]{"tvName", "tvTitle", "tvCount", "tvId", "tvMerchantInfo"}) {
            System.out.println("RTH " + id + " = " + text(main, id));
        }
        main.findViewById(AppFlow.id("BtTabForm")).performClick();
        for (int i = 0; i < 30; i++) {
            AppFlow.idle();
            Thread.sleep(100);
        }
        StatFragment stat = (StatFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("StatFragment");
        android.webkit.WebView web = main.findViewById(AppFlow.id("webChart"));
        System.out.println("RTH stat last=" + org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() + " url=" + web.getUrl() + " orig=" + web.getOriginalUrl());
        System.out.println("RTH stat title=" + ((TextView) stat.getView().findViewById(AppFlow.id("tvTitle"))).getText() + " date=" + ((TextView) stat.getView().findViewById(AppFlow.id("tvDate"))).getText());
        System.out.println("RTH stat calls=" + stubs.server.MerchantServer.shared().calls("/uts-merchant/app/merchant/settlement/getTradeTimeRange").size());
        System.out.println("RTH form fragment: " + ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
    }
}

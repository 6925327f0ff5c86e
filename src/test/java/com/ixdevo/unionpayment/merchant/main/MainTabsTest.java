package com.ixdevo.unionpayment.merchant.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.FragmentStoreBinding;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

import stubs.server.MerchantServer;
import stubs.server.State;

/**
 * After login, the home, "mine" and report tabs show the merchant's data from the stand-in; an explanation
 * dialog open on the report comes back when the screen is restored from its saved state; "mine" without network.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void tabsShowTheMerchantsData() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        State state = MerchantServer.shared().state();
        String merchantId = state.object("merchant").get("merchantId").getAsString();
        String merchantName = state.object("merchant").get("merchantName").getAsString();
        int unread = 0;
        for (JsonElement e : state.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (merchantId.equals(m.get("merchantId").getAsString()) && !m.get("read").getAsBoolean()) {
                unread++;
            }
        }
        int paid = 0;
        BigDecimal today = BigDecimal.ZERO;
        for (JsonElement e : state.list("trades")) {
            JsonObject t = e.getAsJsonObject();
            if (merchantId.equals(t.get("merchantId").getAsString()) && "1".equals(t.get("payStatus").getAsString())) {
                paid++;
                if (LocalDate.now().toString().equals(t.get("date").getAsString())) {
                    today = today.add(new BigDecimal(t.get("amount").getAsString()));
                }
            }
        }
        int expectedRealtime = Math.min(3, paid);
        String expectedBadge = String.valueOf(unread);
        String expectedToday = today.setScale(2).toPlainString();

        // Home: the store name, today's total, the latest trades (at most 3) and the unread count.
        FragmentStoreBinding home = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).dataBinding;
        AppFlow.await(() -> merchantName.equals(home.tvStoreName.getText().toString())
                && home.layoutCollectionRecord.rvRealtime.getAdapter().getItemCount() == expectedRealtime
                && expectedBadge.equals(home.tvBadge.getText().toString()));
        assertEquals(expectedToday, home.layoutStatistics.tvTodayAmount.getText().toString());
        assertEquals(View.VISIBLE, home.tvBadge.getVisibility());
        assertEquals(3, home.recyclerView.getAdapter().getItemCount()); // cash, trade records, settlement
        // The banner carousel shows the stand-in's banners.
        HomeFragment homeFragment = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        com.youth.banner.Banner<?, ?> banner = homeFragment.getChildFragmentManager().findFragmentById(AppFlow.id("banner"))
                .requireView().findViewById(AppFlow.id("banner"));
        int banners = state.object("ads").getAsJsonArray("banners").size();
        AppFlow.await(() -> banner.getRealCount() == banners);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The "?" by today's total explains it.
        home.layoutStatistics.ivTradeQues.performClick();
        AppFlow.idle();
        View info = homeFragment.getChildFragmentManager().findFragmentByTag("amount").requireView();
        assertEquals("我知道了", ((TextView) info.findViewById(AppFlow.id("cancel"))).getText().toString());
        info.findViewById(AppFlow.id("cancel")).performClick();

        // "Mine": the merchant's name and the boss's title.
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        UserFragment mine = (UserFragment) main.getSupportFragmentManager().findFragmentByTag("UserFragment");
        AppFlow.await(() -> merchantName.equals(mine.binding.tvName.getText().toString()));
        assertEquals("老板", mine.binding.tvTitle.getText().toString());
        // ... and the banners set for the "mine" place (localType 3).
        int mineBanners = 0;
        for (JsonElement e : state.object("ads").getAsJsonArray("bannerConfig")) {
            mineBanners += e.getAsJsonObject().get("localType").getAsInt() == 3 ? 1 : 0;
        }
        int expectedAds = mineBanners;
        AppFlow.await(() -> mine.binding.rvAd.getAdapter().getItemCount() == expectedAds);
        assertEquals(View.VISIBLE, mine.binding.rvAd.getVisibility());

        // Report: all stores, the day range the stand-in answered (today).
        main.findViewById(AppFlow.id("BtTabForm")).performClick();
        View stat = main.getSupportFragmentManager().findFragmentByTag("StatFragment").requireView();
        TextView date = stat.findViewById(AppFlow.id("tvDate"));
        AppFlow.await(() -> LocalDate.now().toString().equals(date.getText().toString()));
        assertEquals("所有门店", ((TextView) stat.findViewById(AppFlow.id("tvTitle"))).getText().toString());

        // The store chooser: the report is then asked for the second store alone.
        stat.findViewById(AppFlow.id("tvTitle")).performClick();
        com.ixdevo.unionpayment.merchant.main.trade.TradeRecordsTest.pickStore("示例便利店（二店）");
        AppFlow.await(() -> MerchantServer.shared().calls("/uts-merchant/app/transaction/getTime").stream()
                .anyMatch(c -> "M10000002".equals(c.params().get("targetMerchantId").getAsString())));

        // The "?" by the report's total, then the screen restored from its saved state (as after a rotation):
        // the explanation shows again, with its layout.
        stat.findViewById(AppFlow.id("ques")).performClick();
        AppFlow.idle();
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        FragmentActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(saved).get();
        AppFlow.idle();
        View again = restored.getSupportFragmentManager().findFragmentByTag("StatFragment")
                .getChildFragmentManager().findFragmentByTag("amount1").requireView();
        assertEquals("我知道了", ((TextView) again.findViewById(AppFlow.id("cancel"))).getText().toString());

        // The network goes down; on "mine" the boss taps device management, whose child-store list fails: the user is
        // told, the banners stay, and the device centre opens for the merchant itself, as with no child stores.
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        AppFlow.idle();
        MerchantServer.shared().stop();
        int toasts = ShadowToast.shownToastCount();
        mine.binding.tvDeviceManage.performClick();
        AppFlow.await(() -> ShadowToast.shownToastCount() > toasts);
        Intent center = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(DeviceManagerCenterActivity.class.getName(), center.getComponent().getClassName());
        assertEquals(expectedAds, mine.binding.rvAd.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.binding.rvAd.getVisibility());
    }
}

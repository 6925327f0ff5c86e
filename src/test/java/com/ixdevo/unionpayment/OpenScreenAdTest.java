package com.ixdevo.unionpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.service.AdManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The open-screen ad: cached from the stand-in after a login, shown on the next start. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenAdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void adCachedAfterLoginShowsOnNextStart() {
        String seeded = MerchantServer.shared().state().object("ads").getAsJsonObject("openScreen")
                .get("picUrl").getAsString().replace("{server}", MerchantServer.shared().url());
        Activity main = AppFlow.loginSeeded();
        AppFlow.await(() -> AdManager.INSTANCE.getCacheScreenAdData() != null);
        assertEquals(seeded, AdManager.INSTANCE.getCacheScreenAdData().getPicUrl());

        main.finish();
        Activity welcome = AppFlow.relaunch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertEquals(View.VISIBLE, welcome.findViewById(AppFlow.id("clAdContainer")).getVisibility());

        // "Skip" leads to the main screen.
        welcome.findViewById(AppFlow.id("tvNext")).performClick();
        assertEquals(MainActivity.class, AppFlow.next().getClass());
        assertFalse(MerchantServer.shared().calls("/uts-merchant/app/advert/openScreenAd").isEmpty());
    }
}

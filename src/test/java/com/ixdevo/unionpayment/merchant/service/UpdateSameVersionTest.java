package com.ixdevo.unionpayment.merchant.service;

import static org.junit.Assert.assertNull;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** App update: when the stand-in offers the version already installed, the login screen shows no update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSameVersionTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
        MerchantServer.shared().state().object("update").addProperty("versionCode", "20100002");
    }

    @Test
    public void sameVersionShowsNoDialog() throws InterruptedException {
        AppFlow.startAgreed();
        // The device info upload follows the check's answer.
        AppFlow.await(() -> !MerchantServer.shared().calls("/sdk/client/upload").isEmpty());
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppFlow.idle();
        }
        assertNull(UpdateTest.upgradeDialog());
    }
}

package com.ixdevo.unionpayment.merchant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.server.MerchantServer;

/**
 * On an OPPO phone with its store: the app asks the store, but its request's "sign" header is the one the update
 * library's header interceptor puts over it, so the store refuses; "update" then downloads in the app, not in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateOppoStoreTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void refusedStoreCheckDownloadsInTheApp() {
        ShadowBuild.setBrand("OPPO");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.oppo.market";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(AppFlow.app().getPackageManager()).installPackage(store);

        AppFlow.startAgreed();
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        AppFlow.await(UpdateTest::upgradeDialog).findViewById(AppFlow.id("tvUpgrade")).performClick();
        assertEquals(1, MerchantServer.shared().calls("/resopen/app/version/com.ixdevo.unionpayment.merchant").size());

        ShadowDownloadManager downloads = shadowOf(AppFlow.app().getSystemService(DownloadManager.class));
        DownloadManager.Request request = AppFlow.await(() -> downloads.getRequestCount() > 0 ? downloads.getRequest(0) : null);
        assertEquals(MerchantServer.shared().url() + "/download/yishoubao.apk", shadowOf(request).getUri().toString());
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }
}

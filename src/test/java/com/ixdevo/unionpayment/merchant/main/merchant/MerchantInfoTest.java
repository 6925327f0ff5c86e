/*
 * Supplies openHub, the entry point the other merchant tests use, and tests the basic-info screen
 * reached from the hub. openHub logs in with seeded data, takes the mine tab and clicks merchant
 * info, then returns the next started activity as the hub. The test changes the merchant's
 * legal-person ID end date on the server, opens basic info, and waits for the expiry-flag request
 * and the banner it shows before checking the displayed merchant fields.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantInfoBinding;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The merchant hub ("mine" tab -> merchant info) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Mine tab -> merchant info: the hub. */
    public static MerchantInfoSelectActivity openHub() {
        // Login with the seeded account comes first, because the mine tab needs a logged-in user.
        UserFragment mine = AppFlow.mineTab(AppFlow.loginSeeded());
        // Activities started during login would otherwise be returned by the next call instead of
        // the hub.
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        mine.binding.tvMerchantInfo.performClick();
        return (MerchantInfoSelectActivity) AppFlow.next();
    }

    /** Basic info shows the stand-in's merchant; its legal person's ID ended, so the expiry banner shows. */
    @Test
    public void merchantInfoShowsMerchantAndIdExpiryBanner() {
        MerchantInfoSelectActivity hub = openHub();
        // Set after the hub opens but before basic info is opened, so the expiry-flag request made
        // by that screen sees the past date.
        MerchantServer.shared().state().object("merchant").addProperty("legalIdCardValidEnd", "20200101");
        hub.findViewById(AppFlow.id("cuMerchantInfor")).performClick();
        MerchantInfoActivity info = (MerchantInfoActivity) AppFlow.next();
        View banner = info.findViewById(AppFlow.id("IdCardExpired"));
        // The banner is only checked once the expiry-flag request has reached the server.
        AppFlow.await(() -> !MerchantServer.shared().calls("/uts-merchant/app/merchant/findCardExpiredFlag").isEmpty()
                && banner.getVisibility() == View.VISIBLE);
        assertTrue(((android.widget.TextView) banner).getText().toString().contains("身份证已过期"));
        // The binding is found through one of its views, cuShopType.
        ActivityMerchantInfoBinding shown = DataBindingUtil.findBinding(info.findViewById(AppFlow.id("cuShopType")));
        assertEquals("示例便利店", shown.cuShopName.getEditText());
        assertEquals("demo_merchant", shown.cuMerchantAccount.getEditText());
        assertEquals("总店", shown.cuShopType.getEditText());
        assertEquals("张*", shown.cuMerchantName.getEditText()); // the head store's manager, masked
    }
}

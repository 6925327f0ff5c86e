/*
 * Checks that a POS awaiting activation opens the H5 activation page with that device's code in
 * the URL. On the device centre's POS tab it waits for three rows and forces position 1 into view.
 * It checks that row is POS20240005 with its activate button visible, then clicks the button. The
 * web activity's WebView is found by walking its decor view. The URL last loaded into it must
 * start with the activation page address followed by code=AC50000001 and an ampersand.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device centre -> POS tab -> a POS not yet active -> "去激活": the H5 activation page, given the device's own code. */
@RunWith(RobolectricTestRunner.class)
public class ActivateDevWebTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void inactivePosOpensActivationPageWithItsCode() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        centre.findViewById(AppFlow.id("tvCashDevice")).performClick();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // POS20240003, POS20240005, ZFB20240007
        // scrollToPosition only requests a layout; measuring and laying out the list by hand
        // creates the holder for position 1 so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("POS20240005", ((TextView) row.findViewById(AppFlow.id("tvDeviceSnVl"))).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(AppFlow.id("btGotoActive")).getVisibility());
        row.findViewById(AppFlow.id("btGotoActive")).performClick();
        Activity web = AppFlow.next();
        // The lambda yields null until a WebView is attached anywhere under the decor view.
        WebView page = AppFlow.await(() -> webView(web.getWindow().getDecorView()));
        // The code the stand-in issued (seed: AC50000001), decrypted by the app from the list's activeCode.
        String url = AppFlow.await(() -> shadowOf(page).getLastLoadedUrl());
        // Passing url as the assertion message shows the actual URL when the prefix does not
        // match.
        assertTrue(url, url.startsWith(H5Const.INSTANCE.getH5_HSY_MERCHANT_DEVICE() + "?code=AC50000001&")); // then the app's parameters
    }

    /**
     * Depth-first search: returns v if it is a WebView, otherwise the first WebView found among
     * its children in child order. It returns null when none is found; a leaf that is not a
     * WebView ends its branch.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}

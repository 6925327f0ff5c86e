/*
 * Checks the app's location use in Robolectric. The scan-payment test grants camera and location,
 * walks from the home menu to the scan screen, and feeds the shadow location manager a fix through
 * deviceReports. It then finds that fix's coordinates on the trade the server records, and reads
 * the same latitude back through request from the wrapper's cache. The second test denies location
 * and expects request to return a failed kotlin Result. Both tests use the server started once for
 * the class.
 */
package com.ixdevo.location.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixdevo.android.zxing.ProxyView;
import com.ixdevo.location.core.ext.YKLocationExtKt;
import com.ixdevo.unionpayment.AppFlow;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixdevo.unionpayment.merchant.databinding.FragmentCashBinding;
import com.ixdevo.unionpayment.merchant.main.cash.ScanCashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.MerchantServer;

/** Location: the system location a scan payment is sent with, the wrapper's cache, and its error without permission. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Fine and coarse location are granted together in one test and denied together in the other,
     * so neither location provider path is left with one of them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @BeforeClass
    public static void server() {
        // Started once before any test; the tests later read its recorded state through
        // MerchantServer.shared().state().
        AppFlow.startServer();
    }

    /** The device's location service: enabled, and the given fix reported to whoever asked for updates. */
    private static void deviceReports(Location fix) {
        // Only providers that already hold location requests get the fix, and its provider is
        // renamed to each one before simulateLocation, so a GPS listener gets a GPS-labelled fix;
        // with no requests nothing is reported.
        ShadowLocationManager device = shadowOf(AppFlow.app().getSystemService(LocationManager.class));
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            if (!device.getLocationRequests(provider).isEmpty()) {
                fix.setProvider(provider);
                device.simulateLocation(fix);
            }
        }
    }

    private static Object request(Context context, int cacheExpiredTime) {
        AtomicReference<Object> result = new AtomicReference<>();
        // The callback stores its argument in an AtomicReference and await is given result::get,
        // so request returns what the callback delivered: a YKLocationData on success, a
        // kotlin.Result.Failure without permission.
        YKLocationExtKt.requestYKSimpleLocation(context, cacheExpiredTime, result::set);
        return AppFlow.await(result::get);
    }

    @Test
    public void scanPaymentCarriesTheLocation() {
        // Granted before login, so both grants already hold when the scan flow checks them.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(AppFlow.app()).grantPermissions(LOCATION);
        Activity main = AppFlow.loginSeeded();
        // Android starts the manifest's ML Kit provider with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        // Home menu "收款" -> amount 12 -> confirm -> the camera use is explained -> the scan screen.
        RecyclerView menu = main.findViewById(AppFlow.id("recyclerView"));
        AppFlow.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the next frame lays the list out
            return menu.getChildCount() > 0;
        });
        menu.getChildAt(0).performClick();
        Activity input = AppFlow.next();
        // The keypad's keys are data-bound views without ids.
        FragmentCashBinding keypad = DataBindingUtil.getBinding(((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0));
        // Keys 1 then 2 give the amount 12, which the server records as "12.00".
        keypad.btnOne.performClick();
        keypad.btnTwo.performClick();
        keypad.btnConfirm.performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm");
        Activity scan = AppFlow.next();
        assertTrue(scan instanceof ScanCashActivity);

        // The provider set here is overwritten in deviceReports; the coordinates are compared
        // later as exact strings.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.543096);
        fix.setLongitude(114.057865);
        // Reported before the pay code is decoded, so the payment can carry the location; idle
        // lets the location listeners run.
        deviceReports(fix);
        AppFlow.idle();
        // The camera decodes the customer's pay code.
        ((ProxyView) scan).handleDecode(new Result("134567890123456789", null, null, BarcodeFormat.QR_CODE));
        // Returns the first recorded trade that has a longitude, and null while none has one.
        JsonObject trade = AppFlow.await(() -> {
            for (JsonElement e : MerchantServer.shared().state().list("trades")) {
                if (e.getAsJsonObject().has("longitude")) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("114.057865", trade.get("longitude").getAsString());
        assertEquals("22.543096", trade.get("latitude").getAsString());
        assertEquals("12.00", trade.get("amount").getAsString());

        // Within the allowed age the wrapper answers from its cache, without asking the device again.
        Object cached = request(AppFlow.app(), 60_000);
        // Asked with a 60_000 ms allowed age right after the payment, so the cached fix answers;
        // latitude is compared within 1e-9.
        assertEquals(22.543096, ((YKLocationData) cached).getLatitude(), 1e-9);
    }

    @Test
    public void withoutPermissionTheRequestFails() {
        shadowOf(AppFlow.app()).denyPermissions(LOCATION);
        // -1 is passed as the cache age; with location denied the callback gets a failure.
        Object result = request(AppFlow.app(), -1);
        assertTrue(result instanceof kotlin.Result.Failure);
        // kotlin.Result.Failure keeps the thrown error in its exception field.
        Throwable error = ((kotlin.Result.Failure) result).exception;
        assertTrue(error instanceof YkLocationUnavailableException);
        assertEquals("can't start location, LocationService is unavailable", error.getMessage());
    }
}

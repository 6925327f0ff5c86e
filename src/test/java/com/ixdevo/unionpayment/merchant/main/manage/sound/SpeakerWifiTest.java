package com.ixdevo.unionpayment.merchant.main.manage.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceBindTest;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.MerchantServer;

/**
 * A Wi-Fi cloud speaker bound by its typed SN goes on to the three set-up steps: the shop's Wi-Fi and its
 * password, the speaker's hotspot picked from the scan, the settings sent to the speaker on its LAN address
 * (Config.host: the stand-in's /wifi/connect.cgi), which keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakerWifiTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void speakerReceivesShopWifi() {
        // The phone: on the shop's Wi-Fi, location on, the speaker's hotspot SYD1001 in range.
        WifiManager wifi = (WifiManager) AppFlow.app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        joinWifi(wifi, "ShopWiFi");
        shadowOf(wifi).setScanResults(Arrays.asList(hotspot("ShopWiFi"), hotspot("SYD1001")));
        Settings.Secure.putInt(AppFlow.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");

        // Device centre -> bind -> cloud speaker -> store -> typed SN -> agreement: bound, then step one.
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        Activity store = DeviceBindTest.bindType(centre, 1); // CLOUD_SOUND
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        Activity scan = AppFlow.next();
        ((CustomTitleView) ((ViewGroup) scan.findViewById(AppFlow.id("fragment_container")).getParent()).getChildAt(1))
                .getRightTextView().performClick(); // "手工绑定"
        Activity input = AppFlow.next();
        ((CustomUniversalLayout) input.findViewById(AppFlow.id("cuInputLayout"))).getEditView().setText("011117000001");
        input.findViewById(AppFlow.id("btn_confirm")).performClick();
        Activity treaty = AppFlow.next();
        treaty.findViewById(AppFlow.id("tvSubmit")).performClick();
        SoundConfigStepOneActivity one = (SoundConfigStepOneActivity) AppFlow.next(); // after the 3 s countdown
        assertEquals("SOUND", MerchantServer.shared().state().find("devices", "sn", "011117000001").get("pluginType").getAsString());

        // Step one -> step two: the shop's Wi-Fi and its password.
        one.findViewById(AppFlow.id("btn_search")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the location permission's notice
        Activity two = AppFlow.next();
        assertEquals("ShopWiFi", ((TextView) two.findViewById(AppFlow.id("tv_ssid"))).getText().toString());
        ((TextView) ((ViewGroup) two.findViewById(AppFlow.id("tv_ssid")).getParent()).getChildAt(0)).setText("shop-pass-1");
        two.findViewById(AppFlow.id("btnConfirm")).performClick();
        shadowOf(one).receiveResult(two.getIntent(), shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());

        // The scan lists only the speaker's hotspot; picking it opens step three, which joins it and sends.
        RecyclerView hotspots = ShadowDialog.getLatestDialog().findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> hotspots.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, hotspots.getAdapter().getItemCount());
        hotspots.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity three = AppFlow.next();
        joinWifi(wifi, "SYD1001");
        Intent joined = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        joined.putExtra(WifiManager.EXTRA_NETWORK_INFO, wifiNetwork());
        three.sendBroadcast(joined);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the app sends half a second after joining

        JsonObject sent = AppFlow.await(() -> MerchantServer.shared().state().data().getAsJsonObject("speakerWifi"));
        assertEquals("ShopWiFi", sent.get("ssid").getAsString());
        assertEquals("shop-pass-1", sent.get("password").getAsString());
    }

    private static ScanResult hotspot(String ssid) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "02:00:00:00:00:0" + ssid.length();
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        r.frequency = 2437;
        r.level = -50;
        return r;
    }

    private static NetworkInfo wifiNetwork() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
    }

    /** The phone is on the given Wi-Fi network. */
    private static void joinWifi(WifiManager wifi, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) AppFlow.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(wifiNetwork());
    }
}

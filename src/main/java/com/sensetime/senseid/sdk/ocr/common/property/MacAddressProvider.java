/*
 * Reads the Wi-Fi MAC address of the current connection for the property collector. getValue
 * delegates to the static readMacAddress, which returns null for a null context or a denied
 * permission.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

final class MacAddressProvider implements PropertyProvider {

    MacAddressProvider() {
        AppMethodBeat.i(90303);
        AppMethodBeat.o(90303);
    }

    @SuppressLint("HardwareIds")
    @Override
    public Object getValue(@Nullable Context context) {
        AppMethodBeat.i(90306);
        String macAddress = readMacAddress(context);
        AppMethodBeat.o(90306);
        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String readMacAddress(@Nullable Context context) {
        AppMethodBeat.i(90305);
        if (context != null) {
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo  = wifiManager.getConnectionInfo();
                String macAddress = wifiInfo.getMacAddress();
                AppMethodBeat.o(90305);
                return macAddress;
            } catch (SecurityException e){
                AppMethodBeat.o(90305);
                return null;
            }

        } else {
            AppMethodBeat.o(90305);
            return null;
        }
    }
}

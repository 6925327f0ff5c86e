/*
 * Collects network and hardware identifiers for the device: Wi-Fi MAC, Bluetooth MAC, a local IPv4
 * address, a fresh random ID, connectivity state and VPN state. The Wi-Fi MAC lookup reads the
 * wlan0 interface first and falls back to WifiManager. The Bluetooth lookup picks a direct call or
 * a reflective path by API level. Most methods catch any Throwable and return "", null or "false"
 * instead of throwing. Each pairs AppMethodBeat.i with AppMethodBeat.o, using the same number, on
 * the paths that return.
 */
package com.ixdevo.risk.android.utils;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils
{
    public DeviceUtils() {}

    /**
     * Keeps the wlan0 result only when it has the full 17-character "XX:XX:XX:XX:XX:XX" form;
     * otherwise it asks WifiManager and turns an empty answer into "". If that fallback throws,
     * the wlan0 result (possibly null or "") is returned unchanged.
     */
    protected static String getMac(Context context) {
        AppMethodBeat.i(114753);
        String mac = getMacAddr();
        if (StringUtils.isBlank(mac) || mac.length() != 17) {
            try {
                WifiManager wifiMng = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifiMng.getConnectionInfo();
                mac = info.getMacAddress();
                if (StringUtils.isEmpty(mac)) {
                    mac = "";
                }
            } catch (Throwable e) {
                Logger.e(e);
            }
        }
        AppMethodBeat.o(114753);
        return mac;
    }

    /**
     * Finds the interface named wlan0, ignoring case, and formats its hardware address as
     * colon-separated upper-case hex. Returns "" when wlan0 has no hardware address, and null when
     * there is no wlan0 or enumeration throws.
     */
    private static String getMacAddr() {
        AppMethodBeat.i(114754);
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    AppMethodBeat.o(114754);
                    return "";
                }
                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a Byte always gives two digits, even for negative bytes: -1 becomes
                    // "FF". Six bytes therefore build 18 characters ending in a colon.
                    macBuilder.append(String.format("%02X:", b));
                }

                // Drops the trailing colon, so six bytes end as the 17 characters that getMac
                // checks for.
                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                AppMethodBeat.o(114754);
                return macBuilder.toString();
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
        AppMethodBeat.o(114754);
        return null;
    }

    /**
     * Joins a random non-negative 64-bit value in hex with the current time in milliseconds in
     * decimal. The hex part has no leading zeros, so it can be shorter than 16 digits; for
     * example, a value of 255 gives "ff" followed by the millisecond digits. Each call yields a
     * new value.
     */
    protected static String getUDID() {
        AppMethodBeat.i(114756);
        String udid = new BigInteger(64, new SecureRandom()).toString(16);
        if (StringUtils.isEmpty(udid)) {
            udid = "";
        }
        udid = udid + System.currentTimeMillis();
        AppMethodBeat.o(114756);
        return udid;
    }

    /**
     * Only interfaces whose display name is eth0 or wlan0 are examined, and IPv6 addresses are
     * skipped. The last IPv4 address found wins, so a later interface in enumeration order
     * overwrites an earlier one. The result stays null when nothing matches or enumeration throws.
     */
    protected static String getLocalIpAddress() {
        AppMethodBeat.i(114785);
        String localIp = null;// 本地IP，如果没有配置或出错，则返回null
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getDisplayName().equals("eth0")) {
                    List<InetAddress> addressList = Collections.list(nif.getInetAddresses());
                    for (InetAddress address : addressList) {
                        if (address instanceof Inet4Address) {
                            localIp = address.getHostAddress();
                        }
                    }
                } else if (nif.getDisplayName().equals("wlan0")) {
                    List<InetAddress> addressList = Collections.list(nif.getInetAddresses());
                    for (InetAddress address : addressList) {
                        if (address instanceof Inet4Address) {
                            localIp = address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
        AppMethodBeat.o(114785);
        return localIp;
    }


    /**
     * Returns "" when there is no Bluetooth adapter or a call throws. Below API 23 it asks the
     * adapter directly; from API 23 on it goes through getBluetoothAddressSdk23.
     */
    protected static String getBlueMac() {
        AppMethodBeat.i(114786);
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    String address = adapter.getAddress();
                    AppMethodBeat.o(114786);
                    return address;
                } else {
                    String address = getBluetoothAddressSdk23(adapter);
                    AppMethodBeat.o(114786);
                    return address;
                }
            }
            AppMethodBeat.o(114786);
            return "";
        } catch (Throwable e) {
            Logger.e(e);
        }
        AppMethodBeat.o(114786);
        return "";
    }

    /**
     * Reads the adapter's private mService field by reflection and calls getAddress on it through
     * the android.bluetooth.IBluetooth interface. Any failure along the way is logged and yields
     * "", including a missing class, field or method, a null service or denied access. A null
     * adapter yields null.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected static String getBluetoothAddressSdk23(BluetoothAdapter mBluetoothAdapter) {
        AppMethodBeat.i(114855);
        if (mBluetoothAdapter == null) {
            AppMethodBeat.o(114855);
            return null;
        }

        Field mServiceField;
        Object mService;
        String address;
        Class adapterClass = mBluetoothAdapter.getClass();
        try {
            Class ibluetooth = Class.forName("android.bluetooth.IBluetooth");
            mServiceField = adapterClass.getDeclaredField("mService");
            mServiceField.setAccessible(true);
            Method getAddressMethod = ibluetooth.getMethod("getAddress");
            getAddressMethod.setAccessible(true);
            mService = mServiceField.get(mBluetoothAdapter);
            address = (String) getAddressMethod.invoke(mService);
        } catch (Throwable e) {
            Logger.e(e);
            AppMethodBeat.o(114855);
            return "";
        }
        AppMethodBeat.o(114855);
        return address;
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is in state CONNECTED,
     * and false when none is. This method catches nothing, so exceptions from the context or
     * ConnectivityManager reach the caller.
     */
    protected static boolean isNetworkAvailable(Context context) {
        AppMethodBeat.i(114865);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks != null) {
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    AppMethodBeat.o(114865);
                    return true;
                }
            }
        }

        AppMethodBeat.o(114865);
        return false;
    }

    /**
     * Answers with the string "true" or "false", not a boolean. Only interfaces that are up and
     * carry at least one address are considered, and one named tun0 or ppp0 counts as a VPN.
     * Errors go to printStackTrace rather than Logger and give "false".
     */
    protected static String isVpnUsed() {
        AppMethodBeat.i(114873);
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {

                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }

                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        AppMethodBeat.o(114873);
                        return "true";
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(114873);
        return "false";
    }
}

/*
 * Creates token keys and gathers one DeviceInfo snapshot from the other helpers. getDeviceInfoJson
 * copies the location from YkBdrc, then fills in IMEI, Wi-Fi and Bluetooth MAC, local IP, and root
 * and VPN flags. The root check is chosen by the current YkRiskParams.
 */
package com.ixdevo.risk.android.utils;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.risk.android.YkBdrc;
import com.ixdevo.risk.android.YkRiskParams;
import com.ixdevo.risk.android.bean.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.UUID;

public class Utils
{
    /**
     * @return Token标识
     */
    public static String createTokenKey() {
        // The key is 12 digits of local time in yyMMddHHmmss, followed by 23 characters of a
        // lower-case random UUID, for 35 characters in all.
        AppMethodBeat.i(114927);
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");

        String tempTime = sdf.format(System.currentTimeMillis());

        String uuidPart = UUID.randomUUID().toString().toLowerCase();

        // UUID.toString gives 36 characters, so substring(0, 23) keeps four groups and three
        // hyphens, for example "1b4e28ba-2fa1-11d2-883f".
        if (uuidPart.length() >= 24) {
            uuidPart = uuidPart.substring(0, 23);
        } else {

            String fullStr = "000000000000";

            uuidPart = uuidPart + fullStr.substring(0, 23);
        }
        Logger.d("createTokenKey time  temp " + tempTime);
        AppMethodBeat.o(114927);
        return tempTime + uuidPart;

    }

    /**
     * 获取设备信息
     */
    public static DeviceInfo getDeviceInfoJson(Context context) {
        AppMethodBeat.i(114929);

        // A null context yields null; otherwise each call builds a new DeviceInfo.
        if (context == null) {
            AppMethodBeat.o(114929);
            return null;
        }

        DeviceInfo deviceInfo = new DeviceInfo();

        YkRiskParams riskParams = YkBdrc.getInstance().getParams();


        deviceInfo.setLongitude(YkBdrc.getmLongitude());
        deviceInfo.setLatitude(YkBdrc.getmLatitude());
        deviceInfo.setImei(SimCardUtils.getIMEI(context));
        deviceInfo.setWifiMac(DeviceUtils.getMac(context));
        deviceInfo.setBlueMac(DeviceUtils.getBlueMac());
        deviceInfo.setEthIp(DeviceUtils.getLocalIpAddress());


        // With params present and isCheckRoot set, root is judged by RootShell through isRoot.
        // With no params, or with the flag off, the tag and file checks in isRootBase are used.
        // The result is stored as the string "true" or "false".
        if (null != riskParams ? riskParams.isCheckRoot() ? RootUtils.isRoot() : RootUtils.isRootBase() : RootUtils.isRootBase()) {
            deviceInfo.setRoot("true");
        } else {
            deviceInfo.setRoot("false");
        }
        // isVpnUsed already returns "true" or "false", so its result is stored as is.
        deviceInfo.setConnVpn(DeviceUtils.isVpnUsed());




        Logger.d("deviceInfo=" + deviceInfo.toString());

        AppMethodBeat.o(114929);
        return deviceInfo;
    }

}

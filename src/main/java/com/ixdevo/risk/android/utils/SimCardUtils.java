/*
 * Reads the device ID from TelephonyManager and turns a null or empty value, or any failure, into
 * "". getIMEI adds an outer catch around getImeiWithCard, which itself returns "" on any
 * Throwable.
 */
package com.ixdevo.risk.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SimCardUtils
{
    protected static String getIMEI(Context context) {
        AppMethodBeat.i(114896);
        String imeiStr = "";
        try {
            imeiStr = getImeiWithCard(context);
        } catch (Throwable e) {
            Logger.e(e);
        }

        AppMethodBeat.o(114896);
        return imeiStr;
    }

    protected static String getImeiWithCard(Context context) {
        AppMethodBeat.i(114898);
        try {
            TelephonyManager m = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws a SecurityException without the phone-state permission; the catch
            // below turns that into "".
            String imei = m.getDeviceId();
            if (StringUtils.isEmpty(imei)) {
                imei = "";
            }
            AppMethodBeat.o(114898);
            return imei;
        } catch (Throwable e) {
            Logger.e(e);
            AppMethodBeat.o(114898);
            return "";
        }
    }

}

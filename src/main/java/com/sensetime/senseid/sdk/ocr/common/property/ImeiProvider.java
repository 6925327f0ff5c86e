/*
 * Reads the device IMEI for the property collector, returning null when no context is given or the
 * platform denies access. getValue delegates to the static readImei, and each return calls
 * AppMethodBeat.o with the same id as its matching i call.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

final class ImeiProvider implements PropertyProvider {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public Object getValue(@Nullable Context context) {
        AppMethodBeat.i(90321);
        String imei = readImei(context);
        AppMethodBeat.o(90321);
        return imei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(@Nullable Context context) {
        AppMethodBeat.i(90320);
        if (context != null) {
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) context
                                .getApplicationContext()
                                .getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String imei = telephonyManager.getImei();
                    AppMethodBeat.o(90320);
                    return imei;
                }
                String deviceId = telephonyManager.getDeviceId();
                AppMethodBeat.o(90320);
                return deviceId;

            } catch (SecurityException e){
                AppMethodBeat.o(90320);
                return null;
            }

        } else {
            AppMethodBeat.o(90320);
            return null;
        }
    }

    ImeiProvider() {
        AppMethodBeat.i(90319);
        AppMethodBeat.o(90319);
    }
}

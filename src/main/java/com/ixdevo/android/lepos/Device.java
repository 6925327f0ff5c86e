/*
 * Builds a version-check request as a byte array by chaining native calls, and offers a
 * little-endian four-byte integer reader. checkVersionParams gets a handle from
 * nativeFunction00000, turns it into a second handle with nativeFunction0, and passes that second
 * handle to every later native call. Those later calls must run in the order shown because
 * nativeFunction59 takes the outputs of nativeFunction2 and nativeFunction3.
 */
package com.ixdevo.android.lepos;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.unionpayment.Constants;
import com.ixdevo.unionpayment.merchant.utils.Util;

public class Device {
    static {
        // Loading runs once when the class is first initialized, before any of the native methods
        // below can be called.
        System.loadLibrary("lepos");
    }


    public static int fourByteToInt(byte buff[], int offset) {
        // Reads little-endian, so buff[offset] is the lowest byte. For example, {0x01, 0x02, 0x00,
        // 0x00} at offset 0 gives 1 + 2*256 = 513. A top byte of 0x80 or more gives a negative
        // int, and offset + 3 must lie inside the array.
        return (((((buff[offset + 3] & 0xff) << 8) + (buff[offset + 2] & 0xff)) << 8) + (buff[offset + 1] & 0xff) << 8) + (buff[offset] & 0xff);
    }

    /**
     * 生成版本检查请求参数（设备号、app版本号、密码、当前时间戳）
     */
    @NonNull
    public static byte[] checkVersionParams(String password){

        // libHandler
        long handleLib = nativeFunction00000();
        // The handle returned here, not handleLib, is the one passed to the three later native
        // calls.
        long handle = nativeFunction0 ( handleLib);
        // 设置应用类型
        nativeFunction32(handle, Constants.APP_TYPE_ANDROID_LEPOS);
        byte[] handleString = nativeFunction2(handle);
        // 生成请求参数
        byte[] bytes = nativeFunction3(handle, Util.getDeviceId(), AppUtils.getAppVersionCode(), password, String.valueOf(System.currentTimeMillis()));
        //返回byte数组
        return nativeFunction59(handle, handleString, bytes);
    }

    public static native long nativeFunction00000();
    public static native long nativeFunction0(long handleLib);
    public static native void nativeFunction32(long handle, int appType);
    @NonNull
    public static native byte[] nativeFunction2(long handle);
    @NonNull
    public static native byte[] nativeFunction3(long handle, String deviceId, int versionCode, String password, String timestamp);
    @NonNull
    public static native byte[] nativeFunction59(long handle, byte[] first, byte[] second);

}

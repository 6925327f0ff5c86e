/*
 * Decrypts a device's activation code and appends the result as the code query parameter to the
 * merchant device H5 address. buildUrl calls decode, which derives an AES key from the device
 * source and a fixed salt. It then decrypts the Base64 active code with AES/CBC/PKCS7Padding and a
 * fixed IV.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.activate;

import com.blankj.utilcode.util.EncryptUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.lepos.Base64;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean;
import com.ixdevo.unionpayment.merchant.utils.ByteUtils;

/**
 * 设备激活码解密及激活地址拼接
 */
public class ActiveCodeHelper {

    private static String decode(DeviceItemBean item) {
        AppMethodBeat.i(7828);
        String decode;
        try {
            // Key derivation: SHA-512 of source plus salt, then as hex, lowercased, then MD5 as a
            // hex string; that string's bytes form the AES key.
            byte[] aKey = EncryptUtils.encryptSHA512((item.getSource() + "ACTIVE_CODE_SALT_PLACEHOLDER").getBytes());
            String toHex = ByteUtils.decodeToHexString(aKey);
            toHex = EncryptUtils.encryptMD5ToString(toHex.toLowerCase());
            byte[] str = Base64.decode(item.getActiveCode());

            byte[] strEncrypt = EncryptUtils.decryptAES(str, toHex.getBytes(),
                    "AES/CBC/PKCS7Padding", "00452123PMKUDF58".getBytes());
            decode = new String(strEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(7828);
            return "";
        }
        AppMethodBeat.o(7828);
        return decode;
    }

    public static String buildUrl(DeviceItemBean item) {
        AppMethodBeat.i(7831);
        String url = H5Const.INSTANCE.getH5_HSY_MERCHANT_DEVICE() + "?code=" + decode(item);
        AppMethodBeat.o(7831);
        return url;
    }
}

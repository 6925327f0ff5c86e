/*
 * Builds a pipe-separated credential string whose layout depends on type. The types give a fresh
 * salt plus an MD5 or SM3 hash of password plus salt, optionally after ownerId and slodId, or the
 * ids alone, or the public key. crypto is used only for the SM3 types 4 and 7.
 */
package com.ixdevo.android.login.utils;

import android.text.TextUtils;

import com.ixdevo.gmcrypto.GmCrypto;
import com.ixdevo.gmcrypto.Util;

public class PassHelper {

    public static String getPass(int type, GmCrypto crypto,
                                        String pass, String ownerId, String slodId, String pubkey) {

        String result;
        switch (type) {
            case 1:
                // MD5
                String salt = getSalt();
                // The layout is salt|HEX. The salt embeds the current time, so repeated calls give
                // different strings.
                result = salt + "|" + MD5.md5(pass + salt);
                break;
            case 2:
                result = ownerId + "|" + slodId;
                break;
            case 3:
                result = pubkey;
                break;
            case 4:
                // SM3
                salt = "" + getSalt();
                result = salt + "|" + sm3Hash(crypto, pass + salt);
                break;
            case 6:
                // MD5
                salt = getSalt();
                result = ownerId + "|" + slodId + "|" + salt + "|"
                        + MD5.md5(pass + salt);
                break;
            case 7:
                // SM3
                salt = "" + getSalt();
                result = ownerId + "|" + slodId + "|" + salt + "|"
                        + sm3Hash(crypto, pass + salt);
                break;
            default:
                // Type 5 and any other unlisted type give null.
                result = null;
                break;
        }

        return result;
    }

    private static String sm3Hash(GmCrypto crypto, String pass) {

        if (TextUtils.isEmpty(pass)) {
            return "";
        } else {
            return Util.getHexString(crypto.sm3Hash(pass.getBytes()));
        }

    }

    private static String getSalt() {

        // A clock reading of 1000 ms gives the salt "YK1000MS".
        return "YK" + System.currentTimeMillis() + "MS";
    }
}

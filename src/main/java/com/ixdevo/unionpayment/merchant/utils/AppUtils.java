/*
 * Detects the device ROM and model. The Huawei check delegates to RomUtils. The self-push check
 * combines that result with a substring match of the upper-cased Build.MODEL against a fixed list
 * of excluded models.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.ixdevo.log.LogOne;

public class AppUtils {

    /**
     * 判断是否为华为手机
     */
    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    /**
     * 判断是否为华为push可自行接入push的手机型号
     */
    public static boolean isHuaweiCanUseSelfPush() {
        // True only on Huawei ROMs whose model contains none of the listed codes.
        return isHuawei() &&  !isSomeModel(
                "CUN-AL00"
                , "TIT-TL00"
                , "SCL-CL00"
                , "P7-L07"
                , "G750-T01"
                , "KIW-AL10"
                , "ATH-TL00H"
                , "PLK-AL10"
                , "TIT-AL00"
                , "TAG-AL00"
                , "GRA-TL00"
        );
    }

    /**
     * 判断是否为指定的某些手机型号
     * @param models 手机型号
     * @return 是否为其中某一型号
     */
    public static boolean isSomeModel(String... models) {
        if (Build.MODEL == null || models == null) {
            return false;
        }
        if (models.length == 0) {
            return false;
        }
        // Only the device model is upper-cased, and each entry is matched as a substring exactly
        // as given, so "KIW-AL10" also matches a model "KIW-AL10X".
        String buildModel = Build.MODEL.toUpperCase();
        boolean isSomeOne = false;
        for (String model : models) {
            if (buildModel.contains(model)) {
                isSomeOne = true;
                break;
            } else {
                isSomeOne = false;
            }
        }
        LogOne.d("isSomeModel Build.MODEL = " + buildModel + " isSomeOne = " + isSomeOne);
        return isSomeOne;
    }


}

/*
 * Stores and reads settings in the SpFileUtil preferences file named meg_idcard_quality: a
 * per-install id, a vertical-orientation flag and a card type. Each getter supplies a default when
 * its key is absent, so callers may read before any setter runs. Every method is static and wraps
 * its work in AppMethodBeat entry and exit calls that share one id.
 */
package com.megvii.demo.utils;

import android.content.Context;
import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class Configuration {
    
    public static String getUUID(Context context){
        AppMethodBeat.i(9509);
        // The empty default signals a missing key, which triggers generation below.
        String uuid = SpFileUtil.getString(context,"meg_idcard_quality","key_uuid","");
        if("".equals(uuid)){
            // Base64 of the random UUID's text with DEFAULT flags, which appends a line break;
            // saving it makes later calls return the same id.
            uuid = Base64.encodeToString(UUID.randomUUID().toString().getBytes(),Base64.DEFAULT);
            SpFileUtil.saveString(context,"meg_idcard_quality","key_uuid",uuid);
        }
        AppMethodBeat.o(9509);
        return uuid;
    }

    public static void setIsVertical(Context context, boolean isVertical) {
        AppMethodBeat.i(9511);
        SpFileUtil.saveBoolean(context,"meg_idcard_quality","ISVERTICAL",isVertical);
        AppMethodBeat.o(9511);
    }

    public static boolean getIsVertical(Context context) {
        AppMethodBeat.i(9512);
        // Defaults to true, so an unset preference reads as vertical.
        boolean isVertical = SpFileUtil.getBoolean(context,"meg_idcard_quality","ISVERTICAL",true);
        AppMethodBeat.o(9512);
        return isVertical;
    }

    public static void setCardType(Context context, int cardType) {
        AppMethodBeat.i(9513);
        SpFileUtil.saveInt(context,"meg_idcard_quality","CARDSIDE",cardType);
        AppMethodBeat.o(9513);
    }

    public static int getCardType(Context context) {
        AppMethodBeat.i(9514);
        // Read from key CARDSIDE; returns 1 when setCardType has never run.
        int cardType = SpFileUtil.getInt(context,"meg_idcard_quality","CARDSIDE",1);
        AppMethodBeat.o(9514);
        return cardType;
    }
}

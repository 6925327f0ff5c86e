/*
 * Formats a millisecond count as zero-padded minutes and seconds, dropping the sub-second part.
 */
package com.ixdevo.unionpayment.merchant.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;

public class TimeUtil {

    //把毫秒转换成分钟数  15000 --> 00:15
    public static String convertVideoDuration(int ms){
        AppMethodBeat.i(4897);
        float tempSecond = (float) Math.floor(ms / 1000F);
        float second = tempSecond % 60;
        // Minutes are not wrapped into hours, so 125500 gives "02:05" and 3600000 gives "60:00".
        float minute = (float) Math.floor(tempSecond / 60);
        String result = String.format(Locale.getDefault(), "%02.0f:%02.0f", minute, second);
        AppMethodBeat.o(4897);
        return result;
    }
}

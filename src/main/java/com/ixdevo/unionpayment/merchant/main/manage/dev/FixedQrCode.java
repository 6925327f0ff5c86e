/*
 * Defines the six fixed QR code kinds as int constants 0 to 5 and maps between that Type value and
 * a source type, which is Type plus one. getTypeDescriptionBySourceType and isLeshua both take the
 * source type and subtract one before switching on the constants. Callers must therefore pass the
 * shifted value and not the Type itself. getSourceType is the only step from Type to source type.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import android.content.Context;

import androidx.annotation.IntDef;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 固定码
 */
public class FixedQrCode {
    // 乐刷固定码
    public static final int LE_SHUA = 0;
    // 银联固定码
    public static final int SOLID_UNION = 1;
    // 组合码
    public static final int COMBINE = 2;
    // 音响固码
    public static final int SOUND_DEVICE = 3;
    // 银联码
    public static final int UNION = 4;
    // 小程序码
    public static final int MINI_PROGRAM = 5;


    /***
     * 根据来源类型获取描述
     *
     * @param context    上下文
     * @param sourceType 来源类型（Type + 1）
     * @return 类型描述
     */
    public static String getTypeDescriptionBySourceType(Context context, int sourceType) {
        AppMethodBeat.i(7757);
        int typeNameRes;
        // Shifting back first: source type 4 becomes 3, SOUND_DEVICE, giving sound_device_qrcode,
        // while 0 or 7 fall through to unknown.
        switch (sourceType - 1) {
            case FixedQrCode.LE_SHUA:
                typeNameRes = R.string.ixdevo_fixed_qrcode;
                break;
            case FixedQrCode.SOLID_UNION:
                typeNameRes = R.string.union_fixed_qrcode;
                break;
            case FixedQrCode.COMBINE:
                typeNameRes = R.string.combine_pay_qrcode;
                break;
            case FixedQrCode.SOUND_DEVICE:
                typeNameRes = R.string.sound_device_qrcode;
                break;
            case FixedQrCode.UNION:
                typeNameRes = R.string.unionpay_qrcode;
                break;
            case FixedQrCode.MINI_PROGRAM:
                typeNameRes = R.string.mini_program_qrcode;
                break;
            default:
                typeNameRes = R.string.unknown;
                break;
        }
        // Resolving the string through the Context gives the text for the current locale.
        String typeName = context.getString(typeNameRes);
        AppMethodBeat.o(7757);
        return typeName;
    }

    /**
     * 来源类型是否属于乐刷码
     */
    public static boolean isLeshua(int sourceType) {
        // Source types 1, 3, 4 and 6 return true; 2, 5 and any value outside 1 to 6 return false.
        switch (sourceType - 1) {
            case LE_SHUA:
            case COMBINE:
            case SOUND_DEVICE:
            case MINI_PROGRAM:
                return true;
            case SOLID_UNION:
            case UNION:
            default:
                return false;
        }
    }

    /**
     * Source-retention IntDef lets lint flag int arguments to getSourceType that are not one of
     * the six constants; it leaves nothing at runtime.
     */
    @IntDef({LE_SHUA, SOLID_UNION, COMBINE, SOUND_DEVICE, UNION, MINI_PROGRAM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * Type  SourceType
     * 0 --> 1
     * 1 --> 2
     * 2 --> 3
     * 3 --> 4
     * 4 --> 5
     * 5 --> 6
     */
    public static int getSourceType(@Type int type) {
        // No range check here: an out-of-range int that slips past lint still maps to type plus
        // one.
        return type + 1;
    }
}

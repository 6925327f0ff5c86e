/*
 * checkFieldRequired walks an object's own fields by reflection and reports each @YkRequired field
 * left at zero or empty through e. compressImageToLimitBytes re-encodes a bitmap as JPEG at
 * falling quality until it fits a size bound. The logging helpers read the shared YkSettings debug
 * flag.
 */
package com.ixdevo.module.base;

import android.graphics.Bitmap;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.anno.YkRequired;
import com.ixdevo.module.base.setting.YkSettings;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class Tool {
    public static void info(String tag, String msg) {
        AppMethodBeat.i(32067);
        YkSettings.ST_SETTINGS.isDebug();
        AppMethodBeat.o(32067);
    }

    public static void d(String tag, String msg) {
        AppMethodBeat.i(32068);
        YkSettings.ST_SETTINGS.isDebug();
        AppMethodBeat.o(32068);
    }

    public static void e(String tag, String msg) {
        AppMethodBeat.i(32070);
        error(tag, msg);
        AppMethodBeat.o(32070);
    }

    public static void error(String tag, String msg) {
        AppMethodBeat.i(32072);
        YkSettings.ST_SETTINGS.isDebug();
        AppMethodBeat.o(32072);
    }

    //校验@YkRequired的Field
    public static <T> void checkFieldRequired(T obj) {
        AppMethodBeat.i(32077);
        try {
            info("", "checkFieldRequired");
            // getDeclaredFields covers only the runtime class's own fields, so marked fields
            // inherited from a superclass are not checked; a null obj throws here.
            Field[] fields = obj.getClass().getDeclaredFields();

            Annotation annotation;
            Object value;
            for (Field field : fields) {
                field.setAccessible(true);
                annotation = field.getAnnotation(YkRequired.class);
                // Every field is read, marked or not; Field.get boxes a primitive int to Integer,
                // so an unset int field arrives here as 0.
                value = field.get(obj);
                if (annotation != null) {
                    if (value instanceof Integer) {
                        if (((Integer) value) == 0) {
                            e("checkFieldRequired", String.format("%s can not be 0", field.getName()));
                        }
                    } else {
                        // Any non-Integer value fails when it is null or its toString() is empty.
                        if (value == null || value.toString().equalsIgnoreCase("")) {
                            e("checkFieldRequired", String.format("%s can not be empty", field.getName()));
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(32077);
    }

    //压缩图片
    public static byte[] compressImageToLimitBytes(Bitmap bitmap, int limitBytes) {
        AppMethodBeat.i(32079);
        int qualityValue = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // limitBytes is compared with size/1024 using floor division, so it works in kilobytes:
        // with limit 200, a 204,900-byte image gives 200 and is recompressed. After the first pass
        // at 100, quality steps 90, 80 … 0, so there are at most eleven retries, and the result
        // can still exceed the limit.
        while (baos.toByteArray().length / 1024 >= limitBytes && qualityValue >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualityValue, baos);
            qualityValue = qualityValue - 10;
        }
        byte[] bytes = baos.toByteArray();
        AppMethodBeat.o(32079);
        return bytes;
    }
}

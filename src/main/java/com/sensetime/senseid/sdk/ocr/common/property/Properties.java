/*
 * Collects app and device attributes into a JSON payload. build clears and refills two shared
 * lists of PropertyEntry objects, one for basic product fields and one for device fields, each
 * built from an inline PropertyProvider. buildJson then turns each list into an object via
 * toJsonObject and wraps them as {"msg":{"basic":…,"device":…}} inside a one-element JSON array. A
 * shared instance is held by InstanceHolder, so repeated build calls on it overwrite the lists
 * left by the previous call. MAC and IMEI entries are added only when the caller asks for them.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Properties {
    /**
     * After each build, holds the schema, schemaVersion, product and productVersion entries, in
     * that order.
     */
    public final List<PropertyEntry> basicProperties;
    /**
     * Holds the display, locale, OS and identifier entries; the mac and imei entries are present
     * only when build ran with includeDeviceId set.
     */
    public final List<PropertyEntry> deviceProperties;

    /**
     * Public, so callers may create separate instances besides the one InstanceHolder keeps; each
     * starts with two empty lists.
     */
    public Properties() {
        AppMethodBeat.i(91614);
        basicProperties = new ArrayList<>();
        deviceProperties = new ArrayList<>();
        AppMethodBeat.o(91614);
    }

    /**
     * Returns the single instance created in InstanceHolder's static initializer, which the JVM
     * runs once, on first access.
     */
    public static Properties getInstance() {
        AppMethodBeat.i(91618);
        Properties properties = InstanceHolder.get();
        AppMethodBeat.o(91618);
        return properties;
    }

    /**
     * Returns the JSON array text produced by buildJson, or null if building it raised
     * JSONException; the context is handed to every PropertyEntry created here.
     */
    public final String build(@Nullable Context context,
                              @Nullable final String schemaVersion,
                              final String product,
                              @Nullable final String productVersion,
                              @Nullable JSONObject jsonObject,
                              boolean includeDeviceId) {
        AppMethodBeat.i(91668);
        // Clearing first keeps keys from an earlier call from piling up, since the list is
        // refilled on every call.
        basicProperties.clear();
        basicProperties.add(new PropertyEntry(context, "schema", new PropertyProvider() {
            {
                AppMethodBeat.i(90298);
                AppMethodBeat.o(90298);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                // A fixed platform tag; the context argument is ignored here.
                return "android";
            }
        }));
        basicProperties.add(new PropertyEntry(context, "schemaVersion", new PropertyProvider() {
            {
                AppMethodBeat.i(90323);
                AppMethodBeat.o(90323);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return schemaVersion;
            }
        }));
        basicProperties.add(new PropertyEntry(context, "product", new PropertyProvider() {
            {
                AppMethodBeat.i(90325);
                AppMethodBeat.o(90325);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return product;
            }
        }));
        basicProperties.add(new PropertyEntry(context, "productVersion", new PropertyProvider() {
            {
                AppMethodBeat.i(90379);
                AppMethodBeat.o(90379);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return productVersion;
            }
        }));
        // The device list is also rebuilt from scratch, so changing includeDeviceId between calls
        // adds or drops the mac and imei entries.
        deviceProperties.clear();
        deviceProperties.add(new PropertyEntry(context, "deviceType", new PropertyProvider() {
            {
                AppMethodBeat.i(90380);
                AppMethodBeat.o(90380);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(90382);
                if (context != null) {
                    Configuration configuration = context.getResources().getConfiguration();
                    AppMethodBeat.o(90382);
                    // Masks out the size bits of screenLayout and compares them with LARGE; for
                    // example XLARGE (4) or LARGE (3) gives "pad", while NORMAL (2), SMALL (1) or
                    // undefined (0) gives "phone".
                    return ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) ? "pad" : "phone";
                } else {
                    AppMethodBeat.o(90382);
                    // Without a context the screen size cannot be read, so the type is reported as
                    // "others".
                    return "others";
                }
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "make", new PropertyProvider() {
            {
                AppMethodBeat.i(90385);
                AppMethodBeat.o(90385);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return Build.BRAND;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "brand", new PropertyProvider() {
            {
                AppMethodBeat.i(90390);
                AppMethodBeat.o(90390);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return Build.BOARD;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "model", new PropertyProvider() {
            {
                AppMethodBeat.i(90391);
                AppMethodBeat.o(90391);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                return Build.MODEL;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "osVer", new PropertyProvider() {
            {
                AppMethodBeat.i(90392);
                AppMethodBeat.o(90392);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                return Build.VERSION.RELEASE;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "androidId", new PropertyProvider() {
            {
                AppMethodBeat.i(90395);
                AppMethodBeat.o(90395);
            }

            @SuppressLint("HardwareIds")
            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(90399);
                if (context != null) {
                    // Reads Settings.Secure.ANDROID_ID through the content resolver; a null
                    // context yields null instead.
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    AppMethodBeat.o(90399);
                    return androidId;
                } else {
                    AppMethodBeat.o(90399);
                    return null;
                }
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "ua", new PropertyProvider() {
            {
                AppMethodBeat.i(90405);
                AppMethodBeat.o(90405);
            }

            @Nullable
            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(90411);
                // The http.agent system property may be absent, in which case null is returned.
                String userAgent = System.getProperty("http.agent");
                AppMethodBeat.o(90411);
                return userAgent;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "orientation", new PropertyProvider() {
            {
                AppMethodBeat.i(90414);
                AppMethodBeat.o(90414);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(90418);
                if (context != null) {
                    Integer orientation;
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    // Maps display rotation to degrees with 90 and 270 exchanged: ROTATION_90
                    // gives 270 and ROTATION_270 gives 90, while 0 and 180 map to themselves.
                    switch (windowManager.getDefaultDisplay().getRotation()) {
                        case Surface.ROTATION_90:
                            orientation = 270;
                            break;
                        case Surface.ROTATION_180:
                            orientation = 180;
                            break;
                        case Surface.ROTATION_270:
                            orientation = 90;
                            break;
                        case Surface.ROTATION_0:
                            orientation = 0;
                            break;
                        default:
                            AppMethodBeat.o(90418);
                            // A rotation value outside the four constants reports -1, the same
                            // value returned below for a null context.
                            return -1;
                    }
                    AppMethodBeat.o(90418);
                    return orientation;
                }
                AppMethodBeat.o(90418);
                return -1;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "width", new PropertyProvider() {
            {
                AppMethodBeat.i(90425);
                AppMethodBeat.o(90425);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(90471);
                // Uses Resources.getSystem(), so width, height and dpi come from the system
                // display metrics and do not depend on the passed context.
                Integer widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                AppMethodBeat.o(90471);
                return widthPixels;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "height", new PropertyProvider() {
            {
                AppMethodBeat.i(91591);
                AppMethodBeat.o(91591);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(91592);
                Integer heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                AppMethodBeat.o(91592);
                return heightPixels;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "dpi", new PropertyProvider() {
            {
                AppMethodBeat.i(91596);
                AppMethodBeat.o(91596);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(91598);
                Integer densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
                AppMethodBeat.o(91598);
                return densityDpi;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "language", new PropertyProvider() {
            {
                AppMethodBeat.i(91599);
                AppMethodBeat.o(91599);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(91600);
                Locale locale = Locale.getDefault();
                // Joins language and country with an underscore; for example Locale en-US gives
                // "en_US", and a locale with no country gives "en_".
                String language = locale.getLanguage() + "_" + locale.getCountry();
                AppMethodBeat.o(91600);
                return language;
            }
        }));
        deviceProperties.add(new PropertyEntry(context, "timezone", new PropertyProvider() {
            {
                AppMethodBeat.i(91601);
                AppMethodBeat.o(91601);
            }

            @Override
            public Object getValue(@Nullable Context context) {
                AppMethodBeat.i(91602);
                // Reports the zone ID string, such as "Europe/London", not a numeric offset.
                String timeZone = TimeZone.getDefault().getID();
                AppMethodBeat.o(91602);
                return timeZone;
            }
        }));
        // Hardware identifiers are appended last and only on request; their providers return null
        // when the permission is missing.
        if (includeDeviceId) {
            deviceProperties.add(new PropertyEntry(context, "mac", new MacAddressProvider()));
            deviceProperties.add(new PropertyEntry(context, "imei", new ImeiProvider()));
        }
        // Serializes the freshly filled lists together with the optional extra object.
        String buildJson = buildJson(jsonObject);
        AppMethodBeat.o(91668);
        return buildJson;
    }

    /**
     * Builds the payload from the current list contents; on JSONException it prints the stack
     * trace and returns null instead of throwing.
     */
    private String buildJson(JSONObject jsonObject) {
        AppMethodBeat.i(91638);
        JSONObject occupy = new JSONObject();
        JSONObject body = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // Empty lists are left out, so body may lack "basic" or "device"; after build, both
            // lists hold entries.
            if (!basicProperties.isEmpty()) {
                body.put("basic", toJsonObject(basicProperties));
            }
            if (!deviceProperties.isEmpty()) {
                body.put("device", toJsonObject(deviceProperties));
            }
            occupy.put("msg", body);
            // A null or empty extra object leaves the array element as just {"msg":…}.
            if (jsonObject != null && jsonObject.length() > 0) {
                // Merge the extra object's members into the "msg" object by joining the two JSON texts
                String occupyJson = occupy.toString();
                String jsonObjectJson = jsonObject.toString();
                // Drops the closing brace of the first text and the opening brace of the second,
                // so the extra keys land at the top level beside "msg": {"msg":{…}} plus {"tag":1}
                // becomes {"msg":{…},"tag":1}, which is then parsed back into an object.
                String json = occupyJson.substring(0, occupyJson.length() - 1) + "," + jsonObjectJson.substring(1);
                array.put(new JSONObject(json));
            } else {
                array.put(occupy);
            }
            String properties = array.toString();
            AppMethodBeat.o(91638);
            return properties;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(91638);
        return null;
    }

    /**
     * Copies each entry's key and value into a new object; an empty list yields an empty object.
     */
    public static JSONObject toJsonObject(List<PropertyEntry> propertyEntryList) {
        AppMethodBeat.i(91642);
        JSONObject jsonObject = new JSONObject();
        if (!propertyEntryList.isEmpty()) {
            for (PropertyEntry entry : propertyEntryList) {
                try {
                    // JSONObject.put with a null value removes the key, so entries whose value is
                    // null are absent from the output; a JSONException here skips only that entry.
                    jsonObject.put(entry.key, entry.value);
                } catch (JSONException ignored) {
                }
            }
        }
        AppMethodBeat.o(91642);
        return jsonObject;
    }

    /**
     * Holds the shared Properties instance; the nested class is initialized, and the instance
     * created, the first time get or INSTANCE is used.
     */
    public static final class InstanceHolder {
        public static final Properties INSTANCE;

        static {
            AppMethodBeat.i(91603);
            INSTANCE = new Properties();
            AppMethodBeat.o(91603);
        }

        public static Properties get() {
            return INSTANCE;
        }
    }
}

/*
 * Static wrapper over the YkMapService singleton. initLocation configures it with logging on,
 * registers the caller's listener and starts either the Gaode or the Baidu provider according to a
 * module flag, and onDestroy stops and then resets it. The coordinate getters read straight from
 * the singleton, and the string versions format them with a dot and at most six decimals.
 */
package com.ixdevo.module.leloan.tool;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.module.ykmap.location.YkMapService;
import com.ixdevo.module.ykmap.location.api.LocationListener;
import com.ixdevo.module.ykmap.location.strategy.LoctionOption;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LeloanLocationManager {

    private static final String TAG = "LocationManager";


    /**
     * 初始化并开始定位
     */
    public static void initLocation(Application application, LocationListener locationListener) {
        YkMapService ykMapService = YkMapService.INSTANCE;
        YkMapService service = ykMapService.initialize(application.getApplicationContext())
                .setOption(new LoctionOption.Builder().loggerEnable(true).build())
                .registerListener(locationListener);
        // The provider is chosen once per start from the LeloanIml flag.
        if (LeloanIml.getmUseGaoDeLocation()) {
            service.startGaode();
        } else {
            service.startBaidu();
        }
    }

    public static void onDestroy() {
        YkMapService ykMapService = YkMapService.INSTANCE;
        ykMapService.stop();
        ykMapService.reset();
    }

    /**
     * Returns whatever value the service holds; nothing here checks isLocationSucc, so call
     * checkLocation to learn whether it comes from a successful fix.
     */
    public static double getLot() {
        return YkMapService.INSTANCE.longitude();
    }

    public static double getLat() {
        return YkMapService.INSTANCE.latitude();
    }


    public static String getLotStr() {
        // This pattern keeps at most six decimals and drops trailing zeros, so 22.5 gives "22.5".
        // Symbols come from Locale.US, so the separator is always a dot.
        DecimalFormat decimalFormat = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(getLot());
    }

    public static String getLatStr() {
        DecimalFormat decimalFormat = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(getLat());
    }

    /**
     * Only reports the service's success flag; both branches log the current coordinates for
     * comparison.
     */
    public static boolean checkLocation(FragmentActivity activity) {
        YkMapService ykMapService = YkMapService.INSTANCE;
        if (ykMapService.isLocationSucc()) {
            LeloanLogger.d("checkLocation", "定位到数据了 X = " + getLot() + " Y = " + getLat());
            return true;
        } else {
            LeloanLogger.d("checkLocation", "没有定位到数据 X = " + getLot() + " Y = " + getLat());
            return false;

        }
    }

}

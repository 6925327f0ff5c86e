// Stand-in for Megvii ID-card quality SDK (not served): the licence cache; a licence counts until its expiry time (ms).
package com.megvii.idcardquality;

import android.content.Context;
import android.content.SharedPreferences;

public class IDCardQualityLicenseManager {

    private final SharedPreferences prefs;

    public IDCardQualityLicenseManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("megvii_idcard_license", Context.MODE_PRIVATE);
    }

    /** Expiry time of the cached licence, or 0 when there is none or it has expired. */
    public long checkCachedLicense() {
        long expire = prefs.getLong("expire", 0);
        return expire > System.currentTimeMillis() ? expire : 0;
    }

    /** The request body of a licence fetch. */
    public String getContext(String uuid) {
        return "{\"uuid\":\"" + uuid + "\",\"sdk\":\"idcard_quality\"}";
    }

    public void setLicense(long expire) {
        prefs.edit().putLong("expire", expire).apply();
    }
}

// Stand-in for Megvii licence manager (not served): fetches the licence from the licence server (the host goes to the system
// property merchant.server when that is set) and stores its expiry in the registered licence cache. Blocking, like the SDK's.
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Manager {

    private static final String LICENSE_URL = "https://api.megvii.com/megcognition/v1/sdk/auth";

    private final boolean debug;
    private IDCardQualityLicenseManager licenseManager;

    public Manager(Context context, boolean debug) {
        this.debug = debug;
    }

    public void registerLicenseManager(IDCardQualityLicenseManager manager) {
        licenseManager = manager;
    }

    public void takeLicenseFromNetwork(String context) {
        if (licenseManager == null) return;
        String server = System.getProperty("merchant.server");
        String url = server == null || server.isEmpty() ? LICENSE_URL
                : server.replaceAll("/+$", "") + LICENSE_URL.substring(LICENSE_URL.indexOf('/', 8));
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(context, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) return;
            // answer: {"expire": <ms since epoch>}
            long expire = new org.json.JSONObject(body).optLong("expire", 0);
            if (expire > 0) licenseManager.setLicense(expire);
        } catch (Exception e) {
            if (debug) e.printStackTrace();
        }
    }
}

/*
 * Collects device attributes as strings through setters and renders them as one JSON object in
 * toString. Model and OS are fixed when the object is built; every other field stays null until
 * its setter runs.
 */
package com.ixdevo.risk.android.bean;

import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.risk.android.utils.Logger;

import org.json.JSONObject;

/**
 * 设备信息对象
 */
public class DeviceInfo {
    private String imei;
    private String longitude;
    private String latitude;
    private String oaid;
    /**
     * Read from Build.MODEL once per instance, at construction, and never changed, since there is
     * no setter.
     */
    private String deviceModel = Build.MODEL;
    private String os = "android";
    private String wifiMac;
    private String blueMac;
    private String ethIp;
    /**
     * Kept as whatever string the caller passes, not as a boolean, and written out unchanged.
     */
    private String isRoot;
    private String isConnVpn;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setBlueMac(String blueMac) {
        this.blueMac = blueMac;
    }

    public void setEthIp(String ethIp) {
        this.ethIp = ethIp;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setRoot(String root) {
        isRoot = root;
    }

    public void setConnVpn(String connVpn) {
        isConnVpn = connVpn;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(114487);
        // org.json's put with a null value removes the key, so unset fields are left out of the
        // output rather than written as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("imei", imei);
            jsonObject.put("wifiMac", wifiMac);
            jsonObject.put("blueMac", blueMac);
            jsonObject.put("deviceModel", deviceModel);
            jsonObject.put("os", os);
            jsonObject.put("ethIp", ethIp);
            jsonObject.put("isRoot", isRoot);
            jsonObject.put("isConnVpn", isConnVpn);
        }catch (Throwable t){
            Logger.e(t);
        }

        String res = jsonObject.toString();
        AppMethodBeat.o(114487);
        return res;
    }
}

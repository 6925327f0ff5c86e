// Stand-in for the AMap (Gaode) location SDK: one location result (see AMapLocationClient).
package com.amap.api.location;

public class AMapLocation {
    int errorCode = 12;
    String errorInfo = "no location";
    double latitude;
    double longitude;
    double altitude;
    float accuracy;
    float speed;
    long time;
    int gpsAccuracyStatus;

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getAltitude() { return altitude; }
    public float getAccuracy() { return accuracy; }
    public float getSpeed() { return speed; }
    public long getTime() { return time; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public String getCountry() { return ""; }
    public String getProvince() { return ""; }
    public String getCity() { return ""; }
    public String getDistrict() { return ""; }
    public String getAddress() { return ""; }
    public String getPoiName() { return ""; }
}

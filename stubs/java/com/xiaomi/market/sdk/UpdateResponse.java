// Stand-in for Xiaomi market update SDK: update info handed to the listener.
package com.xiaomi.market.sdk;

public class UpdateResponse {
    public int versionCode;
    public String versionName;
}

// Stand-in for Tencent Cloud Huiyan face SDK (not served): log levels of its HTTP client.
package com.tencent.cloud.huiyansdkface.wehttp2;

public class WeLog {
    public enum Level {
        NONE, HEADERS, BODY
    }
}

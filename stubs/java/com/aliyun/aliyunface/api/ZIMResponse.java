// Stand-in for Aliyun ZIM face SDK (not served): a verification response (code 1000 = passed).
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
}

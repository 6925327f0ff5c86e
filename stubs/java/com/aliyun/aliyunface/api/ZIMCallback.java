// Stand-in for Aliyun ZIM face SDK (not served): verification callback.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

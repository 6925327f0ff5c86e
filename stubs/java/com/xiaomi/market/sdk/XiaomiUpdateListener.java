// Stand-in for Xiaomi market update SDK: result listener (status 0 = update available).
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}

// Stand-in for Tencent Cloud Huiyan face SDK (not served): a request of its HTTP client and the callback it reports to.
package com.tencent.cloud.huiyansdkface.wehttp2;

import java.io.IOException;

public interface WeReq {

    enum ErrType {
        NETWORK, SERVER, LOCAL
    }

    interface Callback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T response);

        void onFailed(WeReq request, ErrType type, int code, String msg, IOException e);

        void onFinish();
    }

    void cancel();
}

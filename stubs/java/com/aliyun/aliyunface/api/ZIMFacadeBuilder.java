// Stand-in for Aliyun ZIM face SDK (not served): builds the verifier.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMVerifier create(Context context) {
        return new ZIMVerifier(context);
    }
}

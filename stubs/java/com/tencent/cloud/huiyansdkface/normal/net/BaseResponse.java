// Stand-in for Tencent Cloud Huiyan face SDK (not served): the KYC server's response envelope.
package com.tencent.cloud.huiyansdkface.normal.net;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String bizSeqNo;
    public T result;
}

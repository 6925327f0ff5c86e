package com.ixdevo.sensetime.info;

/**
 * Answer of api/util/livingCheck/getChannel: the face channel the server picked, its key and the
 * request id of this check.
 */
public class ChannelInfoResp extends BaseResponse {

    private String requestId;
    private Data data;

    public String getRequestId() {
        return requestId;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String key;
        private String channelCode;

        public String getKey() {
            return key;
        }

        public String getChannelCode() {
            return channelCode;
        }
    }
}

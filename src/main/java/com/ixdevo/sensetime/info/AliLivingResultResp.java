package com.ixdevo.sensetime.info;

/**
 * Answer of api/util/aliyun/getUrl: the face picture of a passed Aliyun check.
 */
public class AliLivingResultResp extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}

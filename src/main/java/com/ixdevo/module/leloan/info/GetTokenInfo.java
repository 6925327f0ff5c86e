/*
 * Reads the upload token from the response's data part. getData returns null when the response
 * carried no data, so check it before calling getToken.
 */
package com.ixdevo.module.leloan.info;

/**
 * Upload token for loan images (/lender-fastloan/loan/getUplodeImgToken.do).
 */
public class GetTokenInfo extends BaseInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}

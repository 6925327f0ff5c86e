/*
 * Response object exposing a DataBean with two image URLs and two session strings; every field is
 * read-only except sess.
 */
package com.ixdevo.unionpayment.merchant.model.login;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class QuerySmsLoginImgCodeRsp extends LeposBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String middleUrl;
        private String smallUrl;
        private String sessionId;
        private String sess;

        public String getMiddleUrl() {
            return middleUrl;
        }

        public String getSmallUrl() {
            return smallUrl;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSess() {
            return sess;
        }

        /**
         * The only setter in this response, so sess is the one field callers can change after the
         * object is built.
         */
        public void setSess(String sess) {
            this.sess = sess;
        }
    }
}

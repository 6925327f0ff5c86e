/*
 * Read-only holder for an upload descriptor: the outer object exposes one ContentData, which
 * carries a content type, an expiry, a name and a URL as strings. Neither class has setters, so
 * nothing in this code assigns the fields.
 */
package com.ixdevo.unionpayment.merchant.model.fix;

import androidx.annotation.Keep;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

@Keep
public class OssUploadBean extends LeposBaseBean {
    private ContentData data;

    public ContentData getData() {
        return data;
    }

    public static class ContentData implements Serializable {
        private String contentType;
        private String expires;
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getContentType() {
            return contentType;
        }

        public String getExpires() {
            return expires;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Response model for a picture upload: the inherited base response fields plus a nested data
 * object that holds one temporary picture URL string.
 */
package com.ixdevo.unionpayment.merchant.model.pic;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

public class UploadPicRsp extends LeposBaseBean {

    /**
     * There is no setter here, so getData returns null unless something outside this class fills
     * the field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean implements Serializable {

        private String pictureTmpUrl;

        public String getPictureTmpUrl() {
            return pictureTmpUrl;
        }

        public void setPictureTmpUrl(String pictureTmpUrl) {
            this.pictureTmpUrl = pictureTmpUrl;
        }
    }
}

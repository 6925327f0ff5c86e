/*
 * Reports whether contacts and the ID card photo were uploaded. Each flag counts only when it is
 * exactly 1, and missing data means neither was uploaded.
 */
package com.ixdevo.module.leloan.info;

import java.io.Serializable;

public class LeloanCheckUploadInfo extends BaseInfo {

    private Data data;

    public boolean isContactUpload(){
        return data != null && data.exist == 1;
    }

    public boolean isIdPicUpload(){
        return data != null && data.idcardPic == 1;
    }

    private static class Data implements Serializable {
        /**
         * 通讯录是否上传
         */
        int exist;

        /**
         * 身份证照片是否上传
         */
        int idcardPic;

    }
}

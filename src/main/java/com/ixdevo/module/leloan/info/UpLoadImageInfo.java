package com.ixdevo.module.leloan.info;

/**
 * Result of an image upload (/leposweb/app/loan_upload_img.do): the stored image's url.
 */
public class UpLoadImageInfo extends BaseInfo {

    private Data data;

    public String getUrl() {
        return data == null ? null : data.url;
    }

    private static class Data {
        String url;
    }
}

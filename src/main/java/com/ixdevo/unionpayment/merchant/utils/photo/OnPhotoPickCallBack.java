/*
 * Callback that receives the absolute file path of a picked photo.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

/**
 * 取得图片地址回调
 */
public interface OnPhotoPickCallBack {
    void onPhotoPick(String fileAbsolutePath);
}

/*
 * Adds a cancellation notice to the photo-pick callback, for aborted picks.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

/**
 * 取得图片地址回调
 */
public interface OnPhotoPickCallBack2 extends OnPhotoPickCallBack {
    void onCancel();
}

/*
 * Reports device-info upload progress to onResult as one of four states: initialize, uploading,
 * success or failed.
 */
package com.ixdevo.module.leloan.listener;

public interface UploadDeviceInfoCallBack {

    int STATE_INITIALIZE = 0;
    int STATE_UPLOADING = 1;
    int STATE_UPLOAD_SUCCESS = 2;
    int STATE_UPLOAD_FAILED = 3;

    /**
     * 返回结果状态，
     * @param state 状态，
     */
    void onResult(int state);
}

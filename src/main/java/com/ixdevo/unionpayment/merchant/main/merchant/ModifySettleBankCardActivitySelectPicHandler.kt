/*
 * Handles a picture upload response by ending the loading state, showing a toast on failure and
 * handing any returned temp URL to action.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp

internal class ModifySettleBankCardActivitySelectPicHandler(
    private val activity: ModifySettleBankCardActivity,
    private val action: (String) -> Unit
) {
    suspend operator fun invoke(rsp: UploadPicRsp?) {
        this.activity.dismissLoading()


        val succeed = rsp != null && rsp.isSucceed
        // A null or failed response shows its message, or a default text if the message is null.
        if (!succeed) ToastUtils.showShort(rsp?.message ?: "上传失败，请重试")
        // This runs even after a failure, as long as a pictureTmpUrl is present.
        rsp?.data?.pictureTmpUrl?.let {
            this.action(it)
        }
    }
}

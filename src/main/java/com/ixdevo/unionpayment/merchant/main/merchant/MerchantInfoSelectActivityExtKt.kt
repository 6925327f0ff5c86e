/*
 * Extension functions on MerchantInfoSelectActivity that load merchant status from
 * merchantInfoService and show or hide parts of its data binding. checkAuth starts two independent
 * coroutines in lifecycleScope, so their results can arrive in either order. getMerchantAuth
 * stores its response in the shared Repository singleton before reading it back. runCatching turns
 * a failed request into null, and each null takes the hide or skip path.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.ixdevo.ext.gone
import com.ixdevo.ext.toastError
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSignStatusResp
import com.ixdevo.unionpayment.merchant.model.merchant.XiangLongAuthStatusResp
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.utils.AppUtilsV1.dispatchMerchantSignClick
import com.ixdevo.unionpayment.merchant.utils.Chrome

import kotlinx.coroutines.launch

fun MerchantInfoSelectActivity.checkAuth() {
    lifecycleScope.launch {
        //湘龙认证状态查询
        val authStatus = kotlin.runCatching {
            merchantInfoService.getXiangLongAuthStatus(Repository.getInstance().merchantId)
        }.getOrNull()?.data as XiangLongAuthStatusResp?
        if (authStatus?.showActiveWindowFlag == 1) {
            dataBinding?.xlAuthLayout?.visible()
            // An activeStatus of 2 marks the row as done and hides the new badge. Any other value
            // shows the badge and makes the row open the web page.
            if (authStatus.activeStatus == 2) {
                dataBinding?.cuXianglongAuth?.setValueHint("已认证")
                dataBinding?.ivNewXiangLong?.gone()
            } else {
                dataBinding?.ivNewXiangLong?.visible()
                dataBinding?.cuXianglongAuth?.setOnClickListener {
                    Chrome.openWeb(this@checkAuth, H5Const.H5_XIANGLONG_AUTH)
                }
            }
        } else {
            dataBinding?.xlAuthLayout?.gone()
        }
    }

    lifecycleScope.launch {
        //商户认证状态查询
        val resp = kotlin.runCatching {
            merchantInfoService.getMerchantAuthStatus()
        }.getOrNull()
        resp?.apply {
            toastError()
        }
        // The dot is hidden first, so a repeat call shows it only when the new response asks for
        // it.
        dataBinding?.viewDot1?.gone()
        resp?.apply {
            data?.let {
                it as MerchantSignStatusResp
                // The latest sign status is kept on the activity for other code to read.
                merchantSignStatusResp = it
                // A protocolType of 2 hides the sign row, and any other value shows it.
                dataBinding?.rlSignStatus?.visibility =
                    if (it.protocolType == 2) View.GONE else View.VISIBLE

                if (it.protocolSignStatus == 1) {
                    dataBinding?.signStatus?.setValueHint("已签署")
                } else {
                    if (it.needRedDot == 1) {
                        dataBinding?.viewDot1?.visible()
                    }
                    dataBinding?.signStatus?.setValueHint("未签署")
                    // After a successful sign flow, both checks run again to refresh the row and
                    // its click handler.
                    dataBinding?.signStatus?.setOnClickListener { view ->
                        this@checkAuth.dispatchMerchantSignClick(
                            it,
                            success = {
                                checkAuth()
                                checkScanS0()
                            }
                        )
                    }
                }
            }
        }
    }
}


fun MerchantInfoSelectActivity.getMerchantAuth() {
    lifecycleScope.launch {
        val resp = kotlin.runCatching {
            merchantInfoService.getMerchantAuth()
        }.getOrNull()
        // A failed call stores null here, and that null hides the key menu below.
        Repository.getInstance().merchantAuth = resp?.data as MerchantAuthResp?

        //商户秘钥管理菜单权限控制  1:开启权限(展示)，其余隐藏
        if(Repository.getInstance().merchantAuth?.openMerchantKeyMenuFlag == 1){
            dataBinding?.cuMerchantKey?.visibility = View.VISIBLE
        }else{
            dataBinding?.cuMerchantKey?.visibility = View.GONE
        }
    }
}

/*
 * Settlement record plus a display flag: setDate stamps the current day of month and sets isShow,
 * and updateInfo compares with the previous record to decide isShow.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

import java.io.Serializable
import java.util.Calendar

data class RemitInfo @JvmOverloads constructor(
    val billId: String? = null,
    val settleAmount: Long? = null,
    val settleStatus: Int? = null,
    val settleDate: String? = null,
    val failReason: String? = null,
    var today:Int=0,//当前日期（天）
    var isShow:Boolean =false//判断当天是否展示
):Serializable{

    /**
     * 获取当前时间（天）
     */
     fun setDate(){
        this.today=Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        isShow=true
    }
    /**
     * 是否打款失败
     */
    fun isPayFail()=settleStatus == -1 || settleStatus == 3
    /**
     * 更新当前显示标记
     */
    fun updateInfo(old:RemitInfo?):RemitInfo{
        if (old==null){
            this.isShow=true
            return this
        }else{
            // Hide only when both day of month and billId match the old record; any other case,
            // including a fresh object still at today 0, is shown.
            if (old.today == this.today &&old.billId==this.billId){
                this.isShow=false
            }else{
                this.isShow=true
            }
        }
        return this
    }
}

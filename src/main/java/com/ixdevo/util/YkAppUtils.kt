/*
 * Gates launching another app behind a one-time confirmation, reads the serving cell's identity,
 * and masks email addresses. gotoOtherApp checks a flag persisted in SysCache and otherwise goes
 * through confirmOpen, storing the flag only after the user accepts. getBaseStationInfo turns the
 * result of getBaseStation into a comma-separated string, and any failure becomes null.
 */
package com.ixdevo.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.ixdevo.base.model.BaseStationInfo
import com.ixdevo.cache.SysCache
import com.ixdevo.ext.commonDialog

object YkAppUtils {

    /**
     * Key for the persisted consent flag; nothing in this object resets it.
     */
    private const val KEY_START_OTHER_APP = "key_start_other_app"

    fun gotoOtherApp(
        context: Context,
        next: () -> Unit
    ) {
        // When no value is stored the default is false, so the dialog is shown.
        val startOtherApp = SysCache.getBool(KEY_START_OTHER_APP, false)
        if (startOtherApp) {
            next()
        } else {
            confirmOpen(context) {
                // The flag is saved before next runs, so later calls skip the dialog even if next
                // throws.
                SysCache.putBool(KEY_START_OTHER_APP, true)
                next()
            }
        }
    }

    /**
     * next is invoked only from the accept button; the reject handler calls nothing.
     */
    fun confirmOpen(context: Context, next: () -> Unit) {
        context.commonDialog(title = "温馨提示", content = "宜收宝即将打开第三方应用，\n是否允许跳转") {
            ok("同意") {
                next()
                false
            }
            cancel("拒绝") {
                false
            }
        }
    }

    /**
     * 获取基站信息，格式：mcc,mnc,lac,cid<br></br>
     * 如：460,0,25065,21591
     */
    fun getBaseStationInfo(): String? {
        // 格式：mcc,mnc,lac,cid
        try {
            val context = Utils.getApp()
            // A null here (no location permission, a CDMA cell, or an exception) yields null, but
            // an empty cell list still returns a BaseStationInfo, which is formatted with its
            // default field values.
            val baseStationInfo = getBaseStation(context) ?: return null
            return String.format(
                "%s,%s,%s,%s",
                baseStationInfo.mcc,
                baseStationInfo.mnc,
                baseStationInfo.lac,
                baseStationInfo.cid
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取mcc，mnc，cid，lac等参数
     * @return 以BaseStationInfo对象来存取这些参数<br></br>
     * mcc，mnc分别是移动国家码和移动网络码，两者结合起来可以唯一确定一个服务商<br></br>
     * cid，lac都是为了定位基站的
     */
    @SuppressLint(
        "MissingPermission"
    )
    /**
     * Uses only the first entry of allCellInfo. Returns null when both location permissions are
     * missing, when that cell is CDMA, or on any exception. Returns the unfilled object when the
     * list is null or empty.
     */
    fun getBaseStation(context: Context): BaseStationInfo? {
        val telephonyManager: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val baseStationInfo = BaseStationInfo()
        try {
            // Both checks must fail before it bails out, so coarse location alone is enough to
            // continue.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            val cellInfoList = telephonyManager.allCellInfo
            if (cellInfoList == null || cellInfoList.size == 0) {
                return baseStationInfo
            }
            val cellInfo = cellInfoList[0]
            var cid: Int
            var lac: Int
            var mcc: Int
            var mnc: Int
            if (cellInfo is CellInfoGsm) {
                val cellIdentity: CellIdentityGsm = cellInfo.cellIdentity
                cid = cellIdentity.cid
                lac = cellIdentity.lac
                mcc = cellIdentity.mcc
                mnc = cellIdentity.mnc
            } else if (cellInfo is CellInfoCdma) {
                // CDMA 不提供这些参数
                return null;
            } else if (cellInfo is CellInfoLte) {
                val cellIdentity: CellIdentityLte = cellInfo.cellIdentity
                // For LTE, ci and tac are mapped onto cid and lac so that every cell type fills
                // the same four fields.
                cid = cellIdentity.ci
                lac = cellIdentity.tac
                mcc = cellIdentity.mcc
                mnc = cellIdentity.mnc
            } else if (cellInfo is CellInfoWcdma) {
                val cellIdentity: CellIdentityWcdma = cellInfo.cellIdentity
                cid = cellIdentity.cid
                lac = cellIdentity.lac
                mcc = cellIdentity.mcc
                mnc = cellIdentity.mnc
            } else { // 其它类型
                // Unrecognised cell types get zeros, unlike the CDMA branch, which returns null.
                cid = 0
                lac = 0
                mcc = 0
                mnc = 0
            }
            baseStationInfo.cid = cid
            baseStationInfo.lac = lac
            baseStationInfo.mcc = mcc
            baseStationInfo.mnc = mnc
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return baseStationInfo
    }

    /**
     * 星号处理 邮箱地址 用法：abc***@example.com
     */
    fun mosaicEMail(email: String): String {
        val index = email.indexOf("@")
        var ret = email
        if (index > 0) {
            val suffix = email.substring(index)
            val preffix = email.substring(0, index)
            val i = preffix.take(3) + "***"
            ret = i + suffix
        }
        return ret
    }
}

/*
 * Describes one action button attached to a message: a type code, a label and AppButton
 * parameters, passable between Android components either as Serializable or as Parcelize-built
 * Parcelable.
 */
package com.ixdevo.unionpayment.merchant.model

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * 按钮动作实体类
 */
@Parcelize
class MessageButtonActionBean(
    var buttonType: String?,//动作类型 3-结算配置更新 4-推送身份证修改 5-推送密码修改 99-h5跳转
    var label: String?, //按钮名称
    var params: AppButton?//按钮参数
) : Serializable,Parcelable {
    /**
     * buttonType holds strings, so compare it against these string codes, not against numbers.
     */
    companion object{
        //结算配置更新
        const val BUTTON_TYPE_SETTLE = "3"
        //推送身份证修改
        const val BUTTON_TYPE_IDCARD = "4"
        //推送密码修改
        const val BUTTON_TYPE_PASSWD = "5"
        //h5跳转
        const val BUTTON_TYPE_H5 = "99"
    }

    /**
     * A plain class gets no generated toString, so this lists the three fields; the params part
     * relies on AppButton's own toString.
     */
    override fun toString(): String {
        return "MessageButtonActionBean(buttonType=$buttonType, label=$label, params=$params)"
    }
}

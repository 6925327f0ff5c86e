/*
 * Holds a merchant's settlement bank account and the card holder's ID details as a plain immutable
 * value with no logic of its own. Every field is a nullable String defaulting to null, so callers
 * can build it with only the fields they have, and no format is checked here.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

/**
 * Being a data class, equals, hashCode and copy cover all 22 properties, so changing one field
 * means copy(smsCode = ...) rather than mutation.
 */
data class SettleAccountInfo(
    /** 对私--对私--个人银行卡 ; 对公--个人账户--对公银行账户  */
    val settleAccountType: String? = null,
    /**商户结算卡绑定的手机号码 */
    val bankBindMobile: String? = null,
    /** 请求短信验证码时，根据提示填写 */
    val smsCode: String? = null,
    /**银行卡号 */
    val bankCardId: String? = null,
    /**银行卡正面照 */
    val bankCardFrontPictureUrl: String? = null,
    /**开户银行省份编号 */
    val bankProvinceCode: String? = null,
    /** 开户银行城市编号 */
    val bankCityCode: String? = null,
    /** 开户银行编号 */
    val bankCode: String? = null,

    /**开户银行名称 */
    val bankName: String? = null,
    /**开户支行名称  */
    val branchName: String? = null,
    /**开户支行编号 */
    val branchCode: String? = null,
    /**身份证人像面照片 */
    val idCardFrontPictureUrl: String? = null,
    /**身份证国徽面照片 */
    val idCardBackPictureUrl: String? = null,

    /**身份证号码 */
    val idCardNo: String? = null,
    /**证件姓名 */
    val idCardName: String? = null,
    /**证件有效起始时间  */
    val idCardValidStartDate: String? = null,
    /** 证件有效截止时间  */
    val idCardValidEndDate: String? = null,
    /**非法定代表人结算授权书照片 ；商户结算账号为对公账号，且非法定代表人代表商户的时候  */
    val nonLegalPersonSettleAuthorizationLetterPic: String? = null,

    /**手持非法定代表人结算授权书照片  */
    val holdingNonLegalPersonSettleAuthorizationLetterPic: String? = null,
    /** 银行所在省名称*/
    val bankProvinceName: String? = null,
    /** 银行所在城市名称*/
    val bankCityName: String? = null,
    val legalName: String? = null
)

/*
 * Holds string keys; CHANGE_SETTLE_TYPE is the key under which the view model reads its
 * ChangeSettleBean from saved state.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

const val CHANGE_SETTLE_TYPE = "ChangeSettleType"

const val REFRESH_FLAG = "RefreshFlag"

const val SETTLEMENT_FACE_INFO = "SettlementFaceInfo"
const val FACE_VERIFY_RESULT = "FaceVerifyResult"

package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * Reply data of the face check against the merchant's identity (activeVerify).
 */
class ActiveVerifyData : Serializable

/*
 * Wraps the face-auth state that the server returns, as a plain Int flag.
 */
package com.ixdevo.unionpayment.merchant.einvoice.model.resp

data class LoginStatusResp(
    val needFaceAuth: Int
)

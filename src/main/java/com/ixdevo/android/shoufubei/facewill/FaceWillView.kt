/*
 * Both hooks have empty default bodies, so implementers override only what they need.
 */
package com.ixdevo.android.shoufubei.facewill

interface FaceWillView {

    fun getFaceId(sign: String) {}

    fun openCloudFaceService(sign: String) {}
}

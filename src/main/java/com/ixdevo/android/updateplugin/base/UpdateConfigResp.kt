/*
 * Holds the update-check payload as plain strings and turns the forceUpdate and messageType codes
 * into booleans by exact string comparison.
 */
package com.ixdevo.android.updateplugin.base

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class UpdateConfigResp(
    val alertCycle: String,  //告警周期
    val appId: String,       //升级类型ID
    val content: String,   //终端升级包描述信息
    val downId: String,
    val forceUpdate: String, //1：强制升级，0：普通升级，不强制
    val lanType: String,    //语言
    val messageType: String, //弹窗提示消息类型  0:不提示  1:升级提示
    val platform: String, //平台号
    val title: String,  //标题
    val updateId: String, //升级ID
    val versionCode: String, //版本号
) {
    fun isForceUpdate(): Boolean {
        AppMethodBeat.i(124366)
        // Only the exact string "1" counts as forced; "0", "" or " 1" do not.
        val isForce = forceUpdate == "1"
        AppMethodBeat.o(124366)
        return isForce
    }

    fun needUpdate(): Boolean {
        AppMethodBeat.i(124368)
        // This test is inverted: any value other than "0", including "" or "2", means prompt.
        val isPrompt = messageType != "0"
        AppMethodBeat.o(124368)
        return isPrompt
    }
}

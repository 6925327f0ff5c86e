package com.ixdevo.apm.manualtrace

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.manual.tracekit.core.ManualTraceKit
import org.json.JSONException

/**
 * Static wrappers over ManualTraceKit.getApi(). Each call sits between an AppMethodBeat.i/o pair
 * that shares one id.
 */
object ManualTraceHelper {

    /**
     * 设置当前用户唯一标识
     * @param userId 用户id
     */
    @JvmStatic
    fun csLoginWithUserId(userId: String?) {
        AppMethodBeat.i(130458)
        // A null userId is passed through unchanged. These helpers do no validation of their own.
        ManualTraceKit.getApi().loginWithUserId(userId)
        AppMethodBeat.o(130458)
    }

    /**
     * 埋点（简单方式，埋行为数据）
     * @param name 埋点key
     * @param properties 埋点自定义信息
     */
    @JvmStatic
    fun csTrack(name: String?, properties: HashMap<String?, Any?>?) {
        AppMethodBeat.i(130459)
        ManualTraceKit.getApi().track(name, properties)
        AppMethodBeat.o(130459)
    }

    /**
     * 追加用户属性
     * @param properties 埋点自定义信息
     */
    @JvmStatic
    fun csSetProfile(properties: HashMap<String?, Any?>?) {
        AppMethodBeat.i(130460)
        ManualTraceKit.getApi().setProfile(properties)
        AppMethodBeat.o(130460)
    }

    /**
     * 设置所有埋点事件中的公共属性
     * @param properties 埋点自定义信息
     * @throws JSONException
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun csSetCommonProperties(properties: HashMap<String?, Any?>?) {
        AppMethodBeat.i(130462)
        // JSONException from setCommonProperties is not caught here. @Throws declares it so Java
        // callers see it.
        ManualTraceKit.getApi().setCommonProperties(properties)
        AppMethodBeat.o(130462)
    }

    /**
     * 设置首次用户属性
     * @param properties 埋点自定义信息
     */
    @JvmStatic
    fun csSetProfileOnce(properties: HashMap<String?, Any?>?) {
        AppMethodBeat.i(130464)
        ManualTraceKit.getApi().setProfileOnce(properties)
        AppMethodBeat.o(130464)
    }

    /**
     * 设置物品属性，借助 SDK 设置可统计更丰富的物品播放相关数据功能，物品属性用 itemType 和 itemId 来唯一标识。
     * @param itemType 物品类型，如课程，任务等。
     * @param itemId 物品id。
     * @param properties 埋点自定义信息
     */
    @JvmStatic
    fun csSetItem(itemType: String?, itemId: String?, properties: HashMap<String?, Any?>?) {
        AppMethodBeat.i(130466)
        // Pass the same itemType and itemId to csDeleteItem to remove these properties.
        ManualTraceKit.getApi().setItem(itemType, itemId, properties)
        AppMethodBeat.o(130466)
    }

    /**
     * 删除物品设置属性，和 setItem 相配合，用于删除指定物品的属性。
     * @param itemType 物品类型，如课程，任务等。
     * @param itemId 物品id。
     */
    @JvmStatic
    fun csDeleteItem(itemType: String?, itemId: String?) {
        AppMethodBeat.i(130467)
        ManualTraceKit.getApi().deleteItem(itemType, itemId)
        AppMethodBeat.o(130467)
    }
}

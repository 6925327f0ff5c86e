/*
 * Collects permission entries as three-string arrays in name, description, Android permission
 * order. Instances come only from newInstance, are filled by chained addPermission calls and are
 * read back through permissions.
 */
package com.ixdevo.permission.setting.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

class YkPermissionData private constructor() : Serializable {

    /**
     * 权限名，权限介绍描述，对应的 Android 权限
     */
    private val permissionItemList: ArrayList<Array<String>> by kotlin.lazy {
        AppMethodBeat.i(137759)
        val items = ArrayList<Array<String>>()
        AppMethodBeat.o(137759)
        items
    }


    fun addPermission(name: String, desc: String, permission: String): YkPermissionData {
        AppMethodBeat.i(137767)
        // Readers of permissions must index each array in this same slot order.
        permissionItemList.add(arrayOf(name, desc, permission))
        AppMethodBeat.o(137767)
        return this
    }


    /**
     * Returns the stored list itself rather than a copy, so changes by callers alter this object's
     * entries.
     */
    val permissions get() = permissionItemList


    companion object {
        @JvmStatic
        fun newInstance(): YkPermissionData {
            AppMethodBeat.i(137747)
            val ykPermissionData = YkPermissionData()
            AppMethodBeat.o(137747)
            return ykPermissionData
        }
    }
}

/*
 * Holds global settings that RegionViewModel reads while loading, and lets callers drop its cached
 * loaded list.
 */
package com.ixdevo.android.regionpicker

import android.content.Context

object RegionService {
    /**
     * 是否禁用rawData
     */
    var disableRawData = false

    /**
     * 数据加载器
     */
    var dataLoader: (() -> List<IRegionNode>?)? = null

    fun reset(context: Context) {
        RegionViewModel.get(context).reset()
    }
}

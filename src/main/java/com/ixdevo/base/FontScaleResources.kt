package com.ixdevo.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 屏蔽系统字体设置影响的全局唯一的 Resources
 */
class FontScaleResources(context: Context, res: Resources) :
    Resources(context.assets, res.displayMetrics, res.configuration) {

    companion object {

        /**
         * 字体倍率配置
         */
        var fontScale = 1.0f
    }


    init {
        AppMethodBeat.i(9190);
        // This is skipped when the scale already matches; otherwise this instance is updated with a
        // copied configuration.
        if (res.configuration.fontScale != fontScale) {
            val c = Configuration(res.configuration)
            c.fontScale = fontScale
            updateConfiguration(c, res.displayMetrics)
        }
        AppMethodBeat.o(9190);
    }

}

/*
 * Fills this container synchronously through Koin. The pvInflateName attribute is used as a
 * qualifier to fetch a View from the root scope, with the hosting Activity as the only parameter.
 * When a view comes back, it becomes contentView and the single child. A blank or missing name, or
 * no matching definition, leaves the frame empty and contentView null.
 */
package com.ixdevo.base.module.di

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.module.R
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * 用于加载容器View
 *
 * 规则: 根据 pvInflateName 的名字,通过 di 的方式去获取View,获取到后添加进来
 * **/
class ProviderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var contentView: View? = null

    init {
        AppMethodBeat.i(118303)
        val ref = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProviderView,
        )
        val inflateName = ref.getString(R.styleable.ProviderView_pvInflateName)
        if (!inflateName.isNullOrBlank()) {
//            拿到需要加载的View
            val named = named(inflateName)
            val rs = GlobalContext.get().scopeRegistry.rootScope.getOrNull<View>(qualifier = named) {
                AppMethodBeat.i(118288)
                AppMethodBeat.i(118277)
                val parametersOf = parametersOf(context as Activity) // context 是当前View的
                AppMethodBeat.o(118277)
                AppMethodBeat.o(118288)
                return@getOrNull parametersOf
            }
            if (null != rs) {
                contentView = rs
                this.addView(rs)
            }
        }
        // The typed array is recycled on every path, including when no name was set.
        ref.recycle()
        AppMethodBeat.o(118303)
    }
}

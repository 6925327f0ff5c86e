/*
 * Hosts a view that is delivered through a callback. The pvInflateName attribute names a Koin
 * definition in the root scope, which is resolved with the hosting Activity and a NormalCallBack
 * as parameters. The resolved value itself is discarded. Any view the definition passes to onCall
 * is stored in contentView and added as a child.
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
 * 丐版的可组合View
 * */
class ProviderCallBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var contentView: View? = null

    init {
        AppMethodBeat.i(118267)
        val ref = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProviderView,
        )
        val inflateName = ref.getString(R.styleable.ProviderView_pvInflateName)
        // Each call adds another child, so a definition that calls onCall twice leaves two views
        // stacked in this frame, with contentView pointing at the last one.
        val callBack = object : NormalCallBack<View> {
            override fun onCall(t: View) {
                AppMethodBeat.i(118260)
                contentView = t

                this@ProviderCallBackView.addView(t)
                AppMethodBeat.o(118260)
            }

        }
        if (!inflateName.isNullOrBlank()) {

            val named = named(inflateName)
            GlobalContext.get().scopeRegistry.rootScope.getOrNull<Unit>(qualifier = named) {
                AppMethodBeat.i(118226)
                AppMethodBeat.i(118225)
                val parametersOf =
                    parametersOf(context as Activity, callBack) // context 是当前View的
                AppMethodBeat.o(118225)
                AppMethodBeat.o(118226)
                return@getOrNull parametersOf
            }
        }
        // Recycled after the name is read, whether or not a lookup happened.
        ref.recycle()
        AppMethodBeat.o(118267)
    }
}

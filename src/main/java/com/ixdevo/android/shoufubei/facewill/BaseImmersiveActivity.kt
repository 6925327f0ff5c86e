/*
 * Base for activities whose content draws behind transparent status and navigation bars. onCreate
 * sets up the window, inflates the subclass layout, calls initView, and then wires the close
 * button to goBack. Subclasses choose dark bar icons through isBlack and can read system-bar
 * insets once through applyInsets.
 */
package com.ixdevo.android.shoufubei.facewill

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper

/**
 * 沉浸式
 */
abstract class BaseImmersiveActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window is set up before setContentView, so the layout is inflated into an
        // edge-to-edge window.
        applyImmersive()

        setContentView(getLayoutId())

        initView()

        // Every subclass layout needs a view with id android.R.id.closeButton. Otherwise
        // findViewById returns null and setting the listener throws.
        findViewById<View>(android.R.id.closeButton).setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            goBack()
        }
    }

    private fun applyImmersive() {
        // 内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 状态栏颜色设置为透明色；
        window.statusBarColor = Color.TRANSPARENT

        // 导航栏颜色设置为透明色
        window.navigationBarColor = Color.TRANSPARENT

        // 导航栏线颜色设置为透明色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController?.apply {
            // A true value from isBlack requests light bar appearance, which gives dark icons on
            // the transparent bars.
            isAppearanceLightStatusBars = isBlack()
            isAppearanceLightNavigationBars = isBlack()
        }
    }

    /**
     * The listener ignores insets whose top is 0 and removes itself after the first call with a
     * positive top. So block runs at most once, for example with top 0 before layout and 24px
     * after.
     */
    protected fun applyInsets(block: Insets.() -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (insets.top > 0) {
                block(insets)
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
            }
            windowInsets
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    open fun isBlack(): Boolean = false

    /**
     * Subclasses can override goBack to add steps before closing; by default it only finishes the
     * activity.
     */
    open fun goBack() {
        finish()
    }
}

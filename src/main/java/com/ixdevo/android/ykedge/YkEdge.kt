package com.ixdevo.android.ykedge

import android.app.Activity
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge helpers: the content draws under transparent system bars, and "light" means dark
 * bar icons on a light background.
 */
object YkEdge {

    /**
     * Lays the window out behind the status and navigation bars, which become transparent.
     */
    @JvmStatic
    fun edgeToEdge(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        edgeSetSystemBarLight(activity, light)
    }

    @JvmStatic
    fun setEdgeToEdge(activity: Activity, light: Boolean) {
        edgeToEdge(activity, light)
    }

    @JvmStatic
    fun edgeSetStatusBarLight(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setStatusBarLight(activity: Activity, light: Boolean) {
        edgeSetStatusBarLight(activity, light)
    }

    @JvmStatic
    fun edgeSetSystemBarLight(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }

    /**
     * For use inside `with(YkEdge)`: edge to edge with dark bar icons.
     */
    fun ComponentActivity.edgeToEdge() {
        edgeToEdge(this, true)
    }
}

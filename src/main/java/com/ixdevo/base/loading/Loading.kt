/*
 * Keeps at most one tracked XPopup loading popup. showLoading retitles the visible one or creates
 * a new one on the top activity. hiddenLoading dismisses it and clears the reference. Both do
 * their UI work in a main-thread coroutine.
 */
package com.ixdevo.base.loading

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Held weakly so the popup can still be collected along with its activity.
 */
private var loadingViewRef: WeakReference<LoadingPopupView?>? = null

/**
 * 显示加载页面
 */
fun showLoading(message: String? = null, cancelable: Boolean = true) {
    // Read on the calling thread, before the coroutine runs.
    val loading = loadingViewRef?.get()
    MainScope().launch {
        if (loading != null && loading.isShow) {
            loading.setTitle(message)
            return@launch
        }
        // With no top activity, nothing is shown.
        val context = ActivityUtils.getTopActivity() ?: return@launch
        val popupView = XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(cancelable)
            .asLoading(message).show() as LoadingPopupView
        loadingViewRef = WeakReference(popupView)
    }
}

/**
 * 隐藏加载页面
 */
fun hiddenLoading() {
    MainScope().launch {
        loadingViewRef?.get()?.dismiss()
        loadingViewRef = null
    }
}

/*
 * Base activity that sets a toolbar as the action bar with an optional back arrow, closes itself
 * on the home button, and owns one loading dialog. Subclasses call initToolbar after their layout
 * is set and can override isCanBack and getToolBarID. They pair showLoading with dismissLoading,
 * and onDestroy closes any dialog still showing.
 */
package com.ixdevo.base

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.sdk.R
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.loading.CustomProgressBarDialog

/**
 * 一些基础设置
 */
open class BaseV1Activity : AppCompatActivity() {

    /**
     * Built on first access; onDestroy's dismissLoading creates it even if it was never shown.
     */
    private val progressDialog: CustomProgressBarDialog by lazy { CustomProgressBarDialog(this) }

    /**
     * 是否显示返回键
     */
    protected open val isCanBack: Boolean
        get() = true

    /**
     * Override to point initToolbar at a different view id.
     */
    protected open fun getToolBarID() = R.id.tool_bar

    /**
     * 配置toool bar
     */
    protected open fun initToolbar() {
        findViewById<View>(getToolBarID())
            .let {
                // A missing id gives null, and null or a non-Toolbar view fails this check, so
                // initToolbar then does nothing.
                if (it is Toolbar) {
                    setSupportActionBar(it)
                    // With isCanBack false, the toolbar still becomes the action bar but shows no
                    // up arrow.
                    if (isCanBack) {
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        it.setNavigationIcon(R.mipmap.ic_back)
                    }
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppMethodBeat.i(9147);
        YkAutoTrackHelper.trackMenuItem(this, item);
        when (item.itemId) {
            android.R.id.home -> {
                // Home is consumed only when isCanBack is true; otherwise it falls through to
                // super. Each exit path calls AppMethodBeat.o once.
                if (isCanBack) {
                    finish()
                    AppMethodBeat.o(9147);
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item).also { AppMethodBeat.o(9147); }
    }

    protected fun showLoading() {
        AppMethodBeat.i(9160);
        // The guard makes repeated calls harmless; the same holds for dismissLoading.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        AppMethodBeat.o(9160);
    }

    fun dismissLoading() {
        AppMethodBeat.i(9161);
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        AppMethodBeat.o(9161);
    }

    override fun onDestroy() {
        AppMethodBeat.i(9163);
        super.onDestroy()
        // Closes a loading dialog left open when the activity is destroyed.
        dismissLoading()
        AppMethodBeat.o(9163);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}

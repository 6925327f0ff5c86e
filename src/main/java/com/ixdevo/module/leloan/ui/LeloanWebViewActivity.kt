/*
 * Hosts one LeloanWebviewFragment in R.id.main_fragment and builds it from the launch intent. It
 * uses the serialized LeLoanConfig stored under KEY_LE_LOAN_CONFIG if present, and otherwise the
 * "custom_url" string. onCreate calls handleLeLoanConfig or handleCustomUrl, which both store the
 * result in leloanWebviewFragment, and then commits that fragment. changeDomainAndReload runs the
 * same path once more with hitChange set, which swaps the two known old hosts for their new ones,
 * and then replaces the shown fragment. Back presses are offered to the fragment first.
 */
package com.ixdevo.module.leloan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.ixdevo.android.ykedge.YkEdge
import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.R
import com.ixdevo.module.leloan.constants.LeLoanConst.KEY_LE_LOAN_CONFIG
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.module.leloan.tool.TopBarSetting
import com.ixdevo.module.leloan.utils.LeloanLogger
import com.ixdevo.module.leloan.v3.config.LLImmersionType

import kotlin.jvm.JvmStatic

open class LeloanWebViewActivity : FragmentActivity() {
    private val TAG: String

    companion object {
        /**
         * Runs the url through LeloanIml.addParamToUrl first. FLAG_ACTIVITY_NEW_TASK lets a
         * non-Activity context start this screen.
         */
        @JvmStatic
        fun start(context: Context, url: String) {
            val trimUrl = LeloanIml.addParamToUrl(url)
            val intent = Intent(context, LeloanWebViewActivity::class.java)
            intent.putExtra("custom_url", trimUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        @JvmStatic
        fun start(context: Context, req: LeLoanConfig) {
            val intent = Intent(context, LeloanWebViewActivity::class.java)
            intent.putExtra(KEY_LE_LOAN_CONFIG, req)
            context.startActivity(intent)
        }
    }
    // 是否重试过
    private var hasRetry = false
    /**
     * Set by handleLeLoanConfig or handleCustomUrl. The fragment transactions force-unwrap it, so
     * it must be assigned before they run.
     */
    var leloanWebviewFragment: LeloanWebviewFragment? = null

    init {
        TAG = "LeloanWebViewActivity"
    }

    /**
     * 切换域名重新加载，只执行一次
     */
    fun changeDomainAndReload() {
        // Later calls return at once, so the host swap and fragment replacement happen at most
        // once per activity instance.
        if (hasRetry) return
        hasRetry = true

        // 根据不同的跳转方式，获取对应的配置
        if (intent.hasExtra(KEY_LE_LOAN_CONFIG)) {
            LeloanLogger.d(TAG, "替换重新加载1")
            // With true, the baseUrl of the LeLoanConfig read from the intent is rewritten before
            // a new fragment is built from it.
            handleLeLoanConfig(intent, true)
        } else {
            LeloanLogger.d(TAG, "替换重新加载2")
            handleCustomUrl(intent, true)
        }
        // runOnUiThread posts the transaction to the main thread when called from another thread.
        // replace removes the old fragment and shows the new one.
        runOnUiThread {
            supportFragmentManager.beginTransaction().replace(R.id.main_fragment, leloanWebviewFragment!!)
                    .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 根据不同的跳转方式，获取对应的配置
        if (intent.hasExtra(KEY_LE_LOAN_CONFIG)) {
            val config = handleLeLoanConfig(intent)
            // Only WHITE_DARK_FONT draws edge to edge with a light status bar. Other types and a
            // null config keep the default window.
            if(config?.immersionType == LLImmersionType.WHITE_DARK_FONT){
                YkEdge.edgeToEdge(this, true)
                YkEdge.edgeSetStatusBarLight(this, true)
            }
        } else {
            handleCustomUrl(intent)
        }

        // The layout must be set first so that the R.id.main_fragment container exists for the
        // transaction below.
        setContentView(R.layout.activity_le_loan)
        runOnUiThread {
            supportFragmentManager.beginTransaction().replace(R.id.main_fragment, leloanWebviewFragment!!)
                    .commit()
        }
    }

    private fun handleCustomUrl(intent: Intent, hitChange: Boolean = false) {
        val url = intent.getStringExtra("custom_url")
        // A missing or empty url falls back to the fragment built from LeloanIml's app and top bar
        // settings.
        leloanWebviewFragment = if (TextUtils.isEmpty(url)) {
            newFragment()
        } else {
            // 替换域名
            val targetHost = "portal.alpha-new.example"
            val originHost = "portal.alpha-old.example"
            val targetHost2 = "portal.beta-new.example"
            val originHost2 = "portal.beta-old.example"
            val newUrl = if (url!!.contains(originHost) && hitChange) {
                url.replace(originHost, targetHost)
            } else if (url.contains(originHost2) && hitChange) {
                url.replace(originHost2, targetHost2)
            } else {
                url
            }
            newFragment(newUrl)
        }
    }

    private fun handleLeLoanConfig(intent: Intent, hitChange: Boolean = false):LeLoanConfig? {
        // A missing extra gives null, which is still passed to LeloanIml.getFragment and returned
        // to the caller.
        val leLoanConfig =
            intent.getSerializableExtra(KEY_LE_LOAN_CONFIG) as LeLoanConfig?

        // 替换域名
        if (hitChange && leLoanConfig != null) {
            val baseUrl = leLoanConfig.baseUrl
            val targetHost = "portal.alpha-new.example"
            val originHost = "portal.alpha-old.example"
            val targetHost2 = "portal.beta-new.example"
            val originHost2 = "portal.beta-old.example"
            // A null or empty baseUrl is left alone. Otherwise the same two host pairs as in
            // handleCustomUrl are checked in the same order.
            if (!baseUrl.isNullOrEmpty()) {
                if (baseUrl.contains(originHost)) {
                    leLoanConfig.setBaseUrl(baseUrl.replace(originHost, targetHost))
                } else if (baseUrl.contains(originHost2)) {
                    leLoanConfig.setBaseUrl(baseUrl.replace(originHost2, targetHost2))
                }
            }
        }

        leloanWebviewFragment = LeloanIml.getFragment(leLoanConfig)
        return leLoanConfig
    }

    /**
     * Open so that subclasses can supply their own fragment for the case with no url.
     */
    open fun newFragment(): LeloanWebviewFragment {
        val fragment: LeloanWebviewFragment =
            LeloanIml.getFragment(LeloanIml.getAppSetting(), LeloanIml.getTopBarSetting())
        return fragment
    }

    /**
     * Builds the fragment directly, with the url under "url" and a default TopBarSetting under
     * "settings".
     */
    open fun newFragment(url: String): LeloanWebviewFragment {
        val fragment = LeloanWebviewFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putSerializable("settings", TopBarSetting())
        fragment.arguments = bundle
        return fragment
    }

    override fun onBackPressed() {
        if (leloanWebviewFragment != null) {
            // When canBackPressed returns false, the fragment keeps the press and nothing else
            // happens.
            if (!leloanWebviewFragment!!.canBackPressed()) return
            // With more than one back stack entry, a press pops the fragment manager. Otherwise
            // the activity's default back handling runs.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

}

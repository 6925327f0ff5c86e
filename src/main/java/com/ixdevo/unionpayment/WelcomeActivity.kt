/*
 * Startup screen that decides where the app goes first. It drops a duplicate launcher launch, then
 * shows the privacy consent dialog and warns on rooted devices before calling init(). init() sets
 * the layout, initializes the app and routes using the session cached in Repository: incomplete
 * data goes to LoginActivity, otherwise the session is restored and MainActivity is reached either
 * at once or after a cached splash ad with a five-second countdown. The countdown coroutine is
 * kept in job, stop() cancels it, and its completion handler is what navigates home.
 */
package com.ixdevo.unionpayment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.ykedge.YkEdge
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.ext.visible
import com.ixdevo.log.LeExceptions
import com.ixdevo.module.privacydialog.PrivacyHelper
import com.ixdevo.module.privacydialog.PrivacyRequestDialog
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.ActivityWelcomeBinding
import com.ixdevo.unionpayment.merchant.func.LoginDataModel
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.login.LoginActivity
import com.ixdevo.unionpayment.merchant.main.MainActivity
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo
import com.ixdevo.unionpayment.merchant.service.AdManager
import com.ixdevo.unionpayment.merchant.service.Config
import com.ixdevo.unionpayment.merchant.web.SimpleWebActivity
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : ComponentActivity() {
    private lateinit var binding: ActivityWelcomeBinding

    /**
     * Countdown coroutine from countDown(). It is null before the ad is shown and again after
     * stop(), which is how onResume tells a finished countdown from a stopped one.
     */
    private var job: Job? = null

    private var launchTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(100)
        YkEdge.setEdgeToEdge(this, false)
        super.onCreate(savedInstanceState)
        // When the activity is not the task root and was started by the launcher's MAIN intent,
        // the app already has a running task, so this copy finishes instead of stacking a second
        // startup screen. The o call before return keeps the i/o trace pair balanced on this early
        // exit.
        if (!isTaskRoot() && intent != null) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils.equals(
                    action,
                    Intent.ACTION_MAIN
                )
            ) {
                finish()
                AppMethodBeat.o(100)
                return
            }
        }
        // The splash screen is installed only on a fresh start; on recreation the privacy check
        // still runs, so the init path is entered again.
        if (savedInstanceState == null) {
            installSplashScreen()
            showPrivacyDialog()
        } else {
            showPrivacyDialog()
        }
        launchTime = System.currentTimeMillis()
        AppMethodBeat.o(100)
    }

    override fun onResume() {
        AppMethodBeat.i(101)
        super.onResume()
        val oldJob = job
        // Covers a countdown that ended while the activity was paused: on return the user is sent
        // home. A job that went through stop() is already null and does not trigger this.
        if (oldJob != null && (oldJob.isCompleted || oldJob.isCancelled)) {
            toHome()
        }
        AppMethodBeat.o(101)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Back is ignored, so the user cannot leave this screen mid-flow.
     */
    override fun onBackPressed() {
        // 不响应返回键
    }

    override fun onDestroy() {
        AppMethodBeat.i(103)
        // Cancels any countdown before the activity goes away.
        stop()
        super.onDestroy()
        AppMethodBeat.o(103)
    }

    private fun showPrivacyDialog() {
        AppMethodBeat.i(104)
        val color =
            resources.getColor(com.aliyun.aliyunface.R.color.colorPrimary)
        // When checkShow returns true, the flow continues at once below; otherwise it waits for
        // the listener, where onAgree continues and onDeny exits. Both colours come from the same
        // resource.
        val state = PrivacyHelper.checkShow(
            this,
            "IS_FIRST_OPEN_APP",
            getString(com.pushsdk.R.string.app_name),
            color,
            color,
            false,
            PrivacyRequestDialog.AGREEMENT2,
            object : PrivacyHelper.PrivacyListener {
                override fun toOpenUserAgreement() {
                    AppMethodBeat.i(5)
                    SimpleWebActivity.open(
                        this@WelcomeActivity,
                        Config.host("https://h5.agreement.example/help/userAgreement.html")
                    )
                    AppMethodBeat.o(5)
                }

                override fun toOpenPrivacyPolicy() {
                    AppMethodBeat.i(6)
                    SimpleWebActivity.open(
                        this@WelcomeActivity,
                        H5Const.privacyAgreement
                    )
                    AppMethodBeat.o(6)
                }

                override fun onAgree() {
                    AppMethodBeat.i(9)
                    checkRootThenInit()
                    AppMethodBeat.o(9)
                }

                override fun onDeny() {
                    AppMethodBeat.i(11)
                    // Refusing consent closes the whole app, not just this screen.
                    AppUtils.exitApp()
                    AppMethodBeat.o(11)
                }
            })
        if (state) {
            checkRootThenInit()
        }
        AppMethodBeat.o(104)
    }

    private fun checkRootThenInit() {
        AppMethodBeat.i(163)
        // On a rooted device the user must choose: continue runs init(), exit finishes only this
        // activity and shows nothing else.
        if (DeviceUtils.isDeviceRooted()) {
            val builder = CustomDialog.Builder(this)
            builder.title("危险告警").content("该手机已经root/越狱，可能导致隐私泄露，请暂停使用")
                .confirmText("继续使用").cancelText("退出").confirmListener { dialog, which ->
                    AppMethodBeat.i(196)
                    YkAutoTrackHelper.trackDialog(dialog, which)
                    dialog.dismiss()
                    init()
                    AppMethodBeat.o(196)
                }.cancelListener { dialog, which ->
                    AppMethodBeat.i(200)
                    YkAutoTrackHelper.trackDialog(dialog, which)
                    dialog.dismiss()
                    finish()
                    AppMethodBeat.o(200)
                }.show()
        } else {
            init()
        }
        AppMethodBeat.o(163)
    }

    private fun init() {
        AppMethodBeat.i(164)
        // The layout is inflated only here, so binding may be used only after init() has run.
        // Before consent the activity shows no layout of its own.
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app is initialized before openScreenAd() reads the cached session from Repository.
        AppInitializer.initialize(application)
        openScreenAd()
        AppMethodBeat.o(164)
    }

    private fun showOpenScreenAd(bean: CommonAdInfo) {
        AppMethodBeat.i(169)
        binding.tvNext.setOnClickListener { v ->
            AppMethodBeat.i(205)
            YkAutoTrackHelper.trackViewOnClick(v)
            toHome()
            AppMethodBeat.o(205)
        }
        binding.ivAdPic.setOnClickListener { v ->
            AppMethodBeat.i(207)
            YkAutoTrackHelper.trackViewOnClick(v)
            // Clicking the ad cancels the countdown through stop(); the cancelled job's completion
            // handler still runs.
            AdManager.clickAd(this, bean) { stop() }
            AppMethodBeat.o(207)
        }
        // The callback given to loadImage also calls stop(), cancelling the countdown.
        binding.ivAdPic.loadImage(bean.picUrl) { stop() }
        binding.clAdContainer.visible()
        // countDown() starts the timer only after the container is visible and the listeners are
        // set.
        countDown()
        AppMethodBeat.o(169)
    }

    @SuppressLint("SetTextI18n")
    private fun countDown() {
        AppMethodBeat.i(172)
        val job = lifecycleScope.launch {
            AppMethodBeat.i(144)
            // The label shows 5, 4, 3, 2 and 1, one second apart, so the ad stays about five
            // seconds before reading just "跳过".
            for (count in 5 downTo 1) {
                binding.tvNext.text = "跳过 $count"
                delay(1000)
            }
            binding.tvNext.text = "跳过"
            AppMethodBeat.o(144)
        }
        // The handler runs on normal completion and also on cancellation, since a cancelled job
        // completes too. It may run off the main thread, so toHome() is launched on
        // Dispatchers.Main.
        job.invokeOnCompletion { e ->
            AppMethodBeat.i(98)
            lifecycleScope.launch(Dispatchers.Main) {
                AppMethodBeat.i(91)
                toHome()
                AppMethodBeat.o(91)
            }
            AppMethodBeat.o(98)
        }
        this.job = job
        AppMethodBeat.o(172)
    }

    private fun stop() {
        AppMethodBeat.i(174)
        job?.cancel()
        // Cleared so onResume does not route home from a job stopped here.
        job = null
        AppMethodBeat.o(174)
    }

    private fun toHome() {
        AppMethodBeat.i(176)
        val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
        startActivity(intent)
        // finish() right after startActivity keeps this screen out of the back stack. toLogin()
        // does the same.
        finish()
        AppMethodBeat.o(176)
    }

    private fun toLogin() {
        AppMethodBeat.i(181)
        val intent = Intent(this@WelcomeActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
        AppMethodBeat.o(181)
    }

    private fun openScreenAd() {
        AppMethodBeat.i(193)
        try {
            val instance = Repository.getInstance()
            val sessionId = instance.getSessionId()
            val userName = instance.getUserName()
            val merchantId = instance.getMerchantId()
            val merchantName = instance.getMerchantName()
            val bindMerchantKey = instance.getBindMerchantKey()
            // bindMerchantKey is not checked, so an empty key still counts as a valid cache and is
            // passed on.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(
                    merchantId
                ) || TextUtils.isEmpty(merchantName)
            ) {
                // 没有缓存，去登陆
                LogUtils.i("SysCache", "[无缓存] 去手动登录吧")
                toLogin()
            } else {
                // 有缓存，直接进首页
                LogUtils.i("SysCache", "[有缓存] 直接去首页吧")
                // Restores the logged-in state from the cached values without a new login.
                LoginDataModel.loginSuccToSaveAndInit(
                    sessionId,
                    userName,
                    merchantId,
                    merchantName,
                    bindMerchantKey
                )
                // 如果是审核使用白名单账号，则跳过启动页广告
                if (instance.isAuditAccount()) {
                    toHome()
                } else {
                    // The ad is shown only if a cached entry with a non-empty picUrl exists; a
                    // null entry or empty URL goes straight home.
                    val cacheAdInfo = AdManager.getCacheScreenAdData()
                    // 有缓存才展示，否则直接跳过
                    if (cacheAdInfo != null && !cacheAdInfo.picUrl.isNullOrEmpty()) {
                        showOpenScreenAd(cacheAdInfo)
                    } else {
                        toHome()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any Throwable while reading or restoring the cache is reported and falls back to
            // manual login.
            LogUtils.i("SysCache", "[有异常]去手动登录吧")
            LeExceptions.onException(e)
            toLogin()
        }
        AppMethodBeat.o(193)
    }
}

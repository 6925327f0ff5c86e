/*
 * MainActivity hosts the merchant home screen: a bottom navigation that switches among three
 * fragments created on first use, plus a chain of startup prompts. assignView registers push,
 * builds the tabs from the launch intent or from saved state, starts WatchService, preloads the
 * open-screen ad and calls checkVersion. The callback of checkVersion starts checkMerchantAuth,
 * and from there each check hands control to the next one as the KDoc above popUp describes.
 * Requests run through ApiHelper observers or coroutines in lifecycleScope, and the dialog fields
 * hold built dialogs so they are reused instead of rebuilt. The activity is on the event bus from
 * onCreate to onDestroy, which lets face-auth results call back into it.
 */
package com.ixdevo.unionpayment.merchant.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.ixdevo.apm.manualtrace.ManualTraceHelper
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.base.utils.StatisticsUtils
import com.ixdevo.cache.SysCache
import com.ixdevo.cache.UserCache
import com.ixdevo.ext.commonDialog
import com.ixdevo.log.LeExceptions
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogCertificateOverdueBinding
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.func.event.msg.FaceAuthSuccessEvent
import com.ixdevo.unionpayment.merchant.main.ad.PopAdDialog
import com.ixdevo.unionpayment.merchant.main.biz.lejie.LejieHelper
import com.ixdevo.unionpayment.merchant.main.biz.lejie.ShowLeloanTipWebActivity
import com.ixdevo.unionpayment.merchant.main.facerecognition.MerchantInputFaceInfoActivity
import com.ixdevo.unionpayment.merchant.main.manage.password.ModifyInitialPasswordDialog
import com.ixdevo.unionpayment.merchant.main.message.SystemMessageCenterActivity
import com.ixdevo.unionpayment.merchant.main.user.UserFragment
import com.ixdevo.unionpayment.merchant.model.ActiveVerifyFlagBean
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo
import com.ixdevo.unionpayment.merchant.model.NeedChangePasswordBean
import com.ixdevo.unionpayment.merchant.model.PopUrlInfo
import com.ixdevo.unionpayment.merchant.model.SignPopupResp
import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantInfoRsp
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo
import com.ixdevo.unionpayment.merchant.model.merchant.RemitInfo
import com.ixdevo.unionpayment.merchant.model.merchant.WxComplaintsResp
import com.ixdevo.unionpayment.merchant.model.merchant.XiangLongAuthResp
import com.ixdevo.unionpayment.merchant.push.PushRegister
import com.ixdevo.unionpayment.merchant.push.service.WatchService
import com.ixdevo.unionpayment.merchant.service.AdManager
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.UpgradeHelperV1
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog
import com.ixdevo.unionpayment.merchant.widget.navi.BottomNavigation
import com.ixdevo.util.FormatUtil
import com.ixdevo.utils.MainAppUtils
import com.ixdevo.window.BaseDialog
import com.ixdevo.window.util.FloatingWindowManager
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseCompatActivity<BasePresenter<*>>() {
    /**
     * The selected tab, which defaults to MAIN. onSaveInstanceState saves it and
     * initBottomNavigation restores it after recreation.
     */
    private var tabIndicator: BottomNaviTab = BottomNaviTab.MAIN
    /**
     * Each fragment stays null until showFragment first visits its tab, or until
     * initBottomNavigation finds it by its class simple name tag after recreation.
     */
    private var homeFragment: HomeFragment? = null
    private var userFragment: UserFragment? = null
    private var formFragment: StatFragment? = null
    private var mNavigation: BottomNavigation? = null
    /**
     * Built once by showD0Dialog and then reused. getLeloanPopWindPath and showPopAd read its
     * isShowing value so they don't open a page or an ad on top of it.
     */
    private var d0Dialog: BaseDialog? = null
    private var isAppInForeground: Boolean = false
    /**
     * The ID card dialog, built once. Its text is set only on that first build, so later calls
     * show the same instance with the text chosen the first time.
     */
    private var dialog: CommonDialog<DialogCertificateOverdueBinding>? = null
    /**
     * The running CheckMerchantAuthCoroutine. checkMerchantAuth cancels it before starting a new
     * one, so only one auth check runs at a time.
     */
    private var signCheckJob: Job? = null
    /**
     * Internal, so other classes in the module can read and set it. In this class, only the two
     * buttons of the sign popup change it, and both set it to false.
     */
    internal var isSignDialogShowing: Boolean = false
    /**
     * Makes checkAndShowLeloan request the loan popup only once per activity instance, even when
     * the chain runs again after onRestart.
     */
    private var hasShowed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status bar and starts with LIGHT_STATUS_BAR, which gives
        // dark status bar icons. setStatusBarDarkIcon later sets or clears that one flag for each
        // tab.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        ManualTraceHelper.csLoginWithUserId(Repository.getInstance().merchantId)
        ManualTraceHelper.csTrack("ysb_enter_home", hashMapOf("userId" to Repository.getInstance().merchantId))
        // Paired with unregister in onDestroy. Without this registration, faceAuthSuccess would
        // never receive FaceAuthSuccessEvent.
        EventEngineUtil.register(this)
    }

    override fun initBase() {
        super.initBase()
        StatisticsUtils.onNewUser(this, Repository.getInstance().userName)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_new_main
    }

    override fun isCanBack(): Boolean {
        return false
    }

    /**
     * All setup runs inside one try block. If any step throws, the exception goes to LeExceptions
     * and the steps after it are skipped, so a failure before checkVersion also keeps the startup
     * chain from starting.
     */
    override fun assignView(savedInstanceState: Bundle?) {
        try {
            //保持推送功能
            PushRegister.onLogin()

            //BottomNavigation
            initBottomNavigation(savedInstanceState)
            // initBottomNavigation runs first so that a tab is on screen before the version check
            // and any dialogs after it.
            WatchService.open(this)
            AdManager.loadOpenScreenAdData()
            LogUtils.d("MainActivity checkVersion")
            // The version check is the first link of the startup prompt chain.
            checkVersion()
        } catch (ex: Exception) {
            LeExceptions.onException(ex)
        }
    }

    /**
     * alreadyExpired chooses between the already-expired text and the expiring-soon text. Confirm
     * opens the ID card update screen and then dismisses, and cancel only dismisses. Closing this
     * dialog starts no further step of the startup chain.
     */
    private fun showIdCardExpiredDialog(alreadyExpired: Boolean) {
        if (dialog == null) {
            val content = if (alreadyExpired) "您的身份证已过期，请及时更新。如未及时更新，将会影响您正常交易。" else "您的身份证即将过期，请及时更新。如未及时更新，将会影响您正常交易。"
            dialog = CommonDialog(this, R.layout.dialog_certificate_overdue)
            dialog!!.dataBinding.tvContent.text = content
            dialog!!.dataBinding.tvCancel.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.dataBinding.tvConfirm.setOnClickListener {
                MainAppUtils.startIdCardUpdate(it.context)
                dialog!!.dismiss()
            }
        }
        dialog!!.show()
    }

    /**
     * remitInfo counts only when it is present, flagged isShow and a pay failure, and the dialog
     * is never shown to cashiers. When the dialog is shown, the chain stops here.
     * checkWxComplaints runs only in the else branch.
     */
    private fun showPayFailDialog() {
        val repository = Repository.getInstance()
        var remitInfo: RemitInfo? = repository.remitInfo
        if (remitInfo == null || !remitInfo.isShow || !remitInfo.isPayFail()) {
            remitInfo = null
        }
        if (remitInfo != null && !repository.merchantUserInfo.isCashier) {
            LogUtils.e("main remit_info==>$remitInfo")
            BaseDialog.Builder(this).apply {
                content(String.format("尊敬的商户，您有一笔%s元\n打款失败", FormatUtil.fen2Yuan(remitInfo.settleAmount)))
                cancelText("取消")
                confirmText("查询详情")
                onActionListener(object : BaseDialog.OnActionListenerAdapter() {
                    override fun onConfirm(msg: String?): Boolean {
                        // Opens the message center at position 0 and then returns whatever the
                        // adapter's default onConfirm returns.
                        toPayFailResult(0)
                        return super.onConfirm(msg)
                    }
                })
            }.show()
        } else {
            checkWxComplaints()
        }
    }

    /**
     * Reads the four unread counts from homeFragment.unreadMessageCount. Each count is 0 when the
     * fragment or its count object is null. The counts and defaultPosition go to
     * SystemMessageCenterActivity, which opens on that position.
     */
    fun toPayFailResult(defaultPosition: Int) {
        val settleMsgCount: Int
        val businessMsgCount: Int
        val systemMsgCount: Int
        val activityMsgCount: Int
        if (homeFragment != null) {
            settleMsgCount = if (homeFragment!!.unreadMessageCount != null) homeFragment!!.unreadMessageCount!!.settleMsgCount else 0
            businessMsgCount = if (homeFragment!!.unreadMessageCount != null) homeFragment!!.unreadMessageCount!!.businessMsgCount else 0
            systemMsgCount = if (homeFragment!!.unreadMessageCount != null) homeFragment!!.unreadMessageCount!!.systemMsgCount else 0
            activityMsgCount = if (homeFragment!!.unreadMessageCount != null) homeFragment!!.unreadMessageCount!!.activityMsgCount else 0
        } else {
            settleMsgCount = 0
            businessMsgCount = 0
            systemMsgCount = 0
            activityMsgCount = 0
        }
        SystemMessageCenterActivity.open(this, settleMsgCount, businessMsgCount, systemMsgCount, activityMsgCount, defaultPosition)
    }

    /**
     * Checks at most once every 90 days. The Int product 3*30*24*60*60 = 7,776,000 fits before the
     * multiply by 1000L widens it to a Long, giving 7,776,000,000 ms.
     */
    private fun checkNeedModifyInitialPassword() {
        val repository = Repository.getInstance()
        val lastCheckTimestamp = repository.initialPasswordCheckedTimestamp
        val now = System.currentTimeMillis()
        if (now - lastCheckTimestamp < 3 * 30 * 24 * 60 * 60 * 1000L)
            return
        // The timestamp is stored before the request is sent. A failed request therefore still
        // waits the full interval before the next check.
        repository.initialPasswordCheckedTimestamp = now
        ApiHelper.needChangePwd().subscribe(object : ApiObserver<LeposBaseRsp<NeedChangePasswordBean>>(this) {
            override fun onSuccess(bean: LeposBaseRsp<NeedChangePasswordBean>) {
                var isNeedModifyPwd = false
                // A null data object counts as no change needed, the same as a false value.
                if (bean.data?.isNeedModifyPwd() == true) {
                    isNeedModifyPwd = true
                }
                if (isNeedModifyPwd) {
                    ModifyInitialPasswordDialog.newInstance().show(supportFragmentManager, null)
                    // Reports to the server that the prompt was shown. The report's result is
                    // ignored.
                    modifyInitialPasswordShowedUpload()
                }
            }
        })
    }

    private fun modifyInitialPasswordShowedUpload() {
        ApiHelper.defaultPwdAlertReport().subscribe(object : ApiObserver<LeposBaseBean>(this) {
            override fun onSuccess(bean: LeposBaseBean) {}
        })
    }

    private fun checkNeedShowD0Dialog() {
        ApiHelper.findActiveVerifyFlag().subscribe(object : ApiObserver<LeposBaseRsp<ActiveVerifyFlagBean>>(this) {
            override fun onSuccess(bean: LeposBaseRsp<ActiveVerifyFlagBean>) {
                val data = bean.data
                // The dialog appears only when data is present and showActiveVerifyNoticeFlag is
                // true. This request runs on its own, outside the ordered startup chain.
                if (data != null && data.showActiveVerifyNoticeFlag) {
                    showD0Dialog()
                }
            }
        })
    }

    private fun verifySignPopup() {
        ApiHelper.verifySignPopup().subscribe(object : ApiObserver<LeposBaseRsp<SignPopupResp>>(this) {
            override fun onSuccess(bean: LeposBaseRsp<SignPopupResp>) {
                bean.data?.let { data ->
                    if (data.popupFlag == 1) { // 弹窗已生效
                        XPopup.Builder(this@MainActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                "关于涉税报送的通知",
                                "按照《国家税务总局关于互联网平台企业为平台内从业人员办理扣缴中报、代办申报若干事项的公告》，自2025 年10月1日0点起，对从业人员自互网联平台企业取得的劳务报酬，互联网平台企业将按照相关规定的累计预扣法计算并预扣预缴税款。我公司将按互联网平台企业的委托对相关税款进行代扣。\n\n请您务必提前查询了解税务新政，如有疑问可向您的服务商进行咨询",
                                "稍后处理", "签约确认",
                                OnConfirmListener {
                                    isSignDialogShowing = false
                                },
                                OnCancelListener {
                                    isSignDialogShowing = false
                                },
                                false
                            ).show()
                    }
                }
            }
        })
    }

    /**
     * Confirm opens MerchantInputFaceInfoActivity with 1. That is the same faceType value that
     * faceAuthSuccess sends to openMerchantD0, and it closes the loop from this prompt to D0
     * activation.
     */
    private fun showD0Dialog() {
        if (d0Dialog == null) {
            d0Dialog = BaseDialog.Builder(this@MainActivity).apply {
                title("温馨提示")
                content(Html.fromHtml("您已开通D0结算功能，为避免后续资料不完善影响D0功能使用，请补充资料进行人脸识别认证。"))
                onActionListener(object : BaseDialog.OnActionListener {
                    override fun onConfirm(msg: String?): Boolean {
                        MerchantInputFaceInfoActivity.open(this@MainActivity, 1)
                        return false
                    }

                    override fun onCancel(msg: String?): Boolean {
                        return false
                    }
                })
                confirmText("去认证")
            }.build()
        }
        d0Dialog!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventEngineUtil.unregister(this)
    }

    /**
     * Runs on the main thread. faceType 0 calls merchantAmountLevel, faceType 1 calls
     * openMerchantD0, and any other value is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun faceAuthSuccess(faceAuthSuccessEvent: FaceAuthSuccessEvent) {
        LogUtils.d("faceAuthSuccess =" + faceAuthSuccessEvent.faceType)
        if (faceAuthSuccessEvent.faceType == 0) {
            merchantAmountLevel()
        } else if (faceAuthSuccessEvent.faceType == 1) {
            openMerchantD0()
        }
    }

    /**
     * 人脸认证回调提额
     */
    private fun merchantAmountLevel() {
        // The second argument is the loading text passed to ApiObserver. A success shows nothing,
        // and any other result shows error_msg in a toast.
        ApiHelper.merchantAmountLevel().subscribe(object : ApiObserver<LeposBaseBean?>(this, "提额中") {
            override fun onSuccess(leposBaseBean: LeposBaseBean?) {
                var issucced: Boolean = false
                if (leposBaseBean != null) {
                    if (leposBaseBean.isSucceed) {
                        issucced = true
                    }
                }
                if (issucced) {

                } else {
                    ToastUtils.showShort(leposBaseBean?.error_msg)
                }
            }
        })
    }

    /**
     * 开通D0人脸认证回调
     */
    private fun openMerchantD0() {
        // Shows a success toast when isSucceed is true. Otherwise it shows the server's error_msg.
        ApiHelper.openMerchantD0().subscribe(object : ApiObserver<LeposBaseBean?>(this, "激活中") {
            override fun onSuccess(leposBaseBean: LeposBaseBean?) {
                var issucced: Boolean = false
                if (leposBaseBean != null) {
                    if (leposBaseBean.isSucceed) {
                        issucced = true
                    }
                }
                if (issucced) {
                    ToastUtils.showShort("认证成功!!")
                } else {
                    ToastUtils.showShort(leposBaseBean?.error_msg)
                }
            }
        })
    }

    /**
     * Back sends the user to the home screen with a HOME intent instead of finishing, so this
     * activity stays alive. If startActivity throws, the exception is logged and the key falls
     * through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                val intent: Intent = Intent(Intent.ACTION_MAIN)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                return true
            } catch (ex: Exception) {
                LeExceptions.onException(ex)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the enum's simple class name, which is the same key initBottomNavigation
        // reads.
        outState.putSerializable(BottomNaviTab::class.java.simpleName, tabIndicator)
    }

    /**
     * After recreation the fragment manager has already restored the fragments. Looking them up by
     * tag lets showFragment hide or show those instances instead of adding duplicates into
     * main_content.
     */
    private fun initBottomNavigation(savedInstanceState: Bundle?) {
        mNavigation = findViewById(R.id.BottomNavigation)
        if (mNavigation != null) {
            mNavigation!!.setListener {
                showFragment(it)
            }
        }
        if (savedInstanceState != null) {
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
            homeFragment = if (fragment is HomeFragment) fragment else null
            val userFragmentTemp = fragmentManager.findFragmentByTag(UserFragment::class.java.simpleName)
            userFragment = if (userFragmentTemp is UserFragment) userFragmentTemp else null
            val formFragmentTemp = fragmentManager.findFragmentByTag(StatFragment::class.java.simpleName)
            formFragment = if (formFragmentTemp is StatFragment) formFragmentTemp else null
            val temp: Serializable? = savedInstanceState.getSerializable(BottomNaviTab::class.java.simpleName)
            // A missing bundle entry or a value of the wrong type becomes MAIN. For example, a
            // null temp takes the else branch, and null ?: MAIN gives MAIN.
            var tab: BottomNaviTab = if (temp is BottomNaviTab) temp else null ?: BottomNaviTab.MAIN
            tabIndicator = tab
            showFragment(tabIndicator)
        } else {
            // A fresh start picks its tab from the intent extra, so startThis can open any tab
            // directly.
            showSelectPage(intent)
        }
    }

    /**
     * Everything happens in one transaction. Each visible fragment other than the target is
     * hidden, then the target is added with its class simple name tag if it is new, or shown if it
     * is hidden. If mNavigation is null, the !! throws, the catch logs it, and nothing is
     * committed.
     */
    private fun showFragment(indicator: BottomNaviTab) {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (homeFragment != null && !homeFragment!!.isHidden && !(indicator == BottomNaviTab.MAIN)) {
                transaction.hide(homeFragment!!)
            }
            if (userFragment != null && !userFragment!!.isHidden && !(indicator == BottomNaviTab.MINE)) {
                transaction.hide(userFragment!!)
            }
            if (formFragment != null && !formFragment!!.isHidden && !(indicator == BottomNaviTab.FORM)) {
                transaction.hide(formFragment!!)
            }
            mNavigation!!.setIndicator(indicator)
            tabIndicator = indicator
            when (tabIndicator) {
                BottomNaviTab.MAIN -> {
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                        transaction.add(R.id.main_content, homeFragment!!, HomeFragment::class.java.simpleName)
                    } else if (homeFragment!!.isHidden) {
                        transaction.show(homeFragment!!)
                    }
                    // The home tab clears LIGHT_STATUS_BAR to give light icons, while the MINE and
                    // FORM tabs set it to give dark icons.
                    setStatusBarDarkIcon(false)
                }
                BottomNaviTab.MINE -> {
                    if (userFragment == null) {
                        userFragment = UserFragment.newInstance()
                        transaction.add(R.id.main_content, userFragment!!, UserFragment::class.java.simpleName)
                    } else if (userFragment!!.isHidden) {
                        transaction.show(userFragment!!)
                    }
                    setStatusBarDarkIcon(true)
                }
                BottomNaviTab.FORM -> {
                    if (formFragment == null) {
                        formFragment = StatFragment.newInstance()
                        transaction.add(R.id.main_content, formFragment!!, StatFragment::class.java.simpleName)
                    } else if (formFragment!!.isHidden) {
                        transaction.show(formFragment!!)
                    }
                    setStatusBarDarkIcon(true)
                }
            }
            // Commits at once even after the state has been saved. That way the next call sees the
            // updated isHidden values and does not hit an exception on a saved state.
            transaction.commitNowAllowingStateLoss()
        } catch (ex: Exception) {
            LeExceptions.onException(ex)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background.
        LejieHelper.uploadLeloanInfo(this)
    }

    override fun onStop() {
        super.onStop()
        isAppInForeground = false
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.dTag("MerchantSign", "onRestart, recheck sign status")
        // Coming back from the background runs the whole auth chain again with recheck true.
        // checkMerchantAuth first cancels any check that is still running.
        checkMerchantAuth(true)
    }

    override fun onResume() {
        super.onResume()
        // Asks for a push token on every resume.
        PushRegister.createToken(this)
    }

    private fun getLeloanPopWindPath() {
        ApiHelper.getPopUrl().subscribe(object : ApiObserver<LeposBaseRsp<PopUrlInfo>>(this) {
            override fun onSuccess(resp: LeposBaseRsp<PopUrlInfo>) {
                // Each ?: falls back to the ad only when its own level gives null: missing data, a
                // popupStatus other than 1, or a null or empty remoteUrl. The inner lets return
                // the non-null result of post, so opening the page never also loads the ad.
                resp.data?.let { content ->
                    content.takeIf { it.popupStatus == 1 }?.let { status ->
                        status.remoteUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                            Handler().post {
                                // Runs after the current message. If the D0 dialog is showing by
                                // then, the loan page is skipped and no ad is loaded in its place.
                                if (d0Dialog?.isShowing == true) return@post

                                ShowLeloanTipWebActivity.openWebByUrl(
                                    this@MainActivity, url, BaseWebFragment.LoadType.URL_NO_PARAM
                                )
                            }
                        } ?: loadPopAdData()
                    } ?: loadPopAdData()
                } ?: loadPopAdData()
            }

            // A failed request goes straight to the pop ad, so the chain still ends with an ad
            // when one is available.
            override fun onFailure(view: BaseView<*>, msg: String?) {
                loadPopAdData()
            }
        })
    }

    /**
     * 检查需要弹窗url
     */
    private fun checkAndShowLeloan() {
        // Audit accounts skip both the loan page and the pop ad.
        if (Repository.getInstance().isAuditAccount) {
            return
        }
        if (!hasShowed) {
            hasShowed = true
            getLeloanPopWindPath()
        }
    }

    private fun loadPopAdData() {
        // AdManager calls the lambda with the loaded ad info, and showPopAd then decides whether
        // to display it.
        AdManager.loadPopAdData { info -> showPopAd(info) }
    }

    private fun showPopAd(commonAdInfo: CommonAdInfo) {
        // An ad is never stacked on the D0 dialog.
        if (d0Dialog?.isShowing == true) return
        // An exception from FloatingWindowManager is treated as no floating window. A destroyed or
        // finishing activity must not start a fragment dialog.
        val hasFloatWindow = runCatching { FloatingWindowManager.hasFloatWindowByToken(this) }.getOrNull() ?: false
        if (hasFloatWindow || isDestroyed || isFinishing) {
            //存在悬浮球时，不展示弹窗
            return
        }
        PopAdDialog.show(supportFragmentManager, commonAdInfo)
    }

    private fun checkVersion() {
        // checkMerchantAuth runs from UpgradeHelperV1's callback, so the auth step comes after the
        // version check.
        UpgradeHelperV1.checkVersion(this, false) {
            checkMerchantAuth()
        }
    }

    /**
     * The startup dialogs run in a chain: checkVersion, then this, then checkXiangLongAuth, next,
     * showPayFailDialog or the ID card dialog, checkWxComplaints, checkAndShowLeloan, and finally
     * the loan page or a pop ad. Each step starts the next only when it shows nothing, or from its
     * own dialog callback, so at most one prompt is up at a time.
     */
    // popUp reports the shown auth popup from the sign dialog's button in its own coroutine in
    // lifecycleScope, so nothing waits for it.
    internal fun popUp() {
        lifecycleScope.launch {
            // A failure is only logged and not rethrown, and the coroutine ends with the
            // activity's lifecycle.
            runCatching {
                merchantInfoService.getMerchantAuthPopUp()
            }.exceptionOrNull()?.run {
                LogUtils.e("getMerchantAuthPopUp error", this)
            }
        }
    }

    /**
     * recheck is false on the first run from checkVersion and true from onRestart.
     * CheckMerchantAuthCoroutine receives the activity so it can call back into internal members
     * such as checkXiangLongAuth and popUp.
     */
    private fun checkMerchantAuth(recheck: Boolean = false) {
        signCheckJob?.cancel()
        signCheckJob = lifecycleScope.launch {
            CheckMerchantAuthCoroutine(recheck, this@MainActivity).execute()
        }
    }

    private fun next() {
        try {
            val repository = Repository.getInstance()
            val sessionId = repository.sessionId
            // With no session the chain ends here, and none of the requests below are sent.
            if (sessionId == null || sessionId.isEmpty()) {
                return
            }

            // The D0 check and the password check each send their own request and show their own
            // dialog, independent of the user data callbacks below.
            checkNeedShowD0Dialog()

            //检测并修改初始密码
            checkNeedModifyInitialPassword()

            // The user data result decides the next link. Success and failure both go to
            // showPayFailDialog, and success also refreshes the navigation bar with the newly
            // loaded user data.
            MerchantInfoModel.loadUserData().subscribe(object : MerchantInfoModel.UserDataApiObserver(this) {
                override fun onUserDataSucc(userData: MerchantUserInfo, storeData: MerchantShopInfo) {
                    super.onUserDataSucc(userData, storeData)
                    showPayFailDialog()
                    //BottomNavigation
                    mNavigation!!.update()
                }

                override fun onUserDataFail() {
                    super.onUserDataFail()
                    showPayFailDialog()
                }

                // The dialog is shown at most once per merchant per day. The key merchantId +
                // "IdCardExpired" holds the date of the last prompt. For example, the first call
                // today stores today's date and goes on. A second call the same day finds that
                // date and falls through to showPayFailDialog.
                override fun onIdCardExpired(idCardExpired: IdCardExpired?) {
                    super.onIdCardExpired(idCardExpired)
                    val info: MerchantInfoRsp? = UserCache.getObj(MerchantInfoRsp::class.java)
                    val data = info?.data
                    val merchantInfo = data?.merchantInfo
                    if (idCardExpired != null && idCardExpired.isExpire &&
                        data != null && merchantInfo != null && UserCache.getStr(merchantInfo.merchantId + "IdCardExpired", "") != DateUtil.dateToStr(Date())
                    ) {
                        //身份证过期/即将过期
                        UserCache.putStr(merchantInfo.merchantId + "IdCardExpired", DateUtil.dateToStr(Date()))
                        // The date has already been stored at this point, so cashiers also skip
                        // this branch for the rest of the day, and their chain continues with
                        // showPayFailDialog.
                        if (!data.loginUserInfo.isCashier) {
                            showIdCardExpiredDialog(idCardExpired.alreadyExpired())
                        } else {
                            showPayFailDialog()
                        }
                    } else {
                        showPayFailDialog()
                    }
                }
            })

            LogUtils.i("devuser bankActivity iisis=22222")

            // The cached flag is kept per merchant. Once it is true, no more requests are sent.
            // When it is stored as false, the next call to next() asks again.
            val cacheKey = "is_joined_bank_activity:" + Repository.getInstance().merchantId
            if (TextUtils.isEmpty(Repository.getInstance().merchantId) || SysCache.getBool(cacheKey, false)) {
            } else {
                // The request is skipped for cashiers and when the user name is null or empty.
                if (Repository.getInstance().merchantUserInfo.userName == null ||
                    Repository.getInstance().merchantUserInfo.userName!!.isEmpty() ||
                    Repository.getInstance().merchantUserInfo.isCashier == true
                ) {
                } else {
                    ApiHelper.bankActivity().subscribe(object : ApiObserver<LeposBaseRsp<BankActivityBean>>(this, false) {
                        override fun onSuccess(bankActivityRsp: LeposBaseRsp<BankActivityBean>) {
                            bankActivityRsp.data?.bankActivityStatusResDto?.let { resDto ->
                                LogUtils.i("bankActivity =" + resDto.isAccessible)
                                SysCache.putBool(cacheKey, resDto.isAccessible)
                            }
                        }

                        // Failures are ignored, and the cache is left as it was.
                        override fun onFailure(view: BaseView<*>, msg: String?) {}
                    })
                }
            }
        } catch (ex: Exception) {
            LeExceptions.onException(ex)
        }
    }

    private fun checkWxComplaints() {
        lifecycleScope.launch {
            // A network or parsing failure turns into null here, so no dialog is shown and the
            // chain goes on to checkAndShowLeloan.
            val wxComplaint = runCatching { merchantInfoService.getWxComplaintPop() }.getOrNull()
            // The safe cast gives null when data is not a WxComplaintsResp, which counts the same
            // as no complaint.
            val content = wxComplaint?.data as? WxComplaintsResp?
            val shouldShow = wxComplaint != null && content != null && content.popupFlag == 1

            var handled = false
            if (shouldShow) {
                val dialog = commonDialog(
                    icon = R.drawable.ic_wx_complaints_dialog,
                    title = "您有微信消费者投诉待处理",
                    content = "为不影响您正常收款，请及时查看消费者投诉单并尽快解决，谢谢配合！",
                    build = CheckWxComplaintsDialog(this@MainActivity)
                )
                dialog?.setOnDismissListener { checkAndShowLeloan() }
                // If commonDialog returns null, nothing was shown, so the chain goes on directly
                // below. Otherwise it goes on when the user closes the dialog.
                handled = dialog != null
            }

            if (handled.not()) {
                checkAndShowLeloan()
            }
        }
    }

    internal fun checkXiangLongAuth() {
        lifecycleScope.launch {
            // A failed request turns into null here, so no dialog is shown and next() runs
            // directly.
            val resp = runCatching { merchantInfoService.getXiangLongAuthPop() }.getOrNull()
            val content = resp?.data as? XiangLongAuthResp?
            val shouldShow = resp != null && content != null && content.authResult == 1

            var handled = false
            if (shouldShow) {
                val dialog = commonDialog(
                    title = "提示",
                    content = "激活认证，解锁更高交易额度。",
                    build = CheckXiangLongAuthDialog(this@MainActivity)
                )
                dialog?.setOnDismissListener { next() }
                // Same rule as in checkWxComplaints: next() runs when the dialog closes when a
                // dialog was shown, and directly when none was.
                handled = dialog != null
            }
            if (handled.not()) {
                next()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the tab from the new intent directly, so a running activity switches tabs when
        // startThis is called again.
        showSelectPage(intent)
    }

    private fun showSelectPage(intent: Intent) {
        // A missing extra falls back to the MAIN tab's index.
        val index = intent.getIntExtra(PARAM_INDEX, BottomNaviTab.MAIN.index)
        val tab: BottomNaviTab = BottomNaviTab.ofIndex(index)
        showFragment(tab)
    }

    private fun setStatusBarDarkIcon(isDark: Boolean) {
        // LIGHT_STATUS_BAR exists only from API 23, so older devices keep their default status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Posted so the change runs after the current message, which is after the fragment
            // transaction that triggered it.
            Handler().post {
                val decorView = window.decorView
                var uiVisibility = decorView.systemUiVisibility
                uiVisibility = if (isDark) {
                    uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Clears only the light-bar bit and keeps the other flags. For example,
                    // LAYOUT_STABLE | LIGHT_STATUS_BAR becomes LAYOUT_STABLE.
                    uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                decorView.systemUiVisibility = uiVisibility
            }
        }
    }

    companion object {
        /**
         * The same key is written by startThis and read by showSelectPage.
         */
        private const val PARAM_INDEX = "param_index"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as a service or an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * index is a BottomNaviTab index. It goes through PARAM_INDEX to showSelectPage in both
         * onCreate and onNewIntent.
         */
        fun startThis(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java).putExtra(PARAM_INDEX, index)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Builds the merchant account tab. It inflates a view binding, wires each menu entry to an
 * activity, a web page or a compose route, and shows or hides entries based on role flags read
 * from the shared Repository singleton. assignView renders once with whatever Repository holds. It
 * then re-renders when cached merchant data or the shop list arrives, asks the presenter for
 * advertisements, and fetches per-merchant authorization flags. Any change to an entry inside the
 * bank section is followed by showOrNotShowBankContainer, so that section's wrapper is hidden when
 * none of its children is visible. On every resume, bank subsidy eligibility is checked through up
 * to two chained API calls, and a positive answer is cached per merchant in SysCache.
 */
package com.ixdevo.unionpayment.merchant.main.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.BaseFragment
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.cache.AppEnvironment
import com.ixdevo.cache.SysCache
import com.ixdevo.log.LeExceptions
import com.ixdevo.module.leloan.LeloanIml
import com.ixdevo.module.leloan.tool.LeLoanConfig
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.constant.H5Const
import com.ixdevo.unionpayment.merchant.databinding.FragmentUserBinding
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.func.ShopListModel
import com.ixdevo.unionpayment.merchant.main.manage.banksubsidy.BankSubsidyActivity
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity
import com.ixdevo.unionpayment.merchant.main.manage.setting.SettingActivity
import com.ixdevo.unionpayment.merchant.main.manage.store.StoreManageActivity
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity
import com.ixdevo.unionpayment.merchant.model.AdvertisementBean
import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean
import com.ixdevo.unionpayment.merchant.model.bank.NoActQuota
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo
import com.ixdevo.unionpayment.merchant.model.merchant.ProgressAndFeedbackEntrance
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.push.diagnose.PushSettingActivity
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.GridMarginDecoration

/**
 * Acts as the View side of UserContract: the presenter built in getPresenter answers through
 * showAdvertisement and toDeviceManager(shops).
 */
class UserFragment : BaseFragment<UserContract.Presenter>(), UserContract.View {

    /**
     * Assigned in getLayoutView; the authorization callback checks this::binding.isInitialized
     * before touching it, because that callback runs after an asynchronous request.
     */
    lateinit var binding: FragmentUserBinding

    /**
     * Role and merchant flags are read from this singleton each time they are needed, so a
     * re-render reflects whatever data it holds at that moment.
     */
    private val repository = Repository.getInstance();

    /**
     * Renders one image per AdvertisementBean from its bannerPic; the data list is replaced
     * wholesale in showAdvertisement.
     */
    private val adapter = object :
        BaseQuickAdapter<AdvertisementBean, BaseViewHolder>(R.layout.item_image_view) {
        override fun convert(holder: BaseViewHolder, item: AdvertisementBean) {
            val imageView = holder.getView<ImageView>(R.id.imageView)
            imageView.loadImage(item.bannerPic)
        }
    }

    /**
     * Filled only by setProgressAndFeedbackEntrance; until then both are null, and string
     * concatenation in the feedback click handler writes them into the URL as the text null.
     */
    private var feedbackTelephone: String? = null
    private var activityName: String? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun assignView(view: View) {
        // Every setup step runs inside this try, so an exception is passed to
        // LeExceptions.onException and the steps after it are skipped for this view.
        try {
            binding.rvAd.addItemDecoration(
                GridMarginDecoration(
                    10, 10
                )
            )
            binding.rvAd.setAdapter(adapter)

            // The click position indexes the adapter's current list and is resolved in
            // jumpAdDetail.
            adapter.setOnItemClickListener { _, _, position: Int -> jumpAdDetail(position) }

            //商户信息
            binding.tvMerchantInfo.setOnClickListener {
                MerchantInfoSelectActivity.open(it.context)
            }
            //设备管理
            binding.tvDeviceManage.setOnClickListener {
                toDeviceManager()
            }
            binding.tvDeviceManage2.setOnClickListener {
                toDeviceManager()
            }
            // Later overwritten below, so this value never reaches the screen.
            binding.tvDeviceManage.visibility =
                if (repository.isGroupManager) View.GONE else View.VISIBLE

            //saas 技术服务
            binding.tvSaas.visibility =
                if (!repository.isAuditAccount
                    && !repository.merchantUserInfo.isCashier
                ) View.VISIBLE else View.GONE
            // This assignment wins over the earlier one: the entry is hidden for group managers
            // and for audit accounts alike.
            binding.tvDeviceManage.visibility =
                if (repository.isGroupManager || repository.isAuditAccount) View.GONE else View.VISIBLE

            //广播设置
            binding.tvBroadcastSetting.setOnClickListener {
                PushSettingActivity.open(it.context)
            }
            //在线客服
            binding.tvCustomerService.setOnClickListener {
                Chrome.openWeb(it.context, H5Const.customerService)
            }
            //门店管理
            binding.tvStoreManage.setOnClickListener {
                StoreManageActivity.openByLoad(it.context)
            }
            //设置
            binding.layoutAction3.setOnClickListener {
                startActivity(SettingActivity::class.java);
            }
            binding.tvEPay.setOnClickListener {
                Chrome.openWeb(it.context, H5Const.H5_EPAY_UPLOAD)
            }
            //电子发票
            binding.tvEInvoice.setOnClickListener {
                ComposeMainActivity.startThis(it.context, "compose/eInvoice/main")
            }
            //提现钱包
            binding.tvWallet.setOnClickListener {
                Chrome.openWeb(it.context, H5Const.H5_WALLET)
            }
            //微信投诉
            binding.tvWxComplaints.setOnClickListener {
                Chrome.openWeb(it.context, H5Const.H5_WX_COMPLAINTS)
            }
            binding.tvSubsidyActivity.setOnClickListener {
                BankSubsidyActivity.open(it.context)
            }
            binding.tvActivityProcessSelect.setOnClickListener {
                // The flag is cleared before it is read back, so the read returns false and the
                // new-item badge is hidden at once; it stays hidden on later visits because only
                // an unset key defaults to true.
                SysCache.putBool("KEY_SHOW_NEW_ACTIVITY_PROGRESS", false)
                binding.ivNewActivityProcessSelect.visibility=
                    if (SysCache.getBool("KEY_SHOW_NEW_ACTIVITY_PROGRESS", true)) View.VISIBLE else View.GONE
                Chrome.openWeb(it.context, H5Const.H5_BANK_ACTIVITY_PROGRESS)
            }
            binding.tvActivityFeedback.setOnClickListener {
                SysCache.putBool("KEY_SHOW_NEW_ACTIVITY_FEEDBACK", false)
                binding.ivNewActivityFeedback.visibility =
                    if (SysCache.getBool("KEY_SHOW_NEW_ACTIVITY_FEEDBACK", true)) View.VISIBLE else View.GONE
                // The phone number and activity name captured from the last authorization response
                // travel as the tel and activityName query parameters.
                Chrome.openWeb(
                    it.context,
                    H5Const.H5_BANK_ACTIVITY_FEEDBACK + "?tel=" + feedbackTelephone + "&activityName=" + activityName
                )
            }

            // Both badges show until the user first taps their entry, because unset keys default
            // to true.
            binding.ivNewActivityFeedback.visibility =
                if (SysCache.getBool("KEY_SHOW_NEW_ACTIVITY_FEEDBACK", true)) View.VISIBLE else View.GONE
            binding.ivNewActivityProcessSelect.visibility =
                if (SysCache.getBool("KEY_SHOW_NEW_ACTIVITY_PROGRESS", true)) View.VISIBLE else View.GONE
            //SaaS商城
            binding.tvSaas.setOnClickListener {
                Chrome.openWeb(it.context, H5Const.H5_SAAS_MALL)
            }

            //版本
            binding.tvVersionName.text = String.format("V%s", AppEnvironment.getAppVersionName())

            binding.versionViewDot.visibility = View.GONE

            // First pass uses whatever Repository already holds; both subscriptions below call
            // initUi again once fresher data arrives.
            initUi()
            initHotline()
            MerchantInfoModel.getMerchantDataByCache(false)
                .subscribe(object : MerchantInfoModel.UserDataApiObserver(this) {
                    override fun onUserDataSucc(
                        userData: MerchantUserInfo?,
                        storeData: MerchantShopInfo?
                    ) {
                        // The base observer's handling runs first, and the screen is then redrawn
                        // from Repository.
                        super.onUserDataSucc(userData, storeData)
                        initUi()
                    }
                })

            ShopListModel.lazyLoadData()
                .subscribe(object : ShopListModel.StoreApiObserver(this, null) {
                    // The delivered list is not used here; the callback only triggers a redraw
                    // from Repository.
                    override fun onShowList(list: List<ShopDataBean>?) {
                        initUi()
                    }
                })

            (mPresenter as UserContract.Presenter).loadAdvertisement()

            // Runs last, so the menu visibility it sets is not overwritten by the general setup
            // above.
            getMerchantAuth();
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }

    /**
     * Non-audit accounts request authorization flags, and each of four menu entries is shown only
     * when its flag equals exactly 1. A null response hides all four. Audit accounts make no
     * request and only have the wallet entry hidden.
     */
    private fun getMerchantAuth() {
        if (!repository.isAuditAccount) {
            getMerchantAuth { data: MerchantAuthResp? ->
                if (!this::binding.isInitialized) {
                    return@getMerchantAuth
                }
                if (data != null) {
                    binding.tvWallet.visibility =
                        if (data.realTimeWithdrawStatus == 1) View.VISIBLE else View.GONE
                    binding.tvWxComplaints.visibility =
                        if (data.complaintMenuFlag == 1) View.VISIBLE else View.GONE
                    binding.tvEPay.visibility =
                        if (data.xyDigitalRMBAuthority == 1) View.VISIBLE else View.GONE
                    binding.tvEInvoice.visibility =
                        if (data.electronicInvoiceStatus == 1) View.VISIBLE else View.GONE

                    // The progress and feedback entries are handled separately because they also
                    // capture the values used by the feedback URL.
                    setProgressAndFeedbackEntrance(data.progressAndFeedbackEntrance)
                } else {
                    binding.tvWallet.visibility = View.GONE
                    binding.tvEPay.visibility = View.GONE
                    binding.tvWxComplaints.visibility = View.GONE
                    binding.tvEInvoice.visibility = View.GONE
                }
            }
        } else {
            if (this::binding.isInitialized) {
                binding.tvWallet.visibility = View.GONE
            }
        }
    }

    override fun getPresenter(): UserContract.Presenter {
        return UserPresenter(mActivity, this)
    }

    //设备管理
    private fun toDeviceManager() {
        if (repository.isHeadStore) {
            (mPresenter as UserContract.Presenter).loadChildStores()
        } else {
            DeviceManagerCenterActivity.open(mActivity, repository.merchantId, repository.merchantName)
        }
    }

    /**
     * Redraws the header and role-dependent entries. Non-managers get the cashier title, managers
     * of a head store get the boss title, and other managers get the store manager title. For
     * example, isManager true with isHeadStore false gives the store manager title. Group-role
     * users instead show the role name carried in the user info.
     */
    private fun initUi() {

        try {
            val isBoss = repository.isHeadStore
            val isStore = repository.isManager
            val isClerk = repository.isGroupRole
            val isCashier = repository.merchantUserInfo.isCashier
            val currentStore = repository.getCurrentStore()
            val roleName = if (isStore) if (isBoss) "老板" else "店长" else "收银员"
            //职位及人员名称
            if (isCashier) {
                // Cashiers see their nickname rather than the merchant name, lose the merchant
                // info block, and get the second device entry in its place.
                binding.tvName.text = repository.merchantUserInfo.cashierNickName
                binding.layoutAction1.visibility = View.GONE //商户信息
                binding.tvDeviceManage2.visibility = View.VISIBLE //设备管理
            } else {
                binding.tvName.text = repository.merchantShopInfo.merchantName
                binding.layoutAction1.visibility = View.VISIBLE //商户信息
                binding.tvDeviceManage2.visibility = View.GONE
            }
            binding.tvTitle.text = if (isClerk) repository.merchantUserInfo.roleName else roleName
            //子商户数量
            val subStoreNum = repository.subStoreNum
            // The count is formatted even when it is zero; for example, 0 child stores leaves the
            // label hidden, while 3 shows it.
            binding.tvCount.text = getString(R.string.branch_store_count, subStoreNum)
            if (subStoreNum == 0) {
                //隐藏子商户数量
                binding.tvCount.visibility = View.GONE
            } else {
                binding.tvCount.visibility = View.VISIBLE
            }
            //编号
            binding.tvId.text = getString(
                R.string.store_number,
                if (currentStore != null) currentStore.shopNo else ""
            )
            //商户信息
            binding.tvMerchantInfo.text = if (isBoss) "商户信息" else "门店信息"

            //银行活动补贴
            val isJoinedBankActivityKey = "is_joined_bank_activity:${Repository.getInstance().merchantId}"
            // The key includes the merchant id, so each merchant has its own cached answer, for
            // example is_joined_bank_activity:M001. The entry also stays hidden for cashiers even
            // when the cached value is true.
            binding.tvSubsidyActivity.visibility =
                if (SysCache.getBool(isJoinedBankActivityKey, false) && !Repository.getInstance().merchantUserInfo.isCashier) View.VISIBLE else View.GONE

            // Must follow the visibility change above so that the bank section wrapper matches its
            // children.
            showOrNotShowBankContainer()
        } catch (e: Exception) {
            LeExceptions.onException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the eligibility check on each resume until a true result is cached.
        getHistoryStatus()
    }

    /**
     * Stops early for an empty merchant id, an already cached true, an empty roleType text, or a
     * cashier. Only a cached true halts later checks; a cached false lets the next resume query
     * again.
     */
    private fun getHistoryStatus() {
        val isJoinedBankActivityKey = "is_joined_bank_activity:${Repository.getInstance().merchantId}"
        if (TextUtils.isEmpty(Repository.getInstance().merchantId)) {
            return
        }
        if (SysCache.getBool(isJoinedBankActivityKey, false)) {
            return
        }
        if (TextUtils.isEmpty(Repository.getInstance().merchantUserInfo.roleType.toString())) {
            return
        }
        if (Repository.getInstance().merchantUserInfo.isCashier) {
            return
        }
        // checkNotNull throws IllegalStateException when the response has no data. A proxy-pay
        // quota shows the subsidy entry and caches true without the second request.
        ApiHelper.getNoActQuota().subscribe(object : ApiObserver<LeposBaseRsp<NoActQuota>>(this, true) {
            override fun onSuccess(noActQuotaLeposBaseRsp: LeposBaseRsp<NoActQuota>) {
                checkNotNull(noActQuotaLeposBaseRsp.data)
                if (noActQuotaLeposBaseRsp.data!!.isProxyPay()) {
                    binding.tvSubsidyActivity.visibility = View.VISIBLE
                    showOrNotShowBankContainer()
                    SysCache.putBool(isJoinedBankActivityKey, true)
                } else {
                    // Fallback request: the result of isAccessible is cached whether it is true or
                    // false, but the entry is only made visible for an accessible non-cashier.
                    ApiHelper.getHistoryStatus()
                        .subscribe(object : ApiObserver<LeposBaseRsp<BankActivityBean.BankActivityInfo>>(this@UserFragment, false) {
                            override fun onSuccess(bankActivityRsp: LeposBaseRsp<BankActivityBean.BankActivityInfo>?) {
                                bankActivityRsp?.let {
                                    val bankActivityInfo = bankActivityRsp.data
                                    bankActivityInfo?.let {
                                        if (!Repository.getInstance().merchantUserInfo.isCashier && bankActivityInfo.isAccessible) {
                                            binding.tvSubsidyActivity.visibility = View.VISIBLE
                                            showOrNotShowBankContainer()
                                        }
                                        SysCache.putBool(isJoinedBankActivityKey, bankActivityInfo.isAccessible)
                                    }
                                }
                            }
                        })

                }
            }
        })
    }


    /**
     * Audit accounts never see the banner list; other accounts see it only when the list has at
     * least one item. The adapter receives the list in both cases.
     */
    override fun showAdvertisement(list: List<AdvertisementBean>?) {
        val auditAccount = Repository.getInstance().isAuditAccount
        if (auditAccount) {
            binding.rvAd.visibility = View.GONE
        } else {
            binding.rvAd.visibility = if (list != null && list.size > 0) View.VISIBLE else View.GONE
        }

        adapter.setNewData(list)
    }

    /**
     * A null or empty child list opens the device center for the current merchant. Otherwise the
     * compose chooser receives the shops under the key list.
     */
    override fun toDeviceManager(shops: List<ShopDataBean>?) {
        if (shops == null || shops.isEmpty()) {
            DeviceManagerCenterActivity.open(
                requireContext(),
                repository.merchantId,
                repository.merchantName
            )
        } else {
            ComposeMainActivity.startThis(requireContext(), "compose/device/ChoiceMerchant") {
                put("list", shops)
            }
        }

    }

    /**
     * Returns silently when the adapter has no item at that position. Otherwise it opens the
     * banner's bannerUrl in the LeLoan page, with the user's roleType added as a parameter.
     */
    private fun jumpAdDetail(position: Int) {
        val item = adapter.getItem(position)
            ?: return
        val url = item.bannerUrl
        val config = LeLoanConfig()
        config.setBaseUrl(url)
        config.addParams("roleType", Repository.getInstance().merchantUserInfo.roleType.toString())
        LeloanIml.startActivity(mActivity, config)
    }

    /**
     * Colours the hotline number inside the formatted sentence and makes it dial on tap. If the
     * formatted text did not contain the number, indexOf would give -1, setSpan would throw, and
     * assignView's try would catch it.
     */
    private fun initHotline() {
        val consumerHotline = Repository.getInstance().merchantShopInfo.consumerHotline
        val customerHotlineContent = getString(R.string.customer_hotline, consumerHotline)
        val spannableString = SpannableString(customerHotlineContent)
        val startIndex = customerHotlineContent.indexOf(consumerHotline)
        val endIndex = startIndex + consumerHotline.length
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FFFA4544)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The ClickableSpan turns off the default underline so that only the colour marks the
        // number.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PhoneUtils.dial(consumerHotline)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvCustomerHotline.text = spannableString
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        binding.tvCustomerHotline.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null entrance leaves the stored phone, activity name and both rows as they were. Each row
     * is shown only when its status equals 1, and the bank section wrapper is re-evaluated
     * afterwards.
     */
    private fun setProgressAndFeedbackEntrance(data: ProgressAndFeedbackEntrance?) {
        if (data == null) return
        feedbackTelephone = data.mobile
        activityName = data.activityName
        if (data.progressAccessStatus == 1) {
            binding.rlActivityProcessSelect.visibility = View.VISIBLE
        } else {
            binding.rlActivityProcessSelect.visibility = View.GONE
        }
        if (data.feedbackAccessStatus == 1) {
            binding.rlActivityFeedback.visibility = View.VISIBLE
        } else {
            binding.rlActivityFeedback.visibility = View.GONE
        }
        showOrNotShowBankContainer()
    }

    /**
     * The wrapper is shown as soon as one child is not GONE, so an INVISIBLE child also keeps it
     * visible. If every child is GONE, the wrapper itself is hidden.
     */
    private fun showOrNotShowBankContainer() {
        val childCount = binding.layoutAction4.childCount
        for (i in 0 until childCount) {
            if (binding.layoutAction4.getChildAt(i).visibility != View.GONE) {
                binding.layoutAction4.visibility = View.VISIBLE
                return
            }
        }
        binding.layoutAction4.visibility = View.GONE
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so it reads no launch parameters.
         */
        fun newInstance(): UserFragment {
            val args = Bundle()
            val fragment = UserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

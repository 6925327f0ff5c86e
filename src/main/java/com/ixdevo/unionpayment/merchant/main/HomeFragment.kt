package com.ixdevo.unionpayment.merchant.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixdevo.base.data.MerchantUserInfo
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.FragmentStoreBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.SignPopupResp
import com.ixdevo.unionpayment.merchant.model.trade.SettlementFailureResp
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.window.BaseDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

// 主页面
class HomeFragment : BaseBindFragment<FragmentStoreBinding>(R.layout.fragment_store) {

    private var signShow: Boolean = false

    private var homeMenuAdapter: HomeMenuAdapter? = null

    private class CashierMenuCollector(
        private val homeFragment: HomeFragment,
    ) : FlowCollector<MerchantUserInfo?> {
        override suspend fun emit(userInfo: MerchantUserInfo?) {
            userInfo ?: return
            // The adapter is attached before the auth check. If merchantAuth is null, the list
            // stays attached but empty.
            if (homeFragment.dataBinding.recyclerView.adapter == null) {
                LogUtils.d("initCashierMenuView")
                homeFragment.homeMenuAdapter = HomeMenuAdapter(homeFragment::toCash)
                homeFragment.dataBinding.recyclerView.adapter = homeFragment.homeMenuAdapter
                val merchantAuth = Repository.getInstance().merchantAuth ?: return
                // Non-cashier users get no menu items. Each entry shows only when its flag equals
                // exactly 1. listOfNotNull drops the disabled ones and keeps the fixed order.
                if (userInfo.isCashier) {
                    homeFragment.homeMenuAdapter?.setNewData(
                        listOfNotNull(
                            HomeMenu.SCAN_CODE.takeIf {
                                merchantAuth.scanMenuAuth == 1
                            },
                            HomeMenu.TRANSACTION_RECORDS.takeIf {
                                merchantAuth.settleMenuAuth == 1
                            },
                            HomeMenu.SETTLEMENT_RECORD.takeIf {
                                merchantAuth.sumMenuAuth == 1
                            }
                        )
                    )
                }
            }
        }
    }


    override var viewBindingClass: Class<FragmentStoreBinding> = FragmentStoreBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCashierMenuView()
        val viewModel = getActivityViewModelByClass(RepositoryViewModel::class.java)


        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.settlementFailureEvent.observe(viewLifecycleOwner,
            object : EventObserver<SettlementFailureResp>() {
                override fun onEvent(t: SettlementFailureResp) {
                    BaseDialog.Builder(view.context).title("温馨提示")
                        .content(t.tipText.takeIf { !it.isNullOrEmpty() }
                            ?: getString(
                                R.string.settlement_prompt_tip, t.totalSettleNum,
                                t.totalSettleAmountToYuan
                            ))
                        .confirmText("知道了")
                        .cancelText(null)
                        .onActionListener(object : BaseDialog.OnActionListener {

                            override fun onConfirm(msg: String?): Boolean {
                                return false
                            }

                            override fun onCancel(msg: String?): Boolean {
                                return false
                            }
                        })
                        .show()
                }
            })

        viewModel.signPopupEvent.observe(viewLifecycleOwner, object : EventObserver<SignPopupResp>() {

            override fun onEvent(t: SignPopupResp) {
                // Guards against stacking popups. The flag is set by SignPopupCallback when a
                // popup shows and cleared when it is dismissed.
                if(signShow) return
                // 仅 SLHH 支付类型弹窗
                if (t.payType.toInt() != EPayType.SLHH.value) return
                // With a sign link, the user can open it or defer. Without one, only an
                // acknowledgement is offered.
                if (t.linkH5Url?.isNotEmpty() == true) {
                    XPopupUtils.showHomeConfirm(
                        requireContext(),
                        "提示",
                        "该笔交易您尚未签约，请签约后付款",
                        "立即签约",
                        "稍后再说",
                        SignConfirmListener(this@HomeFragment, t),
                        SignCancelListener(this@HomeFragment),
                        false,
                        false,
                        SignPopupCallback(this@HomeFragment)
                    )
                } else {
                    //弹框
                    XPopupUtils.showHomeAlert(
                        requireContext(),
                        "提示",
                        "该笔交易您尚未签约，请签约后付款",
                        "我知道了",
                        SignAlertConfirmListener(this@HomeFragment),
                        false,
                        null,
                        SignPopupCallback(this@HomeFragment)

                    )
                }
            }
        })
    }

    private fun initCashierMenuView() {
        val viewModel = getActivityViewModelByClass(RepositoryViewModel::class.java)
        // The flow maps to null while the adapter already has items, and take(1) stops after the
        // first value. The menu is therefore built at most once per launch, and a null first value
        // leaves it unbuilt.
        lifecycleScope.launch {
            viewModel.userInfo.map {
                it.takeIf {
                    !dataBinding.recyclerView.adapter.run {
                        this != null && this.itemCount > 0
                    }
                }
            }.take(1).collect(CashierMenuCollector(this@HomeFragment))
        }
    }

    private fun toCash() {
        //主扫
        startActivity<MainActivity>()
    }

    private class SignConfirmListener(
        private val homeFragment: HomeFragment,
        private val signPopupResp: SignPopupResp
    ) : OnConfirmListener {

        override fun onConfirm() {
            // linkH5Url is non-empty here, because this listener is only created on the branch
            // that checks it.
            Chrome.openWeb(homeFragment.requireActivity(), signPopupResp.linkH5Url)
        }
    }

    private class SignCancelListener(
        private val homeFragment: HomeFragment
    ) : OnCancelListener {

        /**
         * Assumes the host activity is MainActivity. The cast throws in any other host.
         */
        override fun onCancel() {
            //支付页面
            (homeFragment.requireActivity() as MainActivity).toPayFailResult(1)
        }
    }

    private class SignPopupCallback(
        private val homeFragment: HomeFragment
    ) : SimpleCallback() {

        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)

            homeFragment.setSignShow(false)
        }

        override fun onShow(popupView: BasePopupView?) {
            super.onShow(popupView)

            homeFragment.setSignShow(true)
        }
    }

    internal class SignAlertConfirmListener(
        private val homeFragment: HomeFragment
    ) : OnConfirmListener {

        /**
         * Same cast precondition as SignCancelListener. Acknowledging the alert leads to the
         * pay-fail result.
         */
        override fun onConfirm() {
            //支付页面
            (homeFragment.requireActivity() as MainActivity).toPayFailResult(1)
        }
    }

    /**
     * Public so the nested popup callbacks can update the guard read in signPopupEvent.
     */
    fun setSignShow(show: Boolean) {
        this.signShow = show
    }

}

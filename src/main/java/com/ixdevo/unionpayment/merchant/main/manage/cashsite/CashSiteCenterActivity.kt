/*
 * Lists the cash sites of one shop, lets the user filter them by name, and either deletes a
 * selection or opens screens to add a site, edit one or view its devices. The shop arrives as an
 * intent extra. loadData fetches the list into mOriginList and the adapter, and the search box
 * re-filters mOriginList into the adapter on every edit. The toolbar's right button flips a delete
 * mode that changes the bottom button from "add" to "delete". After a confirmed server deletion,
 * the removed sites are dropped both locally and from the adapter, and any child screen returning
 * RESULT_OK triggers a reload.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.coroutine.utils.load
import com.ixdevo.coroutine.utils.then
import com.ixdevo.ext.commonDialog
import com.ixdevo.ext.gone
import com.ixdevo.ext.toastError
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointHomeBinding
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration

class CashSiteCenterActivity : BaseCompatActivity<BasePresenter<*>>() {

    private lateinit var dataBinding: ActivityAddCashPointHomeBinding

    /**
     * Read from the extra keyed by the class's simple name, the same key open() writes. It is null
     * when absent, and that null is passed on to the subtitle, the query's merchantId and the
     * child screens.
     */
    private val mTargetShop: ShopDataBean? by lazy {
        this@CashSiteCenterActivity.intent.getSerializableExtra(
            ShopDataBean::class.java.simpleName
        ) as ShopDataBean?
    }

    /**
     * Row child clicks resolve the item by position and do nothing when it is null. The
     * device-list button and the arrow route to different screens, each given the shop and the
     * item.
     */
    private val adapter: CashSiteCenterAdapter by lazy {
        val activity = this@CashSiteCenterActivity
        val adapter = CashSiteCenterAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = activity.adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btCashDeviList -> {
                    CashSiteDeviceListActivity.open(activity, activity.mTargetShop, item)
                }
                R.id.imNextArrow -> {
                    CashSiteInputActivity.openForEdit(
                        activity, activity.mTargetShop, item
                    )
                }
            }
        }
        adapter
    }

    /**
     * Only onStateChanged flips this. It decides whether the bottom button deletes the selection
     * or opens the add screen.
     */
    private var deleteEnable: Boolean = false

    /**
     * The full list from the last load that had sites, used as the source for name filtering. It
     * stays null until such a load succeeds.
     */
    private var mOriginList: List<CashSiteBean>? = null

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
    }

    override fun initBase() {
        super.initBase()
        LogUtils.d(
            "OkHttp 接收\n        " +
                    "    mTargetShop = $mTargetShop"
        )
    }

    /**
     * Each call inverts the mode and restyles the toolbar text and the bottom button to match.
     * Pull-to-refresh is turned off while in delete mode and back on when leaving it, and the
     * adapter is told the new mode last.
     */
    private fun onStateChanged() {
        this.deleteEnable = !this.deleteEnable
        if (deleteEnable) {
            mToolbar!!.setRightText("完成")
            dataBinding.btnSubmit.setBackgroundResource(R.drawable.selector_bg_button)
            dataBinding.tvSubmit.text = "删除"
            dataBinding.tvSubmit.setTextColor(Color.WHITE)
            dataBinding.swipeRefreshLayout.isEnabled = false
        } else {
            mToolbar!!.setRightText("管理")
            dataBinding.btnSubmit.setBackgroundResource(R.drawable.cashier_bg_button)
            dataBinding.tvSubmit.text = "新增收银点"
            dataBinding.tvSubmit.setTextColor(resources.getColor(R.color.colorPrimary))
            dataBinding.swipeRefreshLayout.isEnabled = true
        }
        adapter.deleteEnable = deleteEnable
    }

    override fun assignView(savedInstanceState: Bundle?) {
        mToolbar?.setOnRightClickListener {
            onStateChanged()
        }
        mToolbar?.setRightText("管理")
        mToolbar?.setSubtitle(mTargetShop?.shopName)

        dataBinding.btnSubmit.setOnClickListener {
            if (deleteEnable) {
                // With nothing selected, only a toast is shown and no dialog opens.
                if (adapter.getSelect().isEmpty()) {
                    ToastUtils.showShort("请选择要删除的收银点")
                    return@setOnClickListener
                }
                commonDialog(
                    title = "是否删除该收银点",
                    content = "删除后，则已绑定的收银员和设备将自动解绑。"
                ) {
                    // Selected area numbers are sent as one comma-joined string, e.g. two sites
                    // "A1" and "B2" become "A1,B2". onStateChanged runs whether or not the
                    // deletion succeeded, so delete mode is always left afterwards.
                    ok { _ ->
                        deleteCashSite(adapter.getSelect().joinToString(",") { it.cashierAreaNo }) { success ->
                            // Only drop the selected items locally once the server confirmed the deletion
                            if (success) {
                                // The numbers are collected before deleteSelect runs, so they
                                // reflect the current selection. Pruning mOriginList too keeps a
                                // later search from bringing removed sites back.
                                val removedNos = adapter.getSelect().map { it.cashierAreaNo }
                                mOriginList = mOriginList?.filter { it.cashierAreaNo !in removedNos }
                                adapter.deleteSelect()
                            }
                            onStateChanged()
                        }
                        false
                    }
                }
            } else {
                CashSiteInputActivity.openForAdd(this, mTargetShop)
            }
        }

        dataBinding.recyclerView.addItemDecoration(ListMarginDecoration(15, 15, 15, 15, 15))
        dataBinding.recyclerView.adapter = adapter

        loadData()

        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filtering is a case-sensitive substring match on the name, e.g. key "A" over "A1"
            // and "B2" keeps only "A1". An empty key matches every name, so clearing the box
            // restores the full list. When mOriginList is null, the adapter is given null.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                dataBinding.searchAction.isEnabled = key.isNotEmpty()
                adapter.setNewData(
                    mOriginList?.let {
                        ArrayList<CashSiteBean>().apply {
                            it.forEach { area ->
                                if (area.cashierAreaName.contains(key)) add(area)
                            }
                        }
                    }
                )
            }
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    /**
     * A null data object or one without points shows the empty view. The search bar is only made
     * visible here when more than 10 sites load, e.g. 11 shows it and 10 does not. On failure the
     * empty view is shown as well.
     */
    private fun loadData() {
        ApiHelper.queryCashierAreaV2(mTargetShop?.merchantId).subscribe(object :
            ApiObserver<CashSiteResponse>(this, true) {
            override fun onSuccess(cashSiteListRsp: CashSiteResponse) {
                if (cashSiteListRsp.data == null) {
                    dataBinding.contentEmpty.visibility = View.VISIBLE
                    dataBinding.recyclerView.visibility = View.GONE
                } else {
                    if (cashSiteListRsp.data.hasPoint()) {
                        dataBinding.recyclerView.visibility = View.VISIBLE
                        dataBinding.contentEmpty.visibility = View.GONE
                        mOriginList = cashSiteListRsp.data.cashAreas
                        adapter.setNewData(mOriginList)
                        if ((mOriginList?.size ?: 0) > 10) {
                            dataBinding.searchLayout.visible()
                        }
                    } else {
                        dataBinding.searchLayout.gone()
                        dataBinding.contentEmpty.visibility = View.VISIBLE
                        dataBinding.recyclerView.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(view: BaseView<*>, msg: String?) {
                super.onFailure(view, msg)
                dataBinding.contentEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            }
        })
    }

    /**
     * Any exception from the service call becomes a null result. The callback gets true only for a
     * non-null response whose code is 0, and toastError is called on every non-null response.
     */
    private fun deleteCashSite(cashSites: String, result: (Boolean) -> Unit) {
        load {
            return@load try {
                merchantInfoService.deleteCashSite(mapOf(Pair("cashierAreaNos", cashSites)))
            } catch (ex: Throwable) {
                null
            }
        }.then {
            if (it != null) it.toastError()
            result(it != null && it.code == 0)
        }
    }

    /**
     * Any child returning RESULT_OK reloads the list, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_add_cash_point_home
    }

    companion object {

        @JvmStatic
        fun open(activity: Activity, shopData: ShopDataBean?) {
            val intent = Intent(activity, CashSiteCenterActivity::class.java)
            intent.putExtra(ShopDataBean::class.java.simpleName, shopData)
            activity.startActivityForResult(intent, 0)
        }
    }
}

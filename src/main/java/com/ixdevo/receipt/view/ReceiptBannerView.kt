/*
 * Shows a rounded receipt summary banner that opens ReceiptActivity when tapped. On construction
 * it inflates its binding and adds a "new" mark to tvNewMark unless the click flag is already
 * cached. A click sets that flag, removes the mark and starts the activity. refreshData fetches
 * banner data through an IReceiptRepository resolved from Koin, then hides the whole view or shows
 * it and passes the data to setData, which toggles the daily section.
 */
package com.ixdevo.receipt.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ixdevo.cache.UserCache
import com.ixdevo.coroutine.utils.load
import com.ixdevo.coroutine.utils.then
import com.ixdevo.di.IReceiptBannerView
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.receipt.R
import com.ixdevo.receipt.ReceiptActivity
import com.ixdevo.receipt.databinding.ReceiptBannerViewBinding
import com.ixdevo.receipt.model.ReceiptBannerData
import com.ixdevo.receipt.repository.IReceiptRepository
import com.ixdevo.util.fen2yuan
import org.koin.core.context.GlobalContext

class ReceiptBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IReceiptBannerView {

    val binding: ReceiptBannerViewBinding

    @JvmOverloads
    constructor(context: Activity) : this(context, null, 0)

    init {
        setBackgroundResource(R.drawable.bg_white_corner_10radius)
        binding = ReceiptBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

        // 第一次出现就一直显示“新”,用户点击后关闭显示“新”
        if (!UserCache.getBool("KEY_HAS_CLICK_RECEIPT_BANNER", false)) {
            // setCompoundDrawablesRelative replaces all four slots, so the current top, end and
            // bottom drawables are carried over and only the start slot changes.
            val oldDrawables = binding.tvNewMark.compoundDrawablesRelative
            val drawable = resources.getDrawable(R.mipmap.receipt_banner_mark, context.theme)

            // setCompoundDrawablesRelative draws with the drawable's existing bounds, so without
            // explicit bounds the mark would have no size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvNewMark.setCompoundDrawablesRelative(
                drawable,
                oldDrawables[1],
                oldDrawables[2],
                oldDrawables[3]
            )
        }

        setOnClickListener {
            // The flag is written before navigating, so any banner built afterwards skips the
            // mark.
            UserCache.putBool("KEY_HAS_CLICK_RECEIPT_BANNER", true)
            val oldDrawables = binding.tvNewMark.compoundDrawablesRelative
            binding.tvNewMark.setCompoundDrawablesRelative(
                null,
                oldDrawables[1],
                oldDrawables[2],
                oldDrawables[3]
            )
            context.startActivity(Intent(context, ReceiptActivity::class.java))
        }
    }

    fun setData(receiptBannerData: ReceiptBannerData) {
        // A count of zero or less hides the daily section, while the banner itself stays as
        // refreshData left it.
        if (receiptBannerData.receiptOrderCount > 0) {
            binding.dailyLayout.visible()

            binding.tvDailyAmountMoney.text = "+${receiptBannerData.orderAmount.fen2yuan()}"
            binding.tvDailyCount.text = receiptBannerData.orderCount.toString()
        } else {
            binding.dailyLayout.gone()
        }
    }

    override fun refreshData() {
        findViewTreeLifecycleOwner().load {
            kotlin.runCatching {
                // getOrNull yields null when no IReceiptRepository is registered, and runCatching
                // turns a thrown exception into null after printing it, so both cases reach then
                // as null.
                GlobalContext.get().getOrNull<IReceiptRepository>()?.getReceiptBannerData()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }.then {
            // Only an isShow of 1 shows the banner; any other value, a null response or null data
            // hides it.
            it?.data?.let { bannerData ->
                if (bannerData.isShow == 1) {
                    visible()
                    setData(bannerData)
                } else {
                    gone()
                }
            } ?: run {
                gone()
            }
        }

    }
}

/*
 * Shows the home-screen advertisement banner: a rounded, auto-looping pager whose pages come from
 * AdManager. onCreateView builds an empty adapter and configures the banner before asking
 * AdManager for data. The data callback hides the banner when the list is null or empty; otherwise
 * it shows the banner and hands the list to the adapter. Each page is an image wrapped in an
 * ExposureLayout, which reports an exposure to AdManager, and a tap on a page reports a click.
 */
package com.ixdevo.unionpayment.merchant.main.advertisement

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.FragmentAdvertisementBinding
import com.ixdevo.unionpayment.merchant.model.BannerAdInfo
import com.ixdevo.unionpayment.merchant.service.AdManager
import com.ixdevo.unionpayment.merchant.widget.exposure.IExposureCallback
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import unnamed.ExposureLayout

class HomeBannerFragment : Fragment() {

    /**
     * Binds one BannerAdInfo to each page; an item with an empty picture URL gets the default
     * drawable and no exposure callback is set for it.
     */
    private class Adapter(mData: List<BannerAdInfo>?) :
        BannerAdapter<BannerAdInfo, BannerHolder>(mData) {
        override fun onBindView(
            holder: BannerHolder,
            data: BannerAdInfo,
            position: Int,
            size: Int,
        ) {
            val picUrl = data.picUrl
            if (TextUtils.isEmpty(picUrl)) {
                holder.imageView.setImageResource(R.drawable.bg_ad_default)
            } else {
                val exposureLayout = holder.exposureLayout
                // Report the exposure once half of the banner has stayed visible for the time limit
                exposureLayout.setShowRatio(0.5f)
                exposureLayout.setTimeLimit(2000)
                // The callback captures this item's data, so the exposure is reported for the ad
                // bound at this position.
                exposureLayout.setExposureCallback(object : IExposureCallback {
                    override fun show() {
                        AdManager.showBannerAd(data)
                    }
                })
                holder.imageView.loadImage(picUrl)
            }
        }

        /**
         * Builds each page in code rather than from a layout: an ExposureLayout filling the
         * banner, with a center-cropped ImageView filling it as its only child.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            val exposureLayout = ExposureLayout(parent.context)
            val imageView = ImageView(parent.context)
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            exposureLayout.addView(imageView)
            exposureLayout.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // The holder keeps both views so onBindView reaches them without lookups.
            return BannerHolder(exposureLayout, imageView)
        }

    }

    private class BannerHolder(val exposureLayout: ExposureLayout, val imageView: ImageView) :
        RecyclerView.ViewHolder(exposureLayout)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentAdvertisementBinding.inflate(inflater, container, false)
        /**
         * Starts with an empty list so the banner can be configured before the asynchronous load
         * returns; setDatas fills it later.
         */
        val bannerAdapter = Adapter(ArrayList(0))
        /**
         * The click handler reports the tapped item to AdManager; position is not used.
         */
        bannerAdapter.setOnBannerListener { data, position ->
            AdManager.clickBannerAd(requireContext(), data)
        }

        /**
         * Uses 10dp corners converted to pixels and a 3000 loop time; the lifecycle observer lets
         * the banner follow this fragment's lifecycle.
         */
        binding.banner.setAdapter(bannerAdapter)
            .setBannerRound2(SizeUtils.dp2px(10f).toFloat())
            .setLoopTime(3000)
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(context))

        AdManager.loadBannerAdData {
            if (it.isNullOrEmpty()) {
                binding.banner.gone()
            } else {
                binding.banner.visible()
                bannerAdapter.setDatas(it)
            }
        }
        return binding.root
    }
}

/*
 * Shows the details of one CollectBeforeReturnBean on a data-bound screen. Callers start it
 * through the companion open, which stores the bean as an intent extra. assignView reads that
 * extra back and fills the title, number, description and registration time, using the binding
 * that setContentView creates.
 */
package com.ixdevo.unionpayment.merchant.main.collectbeforereturn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityCollectBeforeReturnBinding
import com.ixdevo.unionpayment.merchant.model.CollectBeforeReturnBean

class CollectBeforeReturnActivity : BaseCompatActivity<BasePresenter<*>>() {

    private lateinit var binding: ActivityCollectBeforeReturnBinding

    companion object {
        const val EXTRA_COLLECT_BEFORE_RETURN_INFO = "collectBeforeReturn"
        fun open(context: Context, collectBeforeReturnBean: CollectBeforeReturnBean) {
            val intent = Intent(context, CollectBeforeReturnActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which matches the
                // getParcelableExtra read in assignView.
                this.putExtra(EXTRA_COLLECT_BEFORE_RETURN_INFO, collectBeforeReturnBean as Parcelable)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_collect_before_return

    override fun setContentView() {
        // This both sets the layout and returns its binding; binding is lateinit, so assignView
        // fails if this has not run first.
        binding = DataBindingUtil.setContentView(this, layoutResID)
    }

    override fun assignView(savedInstanceState: Bundle?) {
        val data = intent.getParcelableExtra<CollectBeforeReturnBean>(
            EXTRA_COLLECT_BEFORE_RETURN_INFO)
        // Without the extra, every field keeps its layout default.
        if (data != null) {
            binding.layoutContent.tvTitle.text = data.name
            binding.layoutContent.tvId.text = getString(R.string.number_colon, data.number)
            binding.layoutContent.tvContent.text = data.description
            binding.layoutContent.tvDate.text = getString(R.string.registration_success_time_colon,
                data.registerTime)
        }
    }

}

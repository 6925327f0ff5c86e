/*
 * Shows one message's title, time and content. onCreate first renders the MessageInfoBean passed
 * in the Intent, if there is one, then asks ApiHelper for the detail by id and renders the reply
 * over it. The subscription is kept so onDestroy can dispose it.
 */
package com.ixdevo.unionpayment.merchant.main.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivitySystemMessageDetailBinding
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import io.reactivex.disposables.Disposable

/**
 * 消息详情：按消息 id 向服务端取详情（服务端同时记为已读），取到前先显示列表带来的内容
 */
class SystemMessageDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySystemMessageDetailBinding
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message_detail)
        // The as? cast gives null for a missing extra or one of another type, which leaves the
        // layout as inflated.
        val message = intent.getSerializableExtra(KEY_MESSAGE) as? MessageInfoBean
        message?.let { show(it) }
        // The id comes from the bean first and from the separate id extra second; with neither, no
        // request is made.
        val messageId = message?.id ?: intent.getStringExtra(KEY_MESSAGE_ID)
        if (!messageId.isNullOrEmpty()) {
            // Errors are ignored, so a failed request leaves the first content on screen, and a
            // reply without data changes nothing.
            disposable = ApiHelper.messageDetail(messageId).subscribe({ rsp ->
                rsp?.data?.let { show(it) }
            }, { })
        }
    }

    private fun show(message: MessageInfoBean) {
        binding.tvDetailTitle.text = message.title
        binding.tvDetailTime.text = message.sendTime
        binding.tvDetailContent.text = message.content
        // The content container becomes visible only once some message has been shown.
        binding.lnAppLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_MESSAGE_ID = "messageId"

        @JvmStatic
        fun start(fragment: Fragment, message: MessageInfoBean?) {
            fragment.startActivity(Intent(fragment.requireContext(), SystemMessageDetailActivity::class.java).apply {
                putExtra(KEY_MESSAGE, message)
                // The id is also stored on its own, and onCreate falls back to it when the bean
                // extra yields null.
                putExtra(KEY_MESSAGE_ID, message?.id)
            })
        }
    }
}

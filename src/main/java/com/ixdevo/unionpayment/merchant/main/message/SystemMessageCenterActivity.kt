/*
 * Shows four message categories in a ViewPager2, one tab per category, with an unread badge on
 * each tab. open() passes the counts and the starting page as Intent extras, and onCreate copies
 * the counts into unread before the tabs are built. The TabLayoutMediator callback inflates each
 * tab view, stores its binding in tabBindings and draws its badge through showUnread. The public
 * setUnreadN and minusOneN methods change one slot of unread and redraw that badge, but the redraw
 * does nothing until the tab's binding exists.
 */
package com.ixdevo.unionpayment.merchant.main.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivitySystemMessageCenterBinding
import com.ixdevo.unionpayment.merchant.databinding.ItemTabMessageBinding

/**
 * 消息中心：结算、业务、系统、活动四类消息，每类一个 ItemSystemMessageCenterFragment，标签上显示未读数
 */
class SystemMessageCenterActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySystemMessageCenterBinding

    /**
     * The order of the tab titles fixes the index shared by unread, tabBindings, the fragments and
     * the numbered public methods: 0 settlement, 1 business, 2 system, 3 activity.
     */
    private val titles = arrayOf("结算消息", "业务消息", "系统消息", "活动消息")
    /**
     * Values from the Intent are stored as given, while setUnread clamps them to zero or more.
     */
    private val unread = IntArray(4)
    /**
     * Each slot stays null until the mediator callback configures that tab, and showUnread skips
     * null slots.
     */
    private val tabBindings = arrayOfNulls<ItemTabMessageBinding>(4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message_center)
        // A missing extra reads as 0, which hides that tab's badge.
        unread[0] = intent.getIntExtra(KEY_SETTLE, 0)
        unread[1] = intent.getIntExtra(KEY_BUSINESS, 0)
        unread[2] = intent.getIntExtra(KEY_SYSTEM, 0)
        unread[3] = intent.getIntExtra(KEY_ACTIVITY, 0)
        binding.ivBack.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // Each page's fragment receives its position as its category index.
            override fun createFragment(position: Int): Fragment =
                ItemSystemMessageCenterFragment.newInstance(position)
        }
        // attach() runs this callback once per tab, so each badge is drawn right after its binding
        // is stored; unread must be filled before this point.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = ItemTabMessageBinding.inflate(LayoutInflater.from(this))
            tabBinding.tvTab.text = titles[position]
            tabBindings[position] = tabBinding
            tab.customView = tabBinding.root
            showUnread(position)
        }.attach()
        // The requested page is clamped into 0..3, so 7 opens the last tab and -1 the first; false
        // skips the scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, titles.size - 1), false)
    }

    private fun showUnread(position: Int) {
        // The badge shows only for positive counts and caps its text: 5 shows "5" and 150 shows
        // "99+"; if the tab is not bound yet, nothing happens.
        val badge = tabBindings[position]?.tvBadge ?: return
        val count = unread[position]
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count <= 99) count.toString() else "99+"
    }

    private fun setUnread(position: Int, count: Int) {
        // Clamping keeps the count at zero or above, so decrementing 0 leaves 0.
        unread[position] = count.coerceAtLeast(0)
        showUnread(position)
    }

    /**
     * 已读一条后减一，返回剩余未读数
     */
    private fun minusOne(position: Int): Int {
        // Going through setUnread clamps the result and redraws the badge; from 1 this returns 0
        // and hides the badge.
        setUnread(position, unread[position] - 1)
        return unread[position]
    }

    /**
     * Fixed-index wrappers for the four tabs, in the order of titles.
     */
    fun setUnread1(count: Int) = setUnread(0, count)
    fun setUnread2(count: Int) = setUnread(1, count)
    fun setUnread3(count: Int) = setUnread(2, count)
    fun setUnread4(count: Int) = setUnread(3, count)

    fun minusOne1(): Int = minusOne(0)
    fun minusOne2(): Int = minusOne(1)
    fun minusOne3(): Int = minusOne(2)
    fun minusOne4(): Int = minusOne(3)

    companion object {
        private const val KEY_SETTLE = "settleMsgCount"
        private const val KEY_BUSINESS = "businessMsgCount"
        private const val KEY_SYSTEM = "systemMsgCount"
        private const val KEY_ACTIVITY = "activityMsgCount"
        private const val KEY_POSITION = "defaultPosition"

        @JvmStatic
        fun open(
            context: Context?,
            settleMsgCount: Int,
            businessMsgCount: Int,
            systemMsgCount: Int,
            activityMsgCount: Int,
            defaultPosition: Int
        ) {
            // A null context makes this call do nothing.
            context ?: return
            // The extras use the same keys that onCreate reads back.
            context.startActivity(Intent(context, SystemMessageCenterActivity::class.java).apply {
                putExtra(KEY_SETTLE, settleMsgCount)
                putExtra(KEY_BUSINESS, businessMsgCount)
                putExtra(KEY_SYSTEM, systemMsgCount)
                putExtra(KEY_ACTIVITY, activityMsgCount)
                putExtra(KEY_POSITION, defaultPosition)
            })
        }
    }
}

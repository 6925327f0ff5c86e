/*
 * Shows a list of permission entries passed in by the caller, each with its granted state, and
 * sends the user to the matching system settings page when a row is tapped. open() packs a
 * YkPermissionData into the intent, and onCreate reads it back. The activity then either shows the
 * empty container or hands the list of string arrays to PermissionSettingAdapter, which builds one
 * PermissionSettingHolder per row. Each holder checks the grant state through YkPermissionUtil and
 * styles its text from YkPermissionConfig. Stopping the activity sets a flag, so the next onResume
 * re-binds every row and the status labels are checked again after the user returns.
 */
package com.ixdevo.permission.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.permission.setting.bean.YkPermissionData

class YkPermissionSettingActivity : AppCompatActivity() {

    /**
     * Set in onStop and cleared in onResume; while it is false, the first onResume after onCreate
     * does not re-bind rows that were just bound.
     */
    private var isActivityStopped = false
    /**
     * Filled in initData from the intent; a null value, or a null list inside it, leads to the
     * empty view.
     */
    private var permissions: YkPermissionData? = null
    /**
     * Stays null until initRecycleData runs, so the refresh in onResume does nothing while the
     * empty view is shown.
     */
    private var mAdapter: PermissionSettingAdapter? = null

    private lateinit var emptyContainer: RelativeLayout
    private lateinit var permissionContainer: RecyclerView
    private lateinit var permissionSettingDesc: TextView

    companion object {
        /**
         * Intent extra key shared by open(), which writes the data, and initData, which reads it
         * back.
         */
        private const val PERMISSIONS_DATA = "PERMISSIONS_DATA"

        @JvmStatic
        fun open(context: Context, permissions: YkPermissionData) {
            AppMethodBeat.i(136771)
            val intent = Intent(context, YkPermissionSettingActivity::class.java)
            intent.putExtra(PERMISSIONS_DATA, permissions)
            context.startActivity(intent)
            AppMethodBeat.o(136771)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(137689)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_setting)

        initView()
        // initView must run first, because initData writes to emptyContainer and
        // permissionContainer, which are lateinit and only assigned in initView.
        initData()
        AppMethodBeat.o(137689)
    }

    private fun initView() {
        AppMethodBeat.i(137691)
        // 初始化actionbar
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            finish()
        }
        emptyContainer = findViewById(R.id.emptyContainer)
        permissionContainer = findViewById(R.id.permissionContainer)

        permissionSettingDesc = findViewById(R.id.permissionSettingDesc)
        // The app name is filled into the description string; getAppName falls back to "App" if
        // the package lookup fails.
        val appName = YkPermissionUtil.getAppName(this)
        permissionSettingDesc.text =
            resources.getString(R.string.permission_setting_title_desc, appName)

        AppMethodBeat.o(137691)
    }

    private fun initData() {
        AppMethodBeat.i(137698)
        // 获取意图传递过来的权限数组
        permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload returns the value already as
                // YkPermissionData, without a cast.
                intent.getSerializableExtra(PERMISSIONS_DATA, YkPermissionData::class.java)
            } else {
                intent.getSerializableExtra(PERMISSIONS_DATA) as YkPermissionData
            }

        // 根据权限数组是否空进行界面展示
        permissions?.permissions?.let {
            if (it.isEmpty()) {
                // 权限数组是空的, 展示空界面
                showEmptyView()
            } else {
                // 权限数组不是空的，展示权限数据
                initRecycleData(it)
            }
        } ?: run {
            // 权限数组是空的, 展示空界面
            showEmptyView()
        }
        AppMethodBeat.o(137698)
    }

    private fun showEmptyView() {
        AppMethodBeat.i(137700)
        emptyContainer.visibility = View.VISIBLE
        permissionContainer.visibility = View.GONE
        AppMethodBeat.o(137700)
    }

    private fun initRecycleData(permissions: ArrayList<Array<String>>) {
        AppMethodBeat.i(137703)
        emptyContainer.visibility = View.GONE
        permissionContainer.visibility = View.VISIBLE
        // Each row tap passes that row's permission string (its third entry) here, and
        // YkPermissionUtil opens the system page for it.
        mAdapter = PermissionSettingAdapter(permissions) {
            YkPermissionUtil.dispatchToSystemSetting(this, it)
        }
        permissionContainer.adapter = mAdapter

        AppMethodBeat.o(137703)
    }

    override fun onResume() {
        AppMethodBeat.i(137707)
        super.onResume()
        // Rows are re-bound only when coming back from a stop, such as after leaving for the
        // settings page a row opened, so each status label checks the grant state again.
        if (isActivityStopped) {
            // 从后台重新回到界面加载刷新
            mAdapter?.notifyDataSetChanged()
            isActivityStopped = false
        }
        AppMethodBeat.o(137707)
    }

    override fun onStop() {
        AppMethodBeat.i(137708)
        super.onStop()
        isActivityStopped = true
        AppMethodBeat.o(137708)
    }

    /**
     * Keeps the caller's list as given; each element is one row, which the holder reads as name,
     * description and permission string at indexes 0, 1 and 2.
     */
    class PermissionSettingAdapter(
        private val permissions: ArrayList<Array<String>>,
        private val onClick: (String) -> Unit
    ) :
        RecyclerView.Adapter<PermissionSettingHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PermissionSettingHolder {
            AppMethodBeat.i(136792)
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_permission_setting_item,
                parent, false
            )
            // Every holder gets the same click callback; the permission string it reports is
            // chosen at bind time.
            val holder = PermissionSettingHolder(view, onClick)
            AppMethodBeat.o(136792)
            return holder
        }

        override fun onBindViewHolder(holder: PermissionSettingHolder, position: Int) {
            AppMethodBeat.i(136793)
            holder.bindData(permissions[position])
            AppMethodBeat.o(136793)
        }

        override fun getItemCount(): Int {
            AppMethodBeat.i(136794)
            val size = permissions.size
            AppMethodBeat.o(136794)
            return size
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Looks up its child views once at construction; bindData then restyles and refills them for
     * whichever row the holder is recycled into.
     */
    class PermissionSettingHolder(
        private val holderView: View,
        private val onClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(holderView) {

        private val rootView: ConstraintLayout = holderView.findViewById(R.id.rootView)
        private val permissionName: TextView = holderView.findViewById(R.id.permissionName)
        private val permissionDesc: TextView = holderView.findViewById(R.id.permissionDesc)
        private val permissionStatus: TextView = holderView.findViewById(R.id.permissionStatus)
        private val permissionActionIcon: ImageView =
            holderView.findViewById(R.id.permissionActionIcon)

        fun bindData(item: Array<String>) {
            AppMethodBeat.i(137214)
            try {
                // 自定义风格
                // 标题
                customTheme(permissionName, YkPermissionConfig.instance.customItemTitleTheme)
                customTheme(permissionDesc, YkPermissionConfig.instance.customItemSubTitleTheme)

                // An item with fewer than three entries throws at one of these index reads and is
                // caught below, which only logs it and leaves the row partly bound.
                permissionName.text = item[0]
                permissionDesc.text = item[1]

                // 箭头icon
                YkPermissionConfig.instance.customItemStatusIcon?.let {
                    permissionActionIcon.setImageResource(it)
                }

                // 判断授权状态
                val permissionAgreed = YkPermissionUtil.isPermissionAgreed(getContext(), item[2])
                // Each branch sets the status text on every bind, and uses the configured theme
                // when one exists, otherwise the default color resource.
                if (permissionAgreed) {
                    // 已授权

                    YkPermissionConfig.instance.customItemStatusGrantedTheme?.also { textTheme ->
                        // 自定义风格
                        customTheme(permissionStatus, textTheme)
                    } ?: run {
                        // 没有自定义风格，使用系统默认风格
                        permissionStatus.setTextColor(
                            ContextCompat.getColor(
                                getContext(),
                                R.color.permission_granted_color
                            )
                        )
                    }

                    permissionStatus.text =
                        "已允许"
                } else {
                    // 未授权
                    YkPermissionConfig.instance.customItemStatusNotGrantedTheme?.also { textTheme ->
                        // 自定义风格
                        customTheme(permissionStatus, textTheme)
                    } ?: run {
                        // 没有自定义风格，使用系统默认风格
                        permissionStatus.setTextColor(
                            ContextCompat.getColor(
                                getContext(),
                                R.color.permission_denied_color
                            )
                        )
                    }

                    permissionStatus.text =
                        "去设置"
                }

                // The listener is replaced on each bind, so it reports the permission of the row
                // currently shown.
                rootView.setOnClickListener {
                    YkAutoTrackHelper.trackViewOnClick(it)
                    onClick(item[2])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppMethodBeat.o(137214)
        }

        private fun getContext(): Context {
            AppMethodBeat.i(137215)
            val context = rootView.context
            AppMethodBeat.o(137215)
            return context
        }

        /**
         * A null theme changes nothing, and size, color and style are each applied only when set,
         * so unset fields keep the view's current values; for example, textSize 14 becomes 14sp.
         */
        private fun customTheme(
            textView: TextView,
            textTheme: YkPermissionConfig.TextTheme?
        ) {
            AppMethodBeat.i(137234)
            textTheme?.also { theme ->
                theme.textSize?.also { textSize ->
                    // textSize 为 SP 单位
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }
                // textColor is a color resource id, resolved through the holder's context.
                theme.textColor?.also { textColorResId ->
                    textView.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            textColorResId
                        )
                    )
                }
                theme.textStyle?.also { textStyle ->
                    textView.typeface = Typeface.defaultFromStyle(textStyle.typeface)
                }
            }
            AppMethodBeat.o(137234)
        }
    }
}

/*
 * Shows a web page under a store picker whose title text and page URL come from two flows on
 * SelectShopViewModel; each non-empty URL is loaded into the web fragment, and a store chosen in
 * the drop-down popup goes to viewModel.selectShop. A JavaScript bridge sends the page's share
 * requests to WXPlatformManager and its scan requests, after a permission check, to
 * ScanCodeToOrderActivity. A successful scan comes back through onActivityResult and is handed to
 * the page as a scanCode(...) JavaScript call. Base64 pictures are decoded inside an RxJava Single
 * whose subscription is kept in mCompositeDisposable.
 */
package com.ixdevo.unionpayment.merchant.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.main.manage.scancode.ScanCodeToOrderActivity
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.utils.ContextCompat
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptImpl
import com.ixdevo.unionpayment.merchant.widget.popupWindows.TopListPopupWindow
import com.ixdevo.util.BitmapUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.launch
import org.json.JSONObject

class SelectShopWebActivity : BaseWebActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: SelectShopViewModel by viewModels()
    /**
     * Built on the first tap of the category text and reused afterwards; later taps only replace
     * its list.
     */
    private var storeSelectPopup: TopListPopupWindow<ShopDataBean>? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_select_shop_web
    }

    override fun assignView(savedInstanceState: Bundle?) {
        super.assignView(savedInstanceState)
        // The bridge is installed before the URL collector below is launched, so a page loaded
        // from the view model already has it.
        initWeb()

        val tvCategory = findViewById<TextView>(R.id.tvCategory) as TextView
        tvCategory.setOnClickListener { v -> showStoreList(v) }
        findViewById<View>(R.id.btn_back).setOnClickListener { onBackPressed() }

        // Each launch collects one flow for as long as lifecycleScope is active.
        lifecycleScope.launch {
            viewModel.merchantName.collect { s ->
                tvCategory.text = s
            }
        }
        lifecycleScope.launch {
            viewModel.url.collect {
                // Null or empty values are skipped, so an empty URL emission loads nothing.
                if(it.isNullOrEmpty()){
                    return@collect
                }
                mWebFragment.loadWebWithParam(it)
            }
        }
    }

    private fun initWeb() {
        // web 与 app 交互
        val webApi = JavaScriptImpl(mWebFragment, mWebFragment)

        // 分享、邀约回调
        webApi.setPersonalCodeCallback(object : JavaScriptImpl.PersonalCodeCallback {
            override fun shareSession(title: String, description: String, url: String) {
                // shareSession and inviteFriend both use scene 0, and shareTimeline uses scene 1;
                // the picture callbacks follow the same split.
                shareWeb(0, title, description, url)
            }

            override fun shareTimeline(title: String, description: String, url: String) {
                shareWeb(1, title, description, url)
            }

            override fun inviteFriend(title: String, description: String, url: String) {
                shareWeb(0, title, description, url)
            }

            override fun shareSessionPic(base64: String) {
                sharePicture(0, base64)
            }

            override fun shareTimelinePic(base64: String) {
                sharePicture(1, base64)
            }
        })

        // 扫码及微信分享回调
        webApi.setZhiZhangGuiScanCodeCallback(object : JavaScriptImpl.ZhiZhangGuiScanCodeCallback {
            override fun wxShareText(scene: String, text: String) {
                // The page sends the scene as a string; only "0" and "1" are acted on, so any
                // other value, such as "2", is dropped silently.
                if ("0" == scene) {
                    shareText(0, text)
                } else if ("1" == scene) {
                    shareText(1, text)
                }
            }

            override fun wxSharePicture(scene: String, base64: String) {
                if ("0" == scene) {
                    sharePicture(0, base64)
                } else if ("1" == scene) {
                    sharePicture(1, base64)
                }
            }

            override fun scanCode() {
                // The scanner opens only inside the grant callback, so nothing is launched while
                // the permission is refused.
                PermissionTool.requestPermissions(
                    this@SelectShopWebActivity,
                    PermissionScene.WEB_SCAN_CODE
                ) {
                    ScanCodeToOrderActivity.open(this@SelectShopWebActivity)
                }
            }
        })
        mWebFragment.setJavaScriptApi(webApi)
    }

    private fun showStoreList(view: View) {
        val storeList = viewModel.shopList
        if (storeSelectPopup == null) {
            storeSelectPopup = TopListPopupWindow(this, storeList)
            // Clears the selected state that is set just before each show, so the anchor's
            // highlight tracks the popup.
            storeSelectPopup?.setOnDismissListener { view.isSelected = false }
            storeSelectPopup?.setOnChoiceListener {
                viewModel.selectShop(it)
            }
        } else {
            storeSelectPopup?.setNewData(storeList)
        }
        view.isSelected = true
        storeSelectPopup?.showAsDropDown(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 92 that carry data are forwarded to the page.
        if (requestCode == 92 && resultCode == RESULT_OK && data != null) {
            // JSONObject.quote escapes the text and wraps it in quotes, so a scan of ab"c becomes
            // javascript:scanCode("ab\"c").
            val url =
                "javascript:scanCode(" + JSONObject.quote(data.getStringExtra("scan_result")) + ")"
            if (mWebFragment != null && mWebFragment.mWebView != null) {
                mWebFragment.mWebView.loadUrl(url)
            }
        }
    }

    /**
     * super is not called, so back closes the activity at once.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * 分享网页
     */
    private fun shareWeb(scene: Int, title: String, description: String, url: String) {
        // An exception thrown while sharing becomes a failure toast.
        try {
            WXPlatformManager.shareWeb(scene, title, description, url)
        } catch (e: Exception) {
            showToast(R.string.share_failure)
        }
    }

    /**
     * 分享文字
     */
    private fun shareText(scene: Int, text: String) {
        WXPlatformManager.shareText(scene, text)
    }

    /**
     * 分享图片
     */
    private fun sharePicture(scene: Int, base64: String) {
        // A failed decode is turned into an error, so it reaches the same failure toast as a
        // failed share, and the !! below holds because onSuccess only receives a non-null bitmap.
        val disposable = Single.create { e: SingleEmitter<Bitmap?> ->
            val bitmap = BitmapUtil.strToBitmap(base64)
            if (null != bitmap) {
                e.onSuccess(bitmap)
            } else {
                e.onError(NullPointerException())
            }
        }.compose(RxJavaUtil.applySchedulers())
            .subscribe(
                { bitmap -> WXPlatformManager.sharePicture(scene, bitmap!!) },
                { showToast(R.string.share_failure) })
        // The subscription is kept with the screen's other disposables.
        mCompositeDisposable.add(disposable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent for this activity reloads the current WebView with its EXTRA_PARAMS URL.
        if (mWebFragment != null && mWebFragment.mWebView != null) {
            val url = intent.getStringExtra(EXTRA_PARAMS)
            mWebFragment.mWebView.loadUrl(url!!)
        }
    }

    companion object {
        const val EXTRA_PARAMS: String = "extra_params" // 要加载的url

        @JvmStatic
        fun openWebByUrl1(context: Context?, loadData: String?) {
            // Packs the BaseWebFragment arguments into one Bundle stored under "BundleArgsKey":
            // load type and bar style 0, empty title and right text, and loadData passed through
            // unchanged.
            val args = Bundle()
            args.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, 0)
            args.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, 0)
            args.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "")
            args.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "")
            args.putString(BaseWebFragment.ArgsKey.LOAD_DATA, loadData)
            val intent = Intent()
            intent.putExtra("BundleArgsKey", args)
            // A null context fails here with a NullPointerException before any activity is
            // started.
            intent.setClass(context!!, SelectShopWebActivity::class.java)
            ContextCompat.startActivity(context, intent, 0)
        }
    }
}

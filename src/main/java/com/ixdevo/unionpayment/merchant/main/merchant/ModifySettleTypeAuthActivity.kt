/*
 * Screen where the legal person completes face verification for a settlement type change. There
 * are three ways out. Sharing fetches a URL through the view model, then offers a dialog to share
 * or copy a fixed message. Self-verification asks for permission, runs liveness detection through
 * StApi, uploads the first captured image, and reacts to the returned status and failure count.
 * Opting out goes straight to manual review. Every finishing path goes through sendResult, which
 * returns a FaceVerifyResult built from viewModel.faceInfo and closes the screen.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool
import com.ixdevo.sensetime.action.InteractiveLiveness
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleTypeAuthBinding
import com.ixdevo.unionpayment.merchant.main.StApi
import com.ixdevo.unionpayment.merchant.widget.FaceAuthShareSelectDialog
import com.ixdevo.util.ShareFileUtils

/**
 * 修改结算类型的人脸核验
 */
class ModifySettleTypeAuthActivity : BaseKoinActivity() {

    /**
     * Supplies faceInfo (legal name, changeSettleType) plus the share URL and upload requests.
     * faceInfo may be null, and every read here uses safe calls.
     */
    private val viewModel by viewModels<ModifySettleTypeAuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4206)
        super.onCreate(savedInstanceState)

        val activityBinding = ActivityModifySettleTypeAuthBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        initToolbar()

        // A null faceInfo leaves the name empty but keeps the sentence intact. Only the name span
        // is tinted with colorPrimary.
        SpanUtils.with(activityBinding.tvLegalName).append("请法人")
            .append(viewModel.faceInfo?.legalName ?: "")
            .setForegroundColor(resources.getColor(R.color.colorPrimary))
            .append("按指引进行人脸识别校验").create()

        activityBinding.clShare.setOnClickListener { view ->
            AppMethodBeat.i(4220)
            YkAutoTrackHelper.trackViewOnClick(view)
            getShareUrl()
            AppMethodBeat.o(4220)
        }
        activityBinding.allTaskOpenBtn.setOnClickListener { view ->
            AppMethodBeat.i(4223)
            YkAutoTrackHelper.trackViewOnClick(view)
            // Liveness starts only when the permission result is exactly true. False or null does
            // nothing, and the user can tap again.
            PermissionTool.requestPermissions(this, PermissionScene.LIVE_CERTIFICATION1) {
                AppMethodBeat.i(4023)
                if (it == true) {
                    startLiveness()
                }
                AppMethodBeat.o(4023)
            }
            AppMethodBeat.o(4223)
        }
        activityBinding.cantFaceVerify.setOnClickListener { view ->
            AppMethodBeat.i(4224)
            YkAutoTrackHelper.trackViewOnClick(view)
            // 进入人工审核页面
            sendResult(false)
            AppMethodBeat.o(4224)
        }

        // Runs inside onCreate, so it always happens before any click can reach startLiveness and
        // its StApi.sendRequest call.
        StApi.create()


        AppMethodBeat.o(4206)

    }

    /**
     * 获取分享链接
     */
    private fun getShareUrl() {
        AppMethodBeat.i(4208)
        viewModel.getShareUrl {
            AppMethodBeat.i(3939)
            val url = it?.data
            // A null response, a non-zero code, or a null or blank URL all count as failure. The
            // server msg is shown if present, otherwise the fixed fallback text.
            if (it == null || it.code != 0 || url.isNullOrBlank()) {
                ToastUtils.showShort(it?.msg ?: "分享失败")
                // Each early return closes the AppMethodBeat trace with the same id as its entry,
                // keeping the i/o pairs balanced.
                AppMethodBeat.o(3939)
                return@getShareUrl
            }
            // The link is embedded in one message, so the share and copy choices both send
            // identical text.
            val text =
                "【示例应用】${url}【结算账户修改为非法人结算，需法人进行人脸识别验证，点击链接直接打开】"

            showSettlementDialog(text)
            AppMethodBeat.o(3939)

        }
        AppMethodBeat.o(4208)

    }

    /**
     * 弹出选择分享方式弹窗
     */
    private fun showSettlementDialog(text: String) {
        AppMethodBeat.i(4210)
        FaceAuthShareSelectDialog(this, object : FaceAuthShareSelectDialog.OnItemClickListener {
            override fun clickWxShare() {
                AppMethodBeat.i(4259)
                ShareFileUtils.shareText(this@ModifySettleTypeAuthActivity, text)
                AppMethodBeat.o(4259)
            }

            override fun clickLinkShare() {
                AppMethodBeat.i(4257)
                // The copy choice places the message on the system clipboard as plain text, then
                // prompts the user to paste it.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", text)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("已复制，快去粘贴吧~")
                AppMethodBeat.o(4257)
            }
        }).show()
        AppMethodBeat.o(4210)
    }

    /**
     * 启动活体检测
     */
    internal fun startLiveness() {
        AppMethodBeat.i(4211)

        // The liveness result arrives through this callback and is passed on to processLiveResp.
        StApi.sendRequest(this) { resp ->
            AppMethodBeat.i(4249)
            processLiveResp(resp)
            AppMethodBeat.o(4249)
        }
        AppMethodBeat.o(4211)
    }


    /**
     * 处理活体检测的结果
     */
    private fun processLiveResp(resp: InteractiveLiveness.Resp?) {
        AppMethodBeat.i(4213)
        // A null response ends quietly with no toast and no upload.
        if (resp == null) {
            AppMethodBeat.o(4213)
            return
        }
        // Success needs both the success flag and a non-empty first image path. Otherwise the SDK
        // message is shown and the screen stays open for another try.
        if (resp.isSuccessful && !TextUtils.isEmpty(resp.firstImagePath)) {
            val firstImagePath = resp.firstImagePath
            uploadResult(firstImagePath)
        } else {
            ToastUtils.showShort(resp.msg)
        }

        AppMethodBeat.o(4213)
    }

    /**
     * 上传活体检测图片进行人脸核验
     */
    private fun uploadResult(path: String) {
        AppMethodBeat.i(4216)
        // The loading indicator is dismissed first inside the callback, so every branch, errors
        // included, clears it.
        showLoading()
        viewModel.uploadResult(path) {
            AppMethodBeat.i(4052)
            dismissLoading()
            if (it == null || it.code != 0) {
                val msg = it?.msg ?: "网络错误，请重试"
                ToastUtils.showShort(msg)
                AppMethodBeat.o(4052)
                return@uploadResult
            }
            // Only status 1 passes. Null data or a null status falls into the failure branch.
            val status = it.data?.status
            if (status != 1) {
                // 失败次数达到 3 次后转人工审核
                if ((it.data?.count?.toIntOrNull() ?: 0) >= 3) {
                    ToastUtils.showShort("人脸识别失败，将进入人工审核页面")
                    sendResult(false)
                } else {
                    ToastUtils.showShort("人脸识别失败，请重新认证")
                }
            } else {
                ToastUtils.showShort("人脸识别通过")
                sendResult(true)
            }
            AppMethodBeat.o(4052)
        }
        AppMethodBeat.o(4216)

    }

    /**
     * 返回人脸核验结果并关闭页面
     */
    private fun sendResult(faceVerify: Boolean) {
        AppMethodBeat.i(4217)
        // Both outcomes return RESULT_OK, so the caller must read the boolean in FaceVerifyResult
        // to tell a pass from manual review. changeSettleType is null whenever faceInfo is.
        Intent().putExtra(
            FACE_VERIFY_RESULT, FaceVerifyResult(
                viewModel.faceInfo?.changeSettleType,
                faceVerify
            )
        ).also {
            this@ModifySettleTypeAuthActivity.setResult(RESULT_OK, it)
        }
        finish()
        AppMethodBeat.o(4217)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards each window focus change to AppMethodBeat after the default handling.
        AppMethodBeat.at(this, hasFocus)
    }
}

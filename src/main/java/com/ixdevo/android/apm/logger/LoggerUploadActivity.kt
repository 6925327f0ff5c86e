/*
 * Screen that lets the user pick a user-action log file and send it through the configured upload
 * handler. Tapping the chooser lists the files from YkApmLogger in a wheel option picker. The
 * picked model is stored in currentSelect, shown with its date name and size, and enables the
 * upload button. Uploading shows a blocking progress dialog until the handler calls back. Success
 * clears the selection and deletes the file, while failure only dismisses the dialog and shows any
 * message.
 */
package com.ixdevo.android.apm.logger

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.ixdevo.android.apm.logger.api.IApmLoggerUploadHandler
import com.ixdevo.android.apm.logger.api.YKLogFileNameModel
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.apm.logger.api.YkApmLogger
import com.ixdevo.android.ykedge.heightToTopSystemWindowInsets
import com.ixdevo.android.ykedge.YkEdge
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class LoggerUploadActivity : AppCompatActivity(R.layout.activity_apm_log_upload), OnOptionPickedListener {

    /**
     * Views are looked up lazily on first access, so they resolve only after super.onCreate has
     * inflated the layout given to the constructor.
     */
    private val btnUpload by lazy {
        findViewById<View>(R.id.btnUpload)
    }

    internal val tvDate by lazy {
        findViewById<TextView>(R.id.tvDate)
    }

    internal val tvFileSize by lazy {
        findViewById<TextView>(R.id.tvFileSize)
    }

    var currentSelect: YKLogFileNameModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YkEdge.edgeToEdge(this, true)
        YkEdge.edgeSetStatusBarLight(this, true)
        val paddingStatusView = findViewById<View>(R.id.basicStatusBar)
        heightToTopSystemWindowInsets(paddingStatusView)
        findViewById<View>(R.id.tvBack).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.clChoose).setOnClickListener {
            val list = ArrayList<YKLogFileNameModel>()
            // The list is fetched again on every tap, so files added or removed since the last tap
            // are reflected.
            list.addAll(YkApmLogger.getApi().getLogFileNameModels(YkApmLogFileType.YKLogFileTypeUserAction))

            if (list.isEmpty()) {
                Toast.makeText(this, getString(R.string.apm_logger_no_data), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val optionPicker = OptionPicker(this)
            optionPicker.setTitle(getString(R.string.apm_logger_select_log))
            optionPicker.setData(list)
            if (list.isNotEmpty()) {
                optionPicker.setDefaultPosition(0)
            }
            optionPicker.setOnOptionPickedListener(this)
            optionPicker.show()
        }

        // One dialog is reused for every upload, and the user cannot dismiss it, so only the
        // upload callbacks close it.
        val dialog = ProgressDialog(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        btnUpload.setOnClickListener {
            // Without a configured handler the tap does nothing, and with no selection the apply
            // block is skipped as well.
            if (YkApmLogger.getApi().getConfig()?.uploadHandler == null) return@setOnClickListener
            currentSelect?.apply {
                dialog.show()
                // absPath and fileDateName are read from the selected model through apply's
                // receiver.
                YkApmLogger.getApi().getConfig()?.uploadHandler?.upload(absPath, fileDateName, object : IApmLoggerUploadHandler.IUploadCallback {
                    override fun onSuccess() {
                        currentSelect = null
                        tvDate.text = getString(R.string.apm_logger_please_select_log)
                        tvFileSize.text = ""
                        refreshBtn()
                        // The uploaded file is removed from disk right away.
                        File(absPath).delete()
                        dialog.dismiss()
                        Toast.makeText(this@LoggerUploadActivity, getString(R.string.apm_logger_upload_success), Toast.LENGTH_SHORT).show()
                    }

                    // The selection and file are kept so the user can retry, and a null or empty
                    // message shows no toast.
                    override fun onFailed(errMsg: String?) {
                        dialog.dismiss()
                        if (!errMsg.isNullOrEmpty())
                            Toast.makeText(this@LoggerUploadActivity, errMsg, Toast.LENGTH_SHORT).show()
                    }

                })
            }
        }
    }

    override fun onOptionPicked(position: Int, item: Any?) {
        // A null item leaves currentSelect null, which shows an empty date, "0kb" and a disabled
        // button.
        currentSelect = item as YKLogFileNameModel?
        tvDate.text = currentSelect?.fileDateName
        tvFileSize.text = getFormatSize(currentSelect?.fileSize)
        refreshBtn()
    }

    private fun getFormatSize(size: Long?): String {
        if (size == null) return "0kb"

        val big1 = BigDecimal(size)
        val big2 = BigDecimal(1024)
        // The divide keeps two decimal places, rounding half-down: 1536 and 2560 bytes give
        // "1.5kb" and "2.5kb".
        return "${big1.divide(big2, 2, RoundingMode.HALF_DOWN).setScale(2).toFloat()}kb"
    }

    internal fun refreshBtn() {
        btnUpload.isEnabled = (currentSelect != null)
    }
}

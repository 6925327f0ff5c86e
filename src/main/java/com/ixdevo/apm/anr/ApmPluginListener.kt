/*
 * Receives issues reported by Matrix plugins, logs each one after the default handling, and
 * converts it with toApmInfoReq. Only slow-method issues with a duration in range are then
 * uploaded through AnrService on a background coroutine, one record per request.
 */
package com.ixdevo.apm.anr

import android.content.Context

import com.tencent.matrix.plugin.DefaultPluginListener
import com.tencent.matrix.report.Issue
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.matrix.util.MatrixLog
import com.ixdevo.apm.anr.model.ApmInfoListReq
import com.ixdevo.apm.anr.model.toApmInfoReq
import com.ixdevo.coroutine.utils.CoroutineUtils

class ApmPluginListener(context: Context?) : DefaultPluginListener(context) {

    companion object {
        const val TAG = "ApmPluginListener"
    }

    override fun onReportIssue(issue: Issue) {
        AppMethodBeat.i(90467)
        super.onReportIssue(issue)
        MatrixLog.e(TAG, issue.toString())
        // Issues that toApmInfoReq turns into null are dropped after logging, and AppMethodBeat.o
        // is still called before returning.
        val apmInfoReq = issue.toApmInfoReq() ?: run {
            AppMethodBeat.o(90467)
            return
        }
        // Any failure converting the duration yields -1, which fails the range check below. For
        // example, 750 is uploaded, while 12000, 499 or an unconvertible value is not.
        val duration = try{
            apmInfoReq.duration.toInt()
        }catch (e:Throwable){
            -1
        }
        // Only upload slow methods within a plausible duration range
        if(issue.tag == "Trace_EvilMethod" && duration in 500..9999) {
            CoroutineUtils.doBackground {
                try {
                    // Without a service the coroutine ends without sending. Upload exceptions are
                    // only printed and never retried.
                    val service = AnrManager.service ?: return@doBackground null
                    val listReq = ApmInfoListReq(listOf(apmInfoReq))
                    service.postANRInfo(listReq)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
        AppMethodBeat.o(90467)
    }

}

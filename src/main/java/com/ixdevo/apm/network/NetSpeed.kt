/*
 * Measures device traffic through TrafficStats and checks for an active VPN. startMonitoring takes
 * a byte snapshot, the caller records System.nanoTime, and getMonitoring later turns the byte and
 * time deltas into KB/s text, so the two calls must bracket the measured work.
 */
package com.ixdevo.apm.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Build
import androidx.annotation.RequiresApi
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.TimeUnit

/**
 * 网络速度管理工具
 */
object NetSpeed {

    /**
     * 获取网络流量信息
     */
    @JvmStatic
    fun startMonitoring(): Pair<Long, Long> {
        AppMethodBeat.i(99042)

        // TrafficStats totals cover the whole device, not only this app, so other traffic in the
        // window raises the speed.
        val rxBytesBefore = TrafficStats.getTotalRxBytes() // 当前下行流量
        val txBytesBefore = TrafficStats.getTotalTxBytes() // 当前上行流量
        val result = Pair(rxBytesBefore, txBytesBefore)

        AppMethodBeat.o(99042)
        return result
    }

    /**
     * 获取网络速度
     */
    @JvmStatic
    fun getMonitoring(rxBytesBefore: Long, txBytesBefore: Long, startNs: Long): String {
        AppMethodBeat.i(99057)

        val txBytesAfter = TrafficStats.getTotalTxBytes()
        val rxBytesAfter = TrafficStats.getTotalRxBytes()
        val diff = System.nanoTime() - startNs    // 请求耗时   也可用运行时间来计算
        // Going through milliseconds truncates: under 1 ms elapsed gives 0 seconds, which the
        // guards below turn into speed 0.
        val seconds = TimeUnit.NANOSECONDS.toMillis(diff) / 1000f    // 耗时转为秒
        val rxDiff = rxBytesAfter - rxBytesBefore    // 下行流量差
        // For example, 2048 bytes over 0.5 s: Long division gives 2048 / 1024 = 2, then 2 / 0.5 =
        // 4.0 KB/s, so partial kilobytes are dropped first.
        val txSpeed = if (seconds > 0) (txBytesAfter - txBytesBefore) / 1024 / seconds else 0    // 上行速度 注意 TX 和 RX 代表发送 和接收数据
        val rxSpeed = if (seconds > 0) (rxDiff / 1024 / seconds) else 0    // 下行速度
        val txSpeedFormat = String.format("%.2f", txSpeed.toDouble())    // KB/s
        val rxSpeedFormat = String.format("%.2f", rxSpeed.toDouble())    // KB/s

        val result = "上行: $txSpeedFormat KB/s,下行: $rxSpeedFormat KB/s"

        AppMethodBeat.o(99057)
        return result
    }

    @JvmStatic
    fun sendSpeedTest() {
        AppMethodBeat.i(99064)

        val record = startMonitoring()
        val startNs = System.nanoTime()
        getMonitoring(record.first, record.second, startNs)

        AppMethodBeat.o(99064)
    }

    /**
     * VPN is connected.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun isVPNConnected(context: Context): Int {
        AppMethodBeat.i(99068)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Gives 1 only when an active network exists and its capabilities report a VPN transport;
        // no active network or null capabilities give 0.
        val result = cm.activeNetwork?.let {
            cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } == true

        AppMethodBeat.o(99068)
        return if (result) 1 else 0
    }
}

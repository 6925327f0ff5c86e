/*
 * Facade that runs the Baidu and Gaode location wrappers side by side. Every setup, start, stop,
 * reset and listener call is forwarded to both, Baidu first. Callers initialize with a Context,
 * optionally set an option, register a listener and then start; startWithCallback packs a one-shot
 * listener and start into one call. Result getters read each wrapper's latest mLocationData,
 * preferring Baidu when both report success, and return zero, an empty string or a fixed label
 * when neither has succeeded.
 */
package com.ixdevo.module.ykmap.location

import android.content.Context

import com.ixdevo.module.ykmap.location.api.LocationListener
import com.ixdevo.module.ykmap.location.data.LocationData
import com.ixdevo.module.ykmap.location.sdk.baidu.BaiduLocation
import com.ixdevo.module.ykmap.location.sdk.gaode.GaodeLocation
import com.ixdevo.module.ykmap.location.strategy.LoctionOption

const val LOG_TAG = "IXDEVO_MAP_LOG"

object YkMapService {

    /*--------------------------------------------------------
     * 定位初始化
     *--------------------------------------------------------*/
    /**
     * 初始化定位sdk
     */
    fun initialize(context: Context): YkMapService {
        // Both SDKs are initialized before any other call; returning this lets calls chain, e.g.
        // initialize(ctx).setOption(opt).start().
        BaiduLocation.initialize(context)
        GaodeLocation.initialize(context)
        return this
    }

    /**
     * 定位配置
     */
    fun setOption(opt: LoctionOption?): YkMapService {
        // The same option, null included, goes to both wrappers so they are configured alike.
        BaiduLocation.setLoctionOption(opt)
        GaodeLocation.setLoctionOption(opt)
        return this
    }

    /*--------------------------------------------------------
     * 定位启动
     *--------------------------------------------------------*/
    /**
     * 同时启动定位
     */
    fun start() {
        startBaidu()
        startGaode()
    }

    /**
     * 启动并提供回调
     */
    fun startWithCallback(locationListener: LocationListener) {
        // The anonymous listener below captures this flag; the first success or failure from
        // either SDK clears it, so the caller's listener fires at most once even if both SDKs
        // answer.
        var unCall = true
        registerListener(object : LocationListener {
            // Both methods lock the same anonymous object, so a Baidu and a Gaode callback on
            // different threads cannot both see unCall as true.
            @Synchronized
            override fun onLocationSucc(locationData: LocationData) {
                if (unCall) {
                    unCall = false
                    registerListener(null)
                    locationListener.onLocationSucc(locationData)
                }
            }

            @Synchronized
            override fun onLocationFail(err: String) {
                if (unCall) {
                    unCall = false
                    registerListener(null)
                    locationListener.onLocationFail(err)
                }
            }
        })
        // The listener is registered before start, so it is in place when either SDK begins
        // reporting.
        start()
    }

    /*--------------------------------------------------------
     * 定位接口
     *--------------------------------------------------------*/
    /**
     * 单独启动百度定位
     */
    fun startBaidu() {
        BaiduLocation.start()
    }

    /**
     * 单独启动高德定位
     */
    fun startGaode() {
        GaodeLocation.start()
    }

    /**
     * 停止定位
     */
    fun stop() {
        BaiduLocation.stop()
        GaodeLocation.stop()
    }

    /**
     * 重置定位
     */
    fun reset() {
        BaiduLocation.reset()
        GaodeLocation.reset()
    }

    /**
     * 是否定位成功
     */
    fun isLocationSucc(): Boolean {
        // Either SDK's success is enough; a null mLocationData counts as not successful.
        return isBaiduLocSucc() || isGaodeLocSucc()
    }

    /**
     * 百度定位成功
     */
    fun isBaiduLocSucc(): Boolean {
        return BaiduLocation.mLocationData?.isSucc ?: false
    }

    /**
     * 高德定位成功
     */
    fun isGaodeLocSucc(): Boolean {
        return GaodeLocation.mLocationData?.isSucc ?: false
    }

    /**
     * 获取LocationData,定位失败时返回null
     */
    fun getLocationData(): LocationData? {
        // Baidu wins when both succeeded; e.g. Baidu failed and Gaode succeeded returns Gaode's
        // data, and two failures return null.
        return when {
            isBaiduLocSucc() -> BaiduLocation.mLocationData
            isGaodeLocSucc() -> GaodeLocation.mLocationData
            else -> null
        }
    }

    /**
     * 经度
     */
    fun longitude(): Double {
        // 0.0 also comes back when no SDK has succeeded, so check isLocationSucc to tell that
        // apart from a real zero.
        return getLocationData()?.longitude ?: 0.0
    }

    /**
     * 纬度
     */
    fun latitude(): Double {
        return getLocationData()?.latitude ?: 0.0
    }

    /**
     * 海拔
     */
    fun altitude(): Double {
        return getLocationData()?.altitude ?: 0.0
    }

    /**
     * 精度
     */
    fun accuracy(): Float {
        return getLocationData()?.accuracy ?: 0f
    }

    /**
     * 速度
     */
    fun speed(): Float {
        return getLocationData()?.speed ?: 0f
    }

    /**
     * 国家
     */
    fun country(): String {
        // Text getters return an empty string when no SDK has succeeded or the field is null.
        return getLocationData()?.country ?: ""
    }

    /**
     * 省
     */
    fun province(): String {
        return getLocationData()?.province ?: ""
    }

    /**
     * 市
     */
    fun city(): String {
        return getLocationData()?.city ?: ""
    }

    /**
     * 区
     */
    fun district(): String {
        return getLocationData()?.district ?: ""
    }

    /**
     * 地址
     */
    fun address(): String {
        return getLocationData()?.address ?: ""
    }

    /**
     * poi名称
     */
    fun poiname(): String {
        return getLocationData()?.poiname ?: ""
    }

    /**
     * 定位时间
     */
    fun timeDate(): String {
        return getLocationData()?.timeDate ?: ""
    }

    /**
     * 定位服务
     */
    fun sdkName(): String {
        // Returns a fixed unknown-service label when no SDK succeeded or the data has no sdkType.
        return getLocationData()?.sdkType?.sdkName() ?: "未知服务"
    }

    /**
     * 注册定位监听
     */
    fun registerListener(locationListener: LocationListener?): YkMapService {
        // Both wrappers get the same listener, so results from either SDK reach it.
        BaiduLocation.registerListener(locationListener)
        GaodeLocation.registerListener(locationListener)
        return this
    }

    /**
     * 注销定位监听注销全部监听
     */
    fun unregisterListener(locationListener: LocationListener) {
        BaiduLocation.unregisterListener()
        GaodeLocation.unregisterListener()
    }
}

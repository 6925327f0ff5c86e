/*
 * Wraps the Baidu location SDK behind LocationApi as a process-wide singleton that hands out
 * one-shot position fixes. initialize() builds the LocationClient once and registers a callback,
 * and start() pushes the current options and begins a request. The callback either maps the
 * BDLocation into LocationData and stops the client, or reports a failure. Results reach callers
 * only through the listener set by registerListener(), while mLocationData keeps the last good
 * fix. initialize() must run before start() or stop(); otherwise those calls report an exception
 * through the listener instead of locating.
 */
package com.ixdevo.module.ykmap.location.sdk.baidu

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ixdevo.module.ykmap.location.api.LocationApi
import com.ixdevo.module.ykmap.location.api.LocationListener
import com.ixdevo.module.ykmap.location.cons.SdkType
import com.ixdevo.module.ykmap.location.data.LocationData
import com.ixdevo.module.ykmap.location.strategy.LoctionOption

/**
 * @desc 百度定位
 */
object BaiduLocation: LocationApi {

    /**
     * Holds only an application context, set in initialize(). Null means not initialized, which
     * isinitialized() and the !! calls in start() and stop() depend on.
     */
    @SuppressLint("StaticFieldLeak")
    var mLocationClient: LocationClient? = null

    // 未设置时返回默认配置
    var mLoctionOption: LoctionOption? = null
        get() = field ?: LoctionOption.defaultOpt
    /**
     * Last successful fix, set to null when the callback rejects a result and by reset().
     */
    var mLocationData: LocationData? = null
    /**
     * Single listener slot: registering replaces the previous one, and the callback reads it at
     * delivery time, so an empty slot drops results.
     */
    var mLocationListener: LocationListener? = null

    /**
     * Synchronized so that concurrent first calls cannot create two clients. A repeat call keeps
     * the existing client and callback and only stops any running request.
     */
    @Synchronized
    override fun initialize(context: Context) {

        if (isinitialized() == true) {
            mLocationClient?.stop()
            return
        }

        // The application context is used so the static client does not keep an Activity alive.
        mLocationClient = LocationClient(context.applicationContext).apply {
            setLocOption(getOption())
        }
        mLocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // Treats null, a server error, and any coordinate equal to 0.0 or Double.MIN_VALUE
                // as a failed fix. For example, latitude 0.0 with a valid longitude still fails.
                if (location == null || location.locType == BDLocation.TypeServerError || location.longitude == Double.MIN_VALUE || location.latitude == Double.MIN_VALUE || location.longitude == 0.0 || location.latitude == 0.0) {
                    mLocationData = null
                    mLocationListener?.onLocationFail("百度定位失败: ${location?.toString()}")
                } else {
                    mLocationData = LocationData(
                        longitude = location.longitude,
                        latitude = location.latitude,
                        altitude = location.altitude,

                        gpsAccuracyStatus = location.gpsAccuracyStatus,
                        speed = location.speed,
                        time = location.time,
                        country = location.country,
                        province = location.province,
                        city = location.city,
                        district = location.district,
                        addr = location.addrStr,
                        defaultField = "",
                        sdkType = SdkType.Baidu
                    )
                    // The client is stopped after a valid fix, so each start() yields at most one
                    // success callback.
                    mLocationListener?.onLocationSucc(mLocationData!!)
                    stop()
                }

                // Logging also runs for rejected results, but printLog returns early for null and
                // server-error results.
                if (mLoctionOption?.loggerEnable == true) {
                    printLog(location)
                }
            }
        })
    }

    /**
     * Takes effect on the next start(), which rebuilds the LocationClientOption. Passing null
     * makes later reads fall back to LoctionOption.defaultOpt through the getter.
     */
    override fun setLoctionOption(ykOpt: LoctionOption?) {

        mLoctionOption = ykOpt
    }

    override fun registerListener(locationListener: LocationListener?) {
        this.mLocationListener = locationListener
    }

    override fun unregisterListener() {
        this.mLocationListener = null
    }

    override fun isinitialized(): Boolean {
        return mLocationClient != null
    }

    /**
     * Options are re-applied on every start so that changes from setLoctionOption() are used.
     * Before initialize(), the !! throws, and the exception is routed to onLocationFail rather
     * than propagating to the caller.
     */
    override fun start() {
        try {
            mLocationClient!!.setLocOption(getOption())
            mLocationClient!!.start()
        } catch (e: Exception) {
            mLocationListener?.onLocationFail("onLocationFail Exception: $e")
        }
    }

    /**
     * Only stops a client that is running. Before initialize(), the failure is reported through
     * the listener, as in start().
     */
    override fun stop() {
        try {
            if (mLocationClient!!.isStarted) {
                mLocationClient!!.stop()
            }
        } catch (e: Exception) {
            mLocationListener?.onLocationFail("onLocationFail Exception: $e")
        }
    }

    /**
     * Keeps the client and listener, so start() can be called again, now with the default options.
     */
    override fun reset() {
        stop()
        mLoctionOption = null
        mLocationData = null
    }

    /**
     * Null before initialize(); otherwise the client's running state.
     */
    override fun isStart(): Boolean? {
        return mLocationClient?.isStarted
    }

    /**
     * Builds the SDK options from mLoctionOption. The accuracy mode and address lookup come from
     * it, falling back to high accuracy with addresses on, and every other setting is fixed.
     * Coordinates are requested in bd09ll.
     */
    private fun getOption(): LocationClientOption {
        val option = LocationClientOption()

        option.setOpenGps(true) // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        // Scan span 0, together with the stop() after the first valid fix, makes each start() a
        // single request.
        option.setScanSpan(0)

        option.setLocationMode(mLoctionOption?.accuracyMode?.baiduMode ?: LocationClientOption.LocationMode.Hight_Accuracy)
        option.setIsNeedAddress(mLoctionOption?.isNeedAddress ?: true)
        option.setIsNeedLocationDescribe(true) // 设置是否需要地址描述
        option.setNeedDeviceDirect(true) // 设置是否需要设备方向结果
        option.setLocationNotify(true) // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true) // 设置是否在stop的时候杀死定位服务进程
        option.setIsNeedLocationDescribe(true) // 设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true) // 设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.SetIgnoreCacheException(false) // 设置是否收集CRASH信息
        option.setIsNeedAltitude(true) // 设置定位时是否需要海拔信息

        if (mLoctionOption?.loggerEnable == true) {
            "BaiDu LocationClientOption getScanSpan = ${option.scanSpan} locationMode = ${option.locationMode} setIsNeedAddress =  ${option.addrType}"
        }
        return option
    }

    /**
     * Builds a multi-line dump of the fix and writes it to Logcat at debug level under the tag
     * BaiduLocation. The tail of the dump depends on locType: speed, satellites, altitude and GPS
     * status for GPS fixes, operator and optional altitude for network fixes, or a fixed
     * description for the offline and error types.
     */
    private fun printLog(location: BDLocation?) {

        if (location == null || location.locType == BDLocation.TypeServerError) {
            return
        }

        val sb = StringBuffer(256)
        sb.append("time : ")
        sb.append(location.time)
        sb.append("\nlocType : ")// 定位类型
        sb.append(location.locType)
        sb.append("\nlocType description : ")// *****对应的定位类型说明*****
        sb.append(location.locTypeDescription)
        sb.append("\nlatitude : ")// 纬度
        sb.append(location.latitude)
        sb.append("\nlontitude : ")// 经度
        sb.append(location.longitude)
        sb.append("\nradius : ")// 半径
        sb.append(location.radius)
        sb.append("\nCountryCode : ")// 国家码
        sb.append(location.countryCode)
        sb.append("\nCountry : ")// 国家名称
        sb.append(location.country)
        sb.append("\ncitycode : ")// 城市编码
        sb.append(location.cityCode)
        sb.append("\ncity : ")// 城市
        sb.append(location.city)
        sb.append("\nDistrict : ")// 区
        sb.append(location.district)
        sb.append("\nStreet : ")// 街道
        sb.append(location.street)
        sb.append("\naddr : ")// 地址信息
        sb.append(location.addrStr)
        sb.append("\nUserIndoorState: ")// *****返回用户室内外判断结果*****
        sb.append(location.userIndoorState)
        sb.append("\nDirection(not all devices have value): ")
        sb.append(location.direction)// 方向
        sb.append("\nlocationdescribe: ")
        sb.append(location.locationDescribe)// 位置语义化信息
        sb.append("\nPoi: ")
        if (location.locType == BDLocation.TypeGpsLocation) {// GPS定位结果
            sb.append("\nspeed : ")
            sb.append(location.speed)// 速度
            sb.append("\nsatellite : ")
            sb.append(location.satelliteNumber)// 卫星数目
            sb.append("\nheight : ")
            sb.append(location.altitude)// 海拔高度
            sb.append("\ngps status : ")
            sb.append(location.gpsAccuracyStatus)// *****gps质量判断*****
            sb.append("\ndescribe : ")
            sb.append("gps定位成功")

        } else if (location.locType == BDLocation.TypeNetWorkLocation) {// 网络定位结果
            if (location.hasAltitude()) {// *****如果有海拔高度*****
                sb.append("\nheight : ")
                sb.append(location.altitude)
            }
            sb.append("\noperationers : ")// 运营商信息
            sb.append(location.operators)
            sb.append("\ndescribe : ")
            sb.append("网络定位成功")
        } else if (location.locType == BDLocation.TypeOffLineLocation) {// 离线定位结果
            sb.append("\ndescribe : ")
            sb.append("离线定位成功，离线定位结果也是有效的")
        } else if (location.locType == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ")
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因")
        } else if (location.locType == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ")
            sb.append("网络不同导致定位失败，请检查网络是否通畅")
        } else if (location.locType == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ")
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机")
        }
        Log.d("BaiduLocation", "百度 定位结果 +++++++ $sb")
    }
}

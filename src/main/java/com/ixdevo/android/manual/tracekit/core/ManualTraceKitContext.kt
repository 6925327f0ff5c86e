/*
 * Holds the process-wide tracking state: it builds event JSON records, caches them as one string
 * through the store, and hands that string to UploadManager. createContext must run first, because
 * it installs the dynamic config, the SharedPreferences store, the device id and a repeating
 * Timer. Before then, dynamicConfigApi and storeApi fall back to TraceKitDynamicConfigEmpty and
 * StoreEmpty. Callers build a record with one of the generateUploadData methods and pass it to
 * flushCheck. flushCheck appends the record to the cached string and uploads when the count
 * reaches uploadCount. The timer task and flushCheck share the DATA_CACHE_KEY entry and both hold
 * lock while uploading and clearing it.
 */
package com.ixdevo.android.manual.tracekit.core

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.random.Random
import org.json.JSONObject

object ManualTraceKitContext {

    /// 上传缓存key
    const val DATA_CACHE_KEY = "upload.data.cache"

    private const val TAG = "ManualTraceKitContext"

    /**
     * Used when initArgs.uploadCount is zero or negative; flushCheck uploads when the cached
     * record count equals this value.
     */
    private const val DEFAULT_UPLOAD_COUNT = 50

    /**
     * Timer period in seconds, used when initArgs.timeInterval is zero or negative; multiplied by
     * MILLS, the default gives a 10 000 ms period.
     */
    private const val DEFAULT_TIME_INTERVAL = 10L

    private const val MILLS = (1000).toLong()

    /**
     * The first timer run waits 10 000 ms after createContext.
     */
    private const val DEFAULT_DELAY = (10 * 1000).toLong()

    private const val SDK_VERSION = "1.0.0"

    /// 决策组件
    private var dynamicConfig: ITraceKitDynamicConfig? = null
    /**
     * Returns a new TraceKitDynamicConfigEmpty on each read until createContext sets
     * dynamicConfig.
     */
    val dynamicConfigApi: ITraceKitDynamicConfig
        get() {
            AppMethodBeat.i(134123)
            val res = dynamicConfig ?: TraceKitDynamicConfigEmpty()
            AppMethodBeat.o(134123)
            return res
        }

    /// 存储组件
    private var defaultStore: IStore? = null

    /**
     * Returns a new StoreEmpty on each read until createContext installs StoreDefaultImpl.
     */
    val storeApi: IStore get() {
        AppMethodBeat.i(134126)
        val res = defaultStore ?: StoreEmpty()
        AppMethodBeat.o(134126)
        return res
    }

    private var uploadCount: Int = DEFAULT_UPLOAD_COUNT

    private var timeInterval: Long = DEFAULT_TIME_INTERVAL

    /**
     * Merged into each record's properties after commonProperties, so on a shared key the profile
     * value wins.
     */
    var profileProperties: JSONObject? = null

    /**
     * Merged over the caller's properties and userId in each record; null skips the merge.
     */
    var commonProperties: JSONObject? = null

    /**
     * An empty value makes distinct_id fall back to deviceId.
     */
    var loginId: String = ""
        set(value) {
            AppMethodBeat.i(134121)
            field = value
            AppMethodBeat.o(134121)
        }

    /**
     * Set only by createContext, from initArgs, the stored id or a new UUID; it is empty until
     * then.
     */
    private var deviceId: String = ""

    var isInit: Boolean = false

    var showLog: Boolean = false
        private set

    /**
     * Makes the timer thread's upload-and-clear and flushCheck's append-and-save run one at a
     * time, so neither overwrites the other's cache write midway.
     */
    private val lock = Object()

    // 创建libProperties
    private fun createLibProperties(): JSONObject {
        AppMethodBeat.i(134131)
        val jsonObject = JSONObject()
        jsonObject.put("\$lib", "Android")
        jsonObject.put("\$lib_method", "code")
        jsonObject.put("\$lib_version", SDK_VERSION)

        AppMethodBeat.o(134131)
        return jsonObject
    }

    /**
     * The event name becomes the only eventInfo entry, so the record gets a top-level "event" key;
     * putOpt skips entries whose key or value is null.
     */
    fun generateUploadDataWithEvent(type: String, event: String, inputProperties: HashMap<String?, Any?>? = null): JSONObject {
        AppMethodBeat.i(134138)
        var properties = JSONObject()
        inputProperties?.forEach { entry ->
            properties.putOpt(entry.key, entry.value)
        }
        val eventInfo = hashMapOf<String?, Any?>("event" to event)
        val res = generateUploadDataWithEventInfoAndJson(type, eventInfo, properties)
        AppMethodBeat.o(134138)
        return res
    }

    /**
     * Like generateUploadDataWithEvent, except the caller supplies every extra top-level entry
     * through eventInfo.
     */
    fun generateUploadDataWithEventInfo(type: String, eventInfo: HashMap<String?, Any?>, inputProperties: HashMap<String?, Any?>?): JSONObject {
        AppMethodBeat.i(134146)
        // properties
        var properties = JSONObject()
        inputProperties?.forEach { entry ->
            properties.putOpt(entry.key, entry.value)
        }
        val res = generateUploadDataWithEventInfoAndJson(type, eventInfo, properties)
        AppMethodBeat.o(134146)
        return res
    }

    /**
     * Properties merge in the order input, userId, common, then profile, each overwriting the
     * previous one. The inputProperties object itself is modified. eventInfo entries are written
     * after type, so they can replace any earlier top-level key, but not time or _track_id, which
     * come last. Example: loginId "" and deviceId "abc" give login_id "", distinct_id "abc" and
     * anonymous_id "abc".
     */
    fun generateUploadDataWithEventInfoAndJson(type: String, eventInfo: HashMap<String?, Any?>, inputProperties: JSONObject? = null): JSONObject {
        AppMethodBeat.i(134151)
        val jsonObject = JSONObject()
        jsonObject.putOpt("login_id", loginId)
        jsonObject.putOpt("distinct_id", if (loginId.isEmpty().not()) loginId else deviceId)
        jsonObject.putOpt("anonymous_id", deviceId)
        jsonObject.putOpt("lib", createLibProperties())
        // properties
        val properties = inputProperties ?: JSONObject()
        // userId
        properties.putOpt("userId", dynamicConfigApi.getUserId())
        // 添加公共属性
        addPropertiesTo(properties, commonProperties)
        // 添加profile
        addPropertiesTo(properties, profileProperties)
        jsonObject.put("properties", properties)
        // type
        jsonObject.put("type", type)
        // eventInfo
        eventInfo.forEach { entry ->
            jsonObject.putOpt(entry.key, entry.value)
        }
        jsonObject.put("time", System.currentTimeMillis())
        jsonObject.put("_track_id", generateRandom9DigitNumber())
        AppMethodBeat.o(134151)
        return jsonObject
    }

    /**
     * Copies every key of addedProperties into target, replacing existing values; a null source
     * does nothing.
     */
    private fun addPropertiesTo(target: JSONObject, addedProperties: JSONObject?) {
        AppMethodBeat.i(134154)
        addedProperties?.let {
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                target.putOpt(key, it.opt(key))
            }
        }
        AppMethodBeat.o(134154)
    }

    /**
     * Random.nextInt excludes max, so the result lies in 100000000..999999999 and always has nine
     * digits.
     */
    private fun generateRandom9DigitNumber(): Int {
        AppMethodBeat.i(134155)
        val min = 100_000_000
        val max = 1_000_000_000
        val res = Random.nextInt(min, max)
        AppMethodBeat.o(134155)
        return res
    }

    /**
     * Each call schedules another Timer in addition to resetting the fields.
     */
    fun createContext(context: Context, initArgs: ManualTraceKitInitArgs) {

        AppMethodBeat.i(134162)
        // 创建接口组件
        this.dynamicConfig = initArgs.dynamicConfig
        this.showLog = initArgs.showLog
        // Example: uploadCount 0 becomes 50, and 20 stays 20.
        this.uploadCount = if (initArgs.uploadCount <= 0) DEFAULT_UPLOAD_COUNT else initArgs.uploadCount
        this.timeInterval = if (initArgs.timeInterval <= 0) DEFAULT_TIME_INTERVAL else initArgs.timeInterval
        this.isInit = true

        // Installed before the device-id lookup so that storeApi below reads real preferences.
        this.defaultStore = StoreDefaultImpl(context)

        // The device id comes from initArgs first, then from the persisted value, and otherwise
        // from a new UUID that is saved so later launches reuse it.
        if (initArgs.deviceId.isEmpty()) {
            val saveDeviceId = storeApi.getString("manual.tracekit.core.device.id", "")
            if (saveDeviceId.isNullOrEmpty()) {
                deviceId = UUID.randomUUID().toString()
                storeApi.saveString("manual.tracekit.core.device.id", deviceId)
            } else {
                deviceId = saveDeviceId
            }
        } else {
            deviceId = initArgs.deviceId
        }

        // Runs on the Timer's own thread every timeInterval seconds after the first delay. It
        // passes the cached string, which may be empty, and the callback clears the cache.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                AppMethodBeat.i(133841)
                synchronized(lock = lock) {
                    UploadManager.upload(dynamicConfigApi.getUploadUrl(), storeApi.getString(DATA_CACHE_KEY, "")) {
                        AppMethodBeat.i(133801)
                        storeApi.saveString(DATA_CACHE_KEY, "")
                        AppMethodBeat.o(133801)
                    }
                }
                AppMethodBeat.o(133841)
            }
        }, DEFAULT_DELAY,MILLS * timeInterval)
        AppMethodBeat.o(134162)
    }

    /// 上报检查
     fun flushCheck(json: JSONObject) {
        AppMethodBeat.i(134165)
        synchronized(lock = lock) {
            val result = json.appendToCache()
            TraceLogger.d(TAG, "当前数量: ${result.length}")
            storeApi.saveString(DATA_CACHE_KEY, result.data)
            if (result.length == uploadCount) {
                TraceLogger.d(TAG, "数量到达,上报${result.length}")
                synchronized(lock = lock) {
                    UploadManager.upload(dynamicConfigApi.getUploadUrl(), storeApi.getString(DATA_CACHE_KEY, "")) {
                        AppMethodBeat.i(133863)
                        storeApi.saveString(DATA_CACHE_KEY, "")
                        AppMethodBeat.o(133863)
                    }
                }
            }
        }
        AppMethodBeat.o(134165)
    }

    /**
     * Runs block only the first time a key is seen across launches. The flag is saved before block
     * runs, so a throwing block is not retried.
     */
    fun runOnce(key: String, block: () -> Unit) {
        AppMethodBeat.i(134168)
        val isExecute = storeApi.getString(key, "")
        if (isExecute == null || isExecute.isEmpty()) {
            storeApi.saveString(key, "hasValue")
            block.invoke()
        }
        AppMethodBeat.o(134168)
    }
}

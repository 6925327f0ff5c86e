/*
 * Maps an app type number to a channel id string. The map is seeded with built-in pairs when the
 * object is first used. getChannelByType reads the map and falls back to the default id.
 * setAppTypeAndroidChannel adds or overwrites pairs, so a registered value shadows a built-in one
 * for later lookups.
 */
package com.ixdevo.module.leloan.v3.config

import kotlin.jvm.JvmStatic

object ChannelConfigCenter {

    private const val DEFAULT_CHANNEL_ID = "102"
    // appType -> channel id
    private val appType2Channel = HashMap<Int, String>()

    const val KUAI_ZHI_FU = 10033
    const val GOOD_BUSINESS = 10090

    @JvmStatic
    fun getChannelByType(appType: Int): String {
        val channel = appType2Channel[appType]
        // A missing key and an empty string both fall back. For example, 10031 gives "103", but
        // 99999 gives "102".
        return if (channel.isNullOrEmpty()) {
            DEFAULT_CHANNEL_ID
        } else {
            channel
        }
    }

    @JvmStatic
    fun setAppTypeAndroidChannel(appType:Int,channelId:String){
        appType2Channel[appType] = channelId
    }

    init {
        appType2Channel[10000] = DEFAULT_CHANNEL_ID //默认渠道id
        appType2Channel[10031] = "103"
        appType2Channel[10037] = "104"
        appType2Channel[KUAI_ZHI_FU] = "105"
        appType2Channel[10070] = "106"
        appType2Channel[10095] = "107"
        appType2Channel[GOOD_BUSINESS] = "109"
        appType2Channel[10092] = "110"
        appType2Channel[10081] = "111"
        appType2Channel[10097] = "116"
        appType2Channel[10105] = "112"
        appType2Channel[10115] = "117"
        appType2Channel[60002] = "500"
        appType2Channel[10130] = "120"
        appType2Channel[10505] = "121"
        appType2Channel[10132] = "122"
        appType2Channel[10603] = "127"
        appType2Channel[10126] = "119"
        appType2Channel[10611] = "128"
        appType2Channel[10623] = "129"
        appType2Channel[10630] = "135"
    }
}

package com.ixdevo.apm

/**
 * Storage keys for the cached config JSON, the device id and privacy consent.
 */
object YApmConstants {
    const val KEY_APM_INFO = "key_apm_info"
    const val KEY_DEVICE_ID = "key_device_id"
    const val KEY_AGREE_PRIVACY = "key_agree_privacy"
}

package com.ixdevo.apm.anr.config

/**
 * Matrix config keys answered by DynamicConfigImpl; the key string is the constant's name.
 */
enum class MatrixEnum {
    clicfg_matrix_resource_detect_interval_millis,
    clicfg_matrix_resource_max_detect_times,
    clicfg_matrix_trace_fps_report_threshold,
    clicfg_matrix_trace_fps_time_slice
}

/*
 * Preset ApmInitInfo with every switch set to 1, anrDuration 1000, httpInterval 15, and deviceId
 * left null.
 */
package com.ixdevo.apm.common.model

val OPEN_APM = ApmInitInfo(
    network = 1,
    crash = 1,
    anr = 1,
    h5CostTime = 1,
    memoryLeak = 1,
    launchTime = 1,
    userAction = 1,
    portrait = 1,
    anrDuration = 1000,
    pageCostTime = 1,
    httpInterval = 15,
    networkUpload = 1,
    cusException = 1,
    cusExceptionAuto = 1
)

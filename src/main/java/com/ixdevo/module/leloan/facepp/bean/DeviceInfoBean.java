package com.ixdevo.module.leloan.facepp.bean;

/**
 * Body of the older device-info report (/dfs/device/receive); the newer report sends
 * {@link DeviceInfoBeanNew}.
 */
public class DeviceInfoBean extends DeviceInfoBeanNew {
}

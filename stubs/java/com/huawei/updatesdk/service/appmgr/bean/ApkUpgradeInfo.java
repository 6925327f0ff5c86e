// Stand-in for Huawei HMS update SDK: upgrade info carried in the update intent.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    public int versionCode_;

    @Override
    public String toString() {
        return "ApkUpgradeInfo{versionCode_=" + versionCode_ + "}";
    }
}

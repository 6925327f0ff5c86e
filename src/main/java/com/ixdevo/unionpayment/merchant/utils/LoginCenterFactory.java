/*
 * Builds the login center configuration. Fixed app identifiers, the device ID and a GmCrypto
 * instance go into CommonInfo. The current AppEnvironment value then picks both the login
 * environment code and the merchant filter URL. Every host is passed through Config.host before
 * use.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.app.Activity;

import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.core.CommonInfo;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.utils.Utils;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.gmcrypto.GmCrypto;
import com.ixdevo.unionpayment.merchant.service.Config;

/**
 * 登录中心工具类
 */
public class LoginCenterFactory {


    /**
     * 实例化登录中心构建器
     */
    public static LoginCenter.Builder loginCenterBuilderNewInstance(Activity context) {
        CommonInfo.Builder builder = new CommonInfo.Builder()
                .setAppType("YOUR_APP_TYPE")//APP标识
                .setAppVersion("20100002")//APP版本号
                .setBussLine("PAYBU_UTS")//业务线标识
                .setDeviceId(Utils.getDeviceId(context))//设备唯一标识ID
                .setGmCrypto(new GmCrypto());//国密加解密工具
        int environment = 1;
        // Env 2 maps to code 2 and envs 3 and 4 map to code 3. Any other value keeps code 1 with
        // the default filter URL.
        switch (AppEnvironment.getEnv()) { // 更新对应环境的商户中心接口设置
            case 2:
                environment = 2;
                builder.setBusinessFilterUrl(Config.host("https://p-pos-gateway.merchant-gateway.example/uts-merchant/app/merchant/filterUser"));
                break;
            case 3:
            case 4:
                environment = 3;
                builder.setBusinessFilterUrl(Config.host("https://t-pos-gateway.merchant-gateway.example/uts-merchant/app/merchant/filterUser"));
                break;
            default:
                builder.setBusinessFilterUrl(Config.host("https://uts.merchant-service.example/uts-merchant/app/merchant/filterUser"));
                break;
        }
        HostConst userCenter = HostConst.USER_CENTER;
        // All three user-center hosts are passed, each through Config.host, alongside the
        // environment code chosen above.
        return new LoginCenter.Builder(context, builder.build()).setEnvironment(environment)
                .setHost(Config.host(userCenter.getProHost()), Config.host(userCenter.getPreHost()),
                        Config.host(userCenter.getTestHost()));
    }

    /**
     * 根据构建器实例化登录中心
     */
    public static LoginCenter loginCenterNewInstance(Activity context) {
        // Returns a new LoginCenter on each call, built from a freshly configured builder.
        return loginCenterBuilderNewInstance(context).build();
    }

}

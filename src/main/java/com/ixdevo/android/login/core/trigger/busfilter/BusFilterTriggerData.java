package com.ixdevo.android.login.core.trigger.busfilter;

import androidx.annotation.Nullable;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.trigger.TriggerData;

/**
 * 触发器，这里是业务线过滤所需的参数
 */
public interface BusFilterTriggerData extends TriggerData {

    // 业务过滤 Url 参数，在请求过滤接口的时候需要使用
    @Nullable
    String getBusFilterUrlParams();

    // 本地保存的用户列表，用于填充 ykcode
    @Nullable
    MultiUserBean[] getMultiUserBeans();

}

package com.ixdevo.android.login.core.trigger;

/**
 * Trigger所需的数据，具体的 Trigger 继承此接口（获取数据的时候可以进行判空处理返回统一错误）
 */
public interface TriggerData {
}

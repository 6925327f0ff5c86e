package com.ixdevo.android.login.core.trigger.captcha;

import com.ixdevo.android.login.core.trigger.TriggerData;

/**
 * @desc 图形验证码触发器数据
 */
public interface CaptchaCodeTriggerData extends TriggerData {

}

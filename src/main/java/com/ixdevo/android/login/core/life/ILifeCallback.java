/*
 * Called once when the login host is destroyed, through LifeNotify.onNotifyDestroy.
 */
package com.ixdevo.android.login.core.life;

/**
 * 登录中心宿主（Activity / Fragment）销毁时的回调
 */
public interface ILifeCallback {
    void onDestroy();
}

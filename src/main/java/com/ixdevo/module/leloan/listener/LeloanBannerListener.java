/*
 * Delivers banner content with a login-needed flag, or an error message.
 */
package com.ixdevo.module.leloan.listener;

public interface LeloanBannerListener {

    void onComplete(boolean needLogin, String content);

    void onError(String message);
}

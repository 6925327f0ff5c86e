/*
 * Single callback, fired when login is called.
 */
package com.ixdevo.module.leloan.listener;

public interface LoginListener {

    void onLoginCalled();
}

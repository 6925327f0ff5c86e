package com.ixdevo.risk.android;

/**
 * Outcome of a device-fingerprint gathering: the token key on success, code and description on
 * failure. Called on the main thread.
 */
public interface OnYkFcListener {
    void onSuccess(String tokenKey);

    void onFailure(String code, String desc);
}

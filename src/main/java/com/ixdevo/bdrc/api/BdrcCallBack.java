/*
 * Gets a token on success, a code and message on failure, or denied permissions.
 */
package com.ixdevo.bdrc.api;

public interface BdrcCallBack {

    void onSucc(String tokenKey);

    void onFail(String retCode, String message);

    boolean onPermissionDenied(String[] reqPermissionArr);
}

/*
 * Reports an auth-code request's outcome: the code, or an error code and message.
 */
package com.ixdevo.android.login.core.auth;

public interface AuthCodeCallback {

  void onSuccess(String authCode);

  void onError(String code, String errorMsg);

}

/*
 * Receives an asynchronous outcome: a typed result, or a failure message and code.
 */
package com.ixdevo.android.login.http.retrofit;

public interface Callback<T> {
    void onSuccess(T result);
    void onFailure(String message, String code);
}

/*
 * Supplies the RetrofitService that a RetrofitEngine sends its requests through.
 */
package com.ixdevo.android.login.http.retrofit;

public interface RetrofitServiceFactory {
  RetrofitService createService();
}

/*
 * Callback for an HTTP request: success gives the body as text, and failure gives the status code
 * and the raw error bytes.
 */
package com.ixdevo.module.leloan.facepp.utils;

public interface HttpRequestCallBack {

    void onSuccess(final String entity);

    void onFailure(final int statusCode, final byte[] errorResponse);

}

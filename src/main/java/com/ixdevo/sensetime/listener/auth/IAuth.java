/*
 * Requests an auth token for a user and parameter string, answering through a callback.
 */
package com.ixdevo.sensetime.listener.auth;

import com.ixdevo.sensetime.listener.FacePlusTokenCallBack;

public interface IAuth
{

    void getAuthToken(String userId, String paramsData, FacePlusTokenCallBack callback);

}

/*
 * Implements IAuth without behavior: getAuthToken never calls the callback, so a caller waiting on
 * it gets no answer.
 */
package com.ixdevo.sensetime.listener.auth;

import com.ixdevo.sensetime.listener.FacePlusTokenCallBack;

public class IAuthChannelWeb implements IAuth{

    @Override
    public void getAuthToken(String userId, String paramsData, FacePlusTokenCallBack callback) {
        // 空实现
    }
}

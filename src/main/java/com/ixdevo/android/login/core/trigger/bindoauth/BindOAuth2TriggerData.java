/*
 * Context data for binding; supplies the auth code, which may be null.
 */
package com.ixdevo.android.login.core.trigger.bindoauth;

import androidx.annotation.Nullable;

import com.ixdevo.android.login.core.trigger.TriggerData;

public interface BindOAuth2TriggerData extends TriggerData {

    @Nullable
    String getAuthCode();
}

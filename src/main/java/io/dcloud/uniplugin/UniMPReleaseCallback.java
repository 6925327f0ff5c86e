package io.dcloud.uniplugin;

import android.content.Context;

/**
 * Result of releasing (installing) a mini-program package and loading it.
 */
public interface UniMPReleaseCallback {

    void onSuccess(Context context, String appId);

    /**
     * @param message the app id or an error message
     */
    void onFailure(Context context, String message);
}

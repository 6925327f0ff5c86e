/*
 * Callbacks for an ad dialog: dismissal, a failed request's code and message, or no ad.
 */
package com.ixdevo.module.leloan.listener;

public interface BindPosAdListener {

    void onDialogDismiss();

    void onRequestError(String errorCode, String errorMsg);

    void onNoAd();
}

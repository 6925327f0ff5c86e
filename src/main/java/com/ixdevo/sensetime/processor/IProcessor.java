/*
 * Contract that each channel processor implements. setRequestId and initialize prepare the
 * processor, and startDispatch runs the operation described by a DispatchPayload and reports
 * through the StListener. The process*Result hooks take results handed back as an Intent with a
 * request code, and destroy ends the processor's use.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import com.ixdevo.sensetime.listener.StListener;

public interface IProcessor {

    void setRequestId(String requestId);

    void initialize(Context context);

    void startDispatch(Activity activity, Fragment fragment, StListener listener, DispatchPayload initPayload);

    void processIdCardResult(Context context, StListener listener, Intent intent, int requestCode);

    void processBankCardResult(Context context, StListener listener, Intent intent, int requestCode);

    void processInteractiveLivenessResult(Context context, StListener listener, Intent intent, int requestCode);

    void processSilentLivenessResult(Context context, StListener listener, Intent intent, int requestCode);

    void destroy();
}

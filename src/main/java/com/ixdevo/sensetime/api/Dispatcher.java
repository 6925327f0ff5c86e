/*
 * Starts a request by writing it into a Bundle, building a DispatchFragment from that Bundle,
 * attaching the result listener, and showing the fragment on the activity's framework fragment
 * manager with its class name as tag.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;
import android.os.Bundle;

import com.ixdevo.sensetime.action.BaseReq;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.ui.DispatchFragment;

public class Dispatcher {

    static void dispatchRequest(Activity activity, BaseReq request, StListener stListener) {

        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        DispatchFragment dispatchFragment = DispatchFragment.newInstance(bundle);
        // The listener is set on the fragment instance, not carried in the Bundle.
        dispatchFragment.setStListener(stListener);
        dispatchFragment.show(activity.getFragmentManager(), DispatchFragment.class.getName());
    }

}

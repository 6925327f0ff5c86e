/*
 * Static wrappers around the default EventBus, so all registration and posting goes through one
 * shared bus, each call wrapped in trace calls. An object must be registered to receive posts and
 * should be unregistered when done. A sticky post is kept and handed to later registrants until
 * removeStickyEvent clears that event class.
 */
package com.ixdevo.unionpayment.merchant.func.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class EventEngineUtil {


    public static void register(Object object) {
        AppMethodBeat.i(8771);
        EventBus.getDefault().register(object);
        AppMethodBeat.o(8771);
    }

    public static void unregister(Object object) {
        AppMethodBeat.i(8772);
        EventBus.getDefault().unregister(object);
        AppMethodBeat.o(8772);
    }

    /**
     * 发送事件
     */
    public static void post(Object object) {
        AppMethodBeat.i(8775);
        EventBus.getDefault().post(object);
        AppMethodBeat.o(8775);
    }

    /**
     * 粘性事件
     */
    public static void postSticky(Object object) {
        AppMethodBeat.i(8776);
        EventBus.getDefault().postSticky(object);
        AppMethodBeat.o(8776);
    }

    public static <T> void removeStickyEvent(Class<T> tClass) {
        AppMethodBeat.i(8777);
        EventBus.getDefault().removeStickyEvent(tClass);
        AppMethodBeat.o(8777);
    }



}

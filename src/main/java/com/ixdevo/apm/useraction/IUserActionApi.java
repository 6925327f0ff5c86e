/*
 * Declares the user-action tracking contract: events with JSON properties or a bare type,
 * tracking-thread start and stop, and context-manager access, extending AutoTrackProtocol.
 */
package com.ixdevo.apm.useraction;

import com.ixdevo.apm.useraction.module.track.AutoTrackProtocol;

import org.json.JSONObject;

public interface IUserActionApi extends AutoTrackProtocol {

    void track(String eventName, JSONObject properties);
    void track(String trackType);

    void startTrackThread();
    void stopTrackThread();

    @Override
    boolean isAutoTrackEnabled();

    ApmContextManager getApmContextManager();
}

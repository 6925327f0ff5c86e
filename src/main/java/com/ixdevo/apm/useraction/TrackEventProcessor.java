/*
 * Event processor whose trackEvent hands each InputData straight to the inherited process, between
 * Matrix AppMethodBeat entry and exit tracing markers.
 */
package com.ixdevo.apm.useraction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.event.InputData;

public class TrackEventProcessor extends EventProcessor {

    public TrackEventProcessor(ApmContextManager contextManager) {
        super(contextManager);
    }

    @Override
    public void trackEvent(InputData data) {
        AppMethodBeat.i(39247);
        process(data);
        AppMethodBeat.o(39247);
    }
}

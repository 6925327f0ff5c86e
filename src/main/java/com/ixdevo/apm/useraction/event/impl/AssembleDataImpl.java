/*
 * Turns raw input data into an event by sending it to one of two assemblers. Both assemblers are
 * built once in the constructor from the same context manager and are reused for every call.
 */
package com.ixdevo.apm.useraction.event.impl;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.EventProcessor;
import com.ixdevo.apm.useraction.event.Event;
import com.ixdevo.apm.useraction.event.EventType;
import com.ixdevo.apm.useraction.event.InputData;

public class AssembleDataImpl implements EventProcessor.IAssembleData {

    private final TrackEventAssemble mTrackEventAssemble;
    private final ItemEventAssemble mItemEventAssemble;

    public AssembleDataImpl(ApmContextManager packager) {
        AppMethodBeat.i(39405);
        mTrackEventAssemble = new TrackEventAssemble(packager);
        mItemEventAssemble = new ItemEventAssemble(packager);
        AppMethodBeat.o(39405);
    }

    @Override
    public Event assembleData(InputData data) {
        AppMethodBeat.i(39407);
        Event event;
        // Only item delete and item set events go to the item assembler. Every other event type
        // goes to the track assembler, including types added later.
        if (data.getEventType() == EventType.ITEM_DELETE || data.getEventType() == EventType.ITEM_SET) {
            event = mItemEventAssemble.assembleData(data);
        } else {
            event = mTrackEventAssemble.assembleData(data);
        }
        AppMethodBeat.o(39407);
        return event;
    }
}

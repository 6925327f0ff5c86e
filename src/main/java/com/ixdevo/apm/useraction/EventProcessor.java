/*
 * Runs each tracking input through three fixed steps in order: assemble it into an Event, store
 * that event, then send. The store step's int result is handed to the sender together with the
 * original InputData rather than the assembled Event. The constructor builds one assembler, one
 * store and one sender per processor, sharing the given context manager. Subclasses only supply
 * trackEvent.
 */
package com.ixdevo.apm.useraction;

import com.ixdevo.apm.useraction.event.Event;
import com.ixdevo.apm.useraction.event.InputData;
import com.ixdevo.apm.useraction.event.impl.AssembleDataImpl;
import com.ixdevo.apm.useraction.event.impl.SendDataImpl;
import com.ixdevo.apm.useraction.event.impl.StoreDataImpl;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;

/**
 * Event pipeline: assemble the input into an event, store it (the local log), then hand it to the sender.
 */
public abstract class EventProcessor {

    private final IAssembleData mAssembleData;
    private final IStoreData mStoreData;
    private final ISendData mSendData;

    public EventProcessor(ApmContextManager contextManager) {
        mAssembleData = new AssembleDataImpl(contextManager);
        mStoreData = new StoreDataImpl();
        mSendData = new SendDataImpl(contextManager);
    }

    public abstract void trackEvent(InputData data);

    /**
     * Shared path for subclasses. Any exception in any step is logged and swallowed, so a bad
     * input never escapes to the calling thread.
     */
    protected void process(InputData data) {
        try {
            Event event = mAssembleData.assembleData(data);
            // A null event means assembly failed or was rejected, so nothing is stored or sent.
            if (event == null) {
                return;
            }
            int dataJoinType = mStoreData.storeData(event);
            mSendData.sendData(data, dataJoinType);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    public interface IAssembleData {
        Event assembleData(InputData data);
    }

    public interface IStoreData {
        int storeData(Event event);
    }

    public interface ISendData {
        void sendData(InputData inputData, int dataJoinType);
    }
}

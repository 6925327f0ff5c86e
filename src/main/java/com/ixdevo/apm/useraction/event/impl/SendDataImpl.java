/*
 * Implements the send step of the event processor, which takes input data and an integer join
 * type. The constructor does not keep the context manager passed to it.
 */
package com.ixdevo.apm.useraction.event.impl;

import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.EventProcessor;
import com.ixdevo.apm.useraction.event.InputData;

public class SendDataImpl implements EventProcessor.ISendData {

    public SendDataImpl(ApmContextManager packager) {

    }

    @Override
    public void sendData(InputData inputData, int dataJoinType) {

    }
}

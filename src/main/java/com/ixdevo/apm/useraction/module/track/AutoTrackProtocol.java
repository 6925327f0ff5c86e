package com.ixdevo.apm.useraction.module.track;

/**
 * What the auto-track hooks ask of the SDK before recording anything.
 */
public interface AutoTrackProtocol {

    boolean isAutoTrackEnabled();
}

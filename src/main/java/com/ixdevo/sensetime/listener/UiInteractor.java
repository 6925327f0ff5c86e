/*
 * Lets a component ask its owner to close the current UI.
 */
package com.ixdevo.sensetime.listener;

public interface UiInteractor {

    /**
     * 结束Ui
     */
    void finishUi();

}

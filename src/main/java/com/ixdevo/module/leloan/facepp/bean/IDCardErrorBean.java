/*
 * Wraps one error text for ID card handling, with accessors and a readable form.
 */
package com.ixdevo.module.leloan.facepp.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class IDCardErrorBean {

    /**
     * The field is package-private, so classes in this package can read and write it directly
     * without the getter and setter.
     */
    String ERROR;

    public String getERROR() {
        return ERROR;
    }

    public void setERROR(String ERROR) {
        this.ERROR = ERROR;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(19206);
        String string = "IDCardErrorBean{" +
                "ERROR='" + ERROR + '\'' +
                '}';
        AppMethodBeat.o(19206);
        return string;
    }
}

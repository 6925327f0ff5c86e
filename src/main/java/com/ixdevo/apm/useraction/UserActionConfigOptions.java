/*
 * Holds two SDK switches, SDK disabled and logging enabled, with getters and a shallow copy made
 * through Object.clone.
 */
package com.ixdevo.apm.useraction;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;

public class UserActionConfigOptions implements Cloneable {

    /**
     * Both flags start false and have no setters, so only code in this package can change them.
     */
    boolean isDisableSDK = false;

    boolean mLogEnabled = false;

    /**
     * Never actually throws: copy catches the failure and returns this instead.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AppMethodBeat.i(39294);
        UserActionConfigOptions clone = copy();
        AppMethodBeat.o(39294);
        return clone;
    }

    public boolean isDisableSDK() {
        return isDisableSDK;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public UserActionConfigOptions copy() {
        AppMethodBeat.i(39293);
        // Falls back to this instance if cloning fails
        Object clone = this;
        try {
            // Object.clone copies both boolean fields; because the class implements Cloneable the
            // catch branch cannot normally run, and if it did the same instance would be returned.
            clone = (UserActionConfigOptions)super.clone();
        } catch (CloneNotSupportedException e) {
            ApmCoreLog.printStackTrace(e);
        }
        AppMethodBeat.o(39293);
        return (UserActionConfigOptions)clone;
    }

}

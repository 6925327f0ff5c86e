/*
 * Value key combining a trigger source and an error code, with equals and hashCode over both
 * fields so equal pairs hash alike in hash-based collections.
 */
package com.ixdevo.android.login.core.trigger;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TriggerKey {

    int triggerSource;

    String errorCode;

    public TriggerKey(int triggerSource, String errorCode) {
        this.triggerSource = triggerSource;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(107553);
        if (this == o) {
            AppMethodBeat.o(107553);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(107553);
            return false;
        }

        TriggerKey that = (TriggerKey) o;

        // errorCode is compared with equals, so keys built from separate but equal strings still
        // match.
        boolean equal = triggerSource == that.triggerSource && errorCode.equals(that.errorCode);
        AppMethodBeat.o(107553);
        return equal;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(107554);
        int result = 0;
        // Example: source 1 gives 31*0+1=1, then the next line yields 31*1 plus the error code's
        // hash.
        result = 31 * result + triggerSource;
        result = 31 * result + errorCode.hashCode();
        AppMethodBeat.o(107554);
        return result;
    }
}

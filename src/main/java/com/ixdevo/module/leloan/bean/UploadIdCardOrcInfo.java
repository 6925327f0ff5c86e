/*
 * Result of an ID card recognition upload, with error fields, a success flag and a payload. Both
 * levels print readable text for logging.
 */
package com.ixdevo.module.leloan.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadIdCardOrcInfo {
    public String errorCode;
    public String errorMsg;
    public boolean success;
    /**
     * The field's type is UploadImageInfo.Data, not the nested Data below, so the payload holds
     * path and HTTPPath and prints in that class's format.
     */
    public UploadImageInfo.Data data;

    public static class Data {
        public String nextProcess;

        @Override
        public String toString() {
            // AppMethodBeat.i and o bracket the body so the Matrix tracer can time it, with the
            // same id passed to both calls.
            AppMethodBeat.i(17899);
            String string = "Data{" +
                    "nextProcess='" + nextProcess + '\'' +
                    '}';
            AppMethodBeat.o(17899);
            return string;
        }
    }

    @Override
    public String toString() {
        AppMethodBeat.i(17911);
        // The printed text starts with UploadImageInfo{, the same label that class uses.
        String string = "UploadImageInfo{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
        AppMethodBeat.o(17911);
        return string;
    }
}

/*
 * Result of an ID card image upload: error fields, a success flag, and a payload naming the next
 * process step.
 */
package com.ixdevo.module.leloan.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadIdCardPathBean {
    public String errorCode;
    public String errorMsg;
    public boolean success;
    public Data data;

    public static class Data {
        public String nextProcess;

        @Override
        public String toString() {
            AppMethodBeat.i(17944);
            // The label says path, but the value printed is nextProcess, so nextProcess "face"
            // prints as Data{path='face'}.
            String s = "Data{" +
                    "path='" + nextProcess + '\'' +
                    '}';
            AppMethodBeat.o(17944);
            return s;
        }
    }
}

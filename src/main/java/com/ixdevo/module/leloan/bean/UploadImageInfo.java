/*
 * Result of an image upload, with error fields, a success flag and a payload holding a stored path
 * and an HTTP path. The outer text embeds the payload's own toString.
 */
package com.ixdevo.module.leloan.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadImageInfo {
    public String errorCode;
    public String errorMsg;
    public boolean success;
    public Data data;

    public static class Data {
        public String path;
        public String HTTPPath;

        @Override
        public String toString() {
            AppMethodBeat.i(17986);
            String string = "Data{" +
                    "path='" + path + '\'' +
                    ", HTTPPath='" + HTTPPath + '\'' +
                    '}';
            AppMethodBeat.o(17986);
            return string;
        }
    }

    @Override
    public String toString() {
        AppMethodBeat.i(18011);
        // data is joined by string concatenation, so a null payload prints as data=null rather
        // than throwing. A present payload prints as Data{path='...', HTTPPath='...'}.
        String string = "UploadImageInfo{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
        AppMethodBeat.o(18011);
        return string;
    }
}

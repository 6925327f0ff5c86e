/*
 * Carries the settings for one device-fingerprint request: a request code, partner, user and
 * session identifiers, a permission tip and an environment flag. Callers fill the fields through
 * the nested Builder, which edits one private working instance and hands out a field-by-field copy
 * from build(). The outer class has only getters, so a built object cannot be changed through this
 * class's API.
 */
package com.ixdevo.bdrc;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ReqBdrcParams implements Serializable {

    private int requestCode;
    private String partnerId;

    private String userName;

    private String sessionId;

    private String permissionsTip;

    /**
     * 是否生产环境  默认是测试环境
     */
    private boolean release;

    /**
     * Only the Builder creates the working instance; fields start at 0, null and false, so release
     * defaults to false (the test setting) unless setRelease is called.
     */
    private ReqBdrcParams() {

    }

    /**
     * Used by build() to copy all six fields; the String fields share references, which is
     * harmless because String is immutable.
     */
    private ReqBdrcParams(ReqBdrcParams reqBdrcParams) {
        this.requestCode = reqBdrcParams.requestCode;
        this.partnerId = reqBdrcParams.partnerId;
        this.userName = reqBdrcParams.userName;
        this.sessionId = reqBdrcParams.sessionId;
        this.release = reqBdrcParams.release;
        this.permissionsTip = reqBdrcParams.permissionsTip;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isRelease() {
        return release;
    }

    public String getPermissionsTip() {
        return permissionsTip;
    }

    @Override
    public String toString() {
        // Each AppMethodBeat.i has a matching AppMethodBeat.o with the same id, bracketing the
        // method for Matrix tracing; the string is built into a local first so that o runs before
        // the return.
        AppMethodBeat.i(113659);
        String string = "ReqBdrcParams{" +
                "requestCode=" + requestCode +
                ", partnerId='" + partnerId + '\'' +
                ", userName='" + userName + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", permissionsTip='" + permissionsTip + '\'' +
                ", release=" + release +
                '}';
        AppMethodBeat.o(113659);
        return string;
    }

    /**
     * Setters return this for chaining, and any field left unset keeps its default from the
     * private constructor.
     */
    public static class Builder {

        private ReqBdrcParams reqBdrcParams;

        public Builder() {
            AppMethodBeat.i(113636);
            reqBdrcParams = new ReqBdrcParams();
            AppMethodBeat.o(113636);
        }

        public Builder setRequestCode(int requestCode) {
            AppMethodBeat.i(113637);
            reqBdrcParams.requestCode = requestCode;
            AppMethodBeat.o(113637);
            return this;
        }


        public Builder setPartnerId(String partnerId) {
            AppMethodBeat.i(113639);
            reqBdrcParams.partnerId = partnerId;
            AppMethodBeat.o(113639);
            return this;
        }

        public Builder setUserName(String userName) {
            AppMethodBeat.i(113640);
            reqBdrcParams.userName = userName;
            AppMethodBeat.o(113640);
            return this;
        }

        public Builder setSessionId(String sessionId) {
            AppMethodBeat.i(113642);
            reqBdrcParams.sessionId = sessionId;
            AppMethodBeat.o(113642);
            return this;
        }

        public Builder setRelease(boolean release) {
            AppMethodBeat.i(113643);
            reqBdrcParams.release = release;
            AppMethodBeat.o(113643);
            return this;
        }

        public Builder setPermissionsTip(String tip) {
            AppMethodBeat.i(113645);
            reqBdrcParams.permissionsTip = tip;
            AppMethodBeat.o(113645);
            return this;
        }

        /**
         * Returns a snapshot: calling build(), then setUserName("b"), then build() again gives two
         * objects, and only the second holds "b".
         */
        public ReqBdrcParams build() {
            AppMethodBeat.i(113646);
            ReqBdrcParams params = new ReqBdrcParams(reqBdrcParams);
            AppMethodBeat.o(113646);
            return params;
        }
    }
}

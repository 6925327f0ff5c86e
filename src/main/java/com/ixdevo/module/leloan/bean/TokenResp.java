/*
 * Response whose payload is a KsTokenInfo carrying one token string for the app.
 */
package com.ixdevo.module.leloan.bean;

public class TokenResp extends BaseResponse<TokenResp.KsTokenInfo> {

    /**
     * As a non-static inner class, each instance needs an enclosing TokenResp to exist.
     */
    public class KsTokenInfo {
        private String token2APP;

        public String getToken2App() {
            return token2APP;
        }

        public void setToken2App(String token2App) {
            this.token2APP = token2App;
        }
    }
}

/*
 * Immutable bundle of the values one ID card detection step needs: card side, key and token, step,
 * product and third-party ids, session and user name.
 */
package com.ixdevo.module.leloan.bean;

public class IdCardDetectData {
    public final int idCardSide;
    public final String fqKey;
    public final String fqToken;
    public final String step;
    public final String productId;
    public final String thirdId;
    public final String sessionid;
    public final String username;

    /**
     * Each argument is stored as given, with no null checks and no range check on idCardSide.
     */
    public IdCardDetectData(int idCardSide, String fqKey, String fqToken, String step, String productId, String thirdId, String sessionid, String username) {
        this.idCardSide = idCardSide;
        this.fqKey = fqKey;
        this.fqToken = fqToken;
        this.step = step;
        this.productId = productId;
        this.thirdId = thirdId;
        this.sessionid = sessionid;
        this.username = username;
    }
}

/*
 * Mutable holder for four int values (mcc, mnc, lac and cid), each with a plain getter and setter.
 * Every field is 0 until its setter is called.
 */
package com.ixdevo.base.model;

public class BaseStationInfo {

    private int mMcc;

    private int mMnc;

    private int mLac;

    private int mCid;

    public int getMcc() {
        return mMcc;
    }

    public void setMcc(int mcc) {
        this.mMcc = mcc;
    }

    public int getMnc() {
        return mMnc;
    }

    public void setMnc(int mnc) {
        this.mMnc = mnc;
    }

    public int getLac() {
        return mLac;
    }

    public void setLac(int lac) {
        this.mLac = lac;
    }

    public int getCid() {
        return mCid;
    }

    public void setCid(int cid) {
        this.mCid = cid;
    }
}

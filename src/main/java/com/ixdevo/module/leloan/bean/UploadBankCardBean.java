/*
 * Result of a bank card upload: error code and message, a success flag, and the next process step
 * with its data.
 */
package com.ixdevo.module.leloan.bean;

public class UploadBankCardBean {

    public String errorCode;
    public String errorMsg;
    public boolean success;
    public Data data;

    public static class Data {
        public String nextProcess;
        public String processData;
    }
}

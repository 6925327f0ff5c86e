/*
 * Callback contract with three events: a refresh request, completion carrying the entered result
 * string, and cancellation.
 */
package com.ixdevo.android.imgverifycode.listener;

public interface OnTransactionListener {

    /**
     * 刷新数据
     */
    void onRefreshRequest();

    /**
     * 完成交易数据输入
     */
    void onComplete(String result);

    /**
     * 取消交易
     */
    void onCancel();
}

/*
 * Lists the two layouts a bank card can have, horizontal or vertical.
 */
package com.ixdevo.sensetime.annot;

/**
 * 银行卡版式：横版 / 竖版
 */
public enum YkBankOrientation {
    HORIZONTAL,
    VERTICAL
}

package com.ixdevo.sensetime.annot;

public @interface YkScanSide {

    /** 正反面*/
    int BOTH = 0;
    /** 正面*/
    int FRONT = 1;
    /** 反面*/
    int BACK = 2;
}

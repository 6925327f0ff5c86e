/*
 * Defines int constants for whether a service is local or remote and which of four operations to
 * run, each set grouped by a source-retained @IntDef so lint flags ints outside it.
 */
package com.ixdevo.sensetime.annot;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StType {

    public static final int SUPPORT_SERVICE_LOCAL = 0;
    public static final int SUPPORT_SERVICE_REMOTE = 1;
    public static final int INTERACTIVE_LIVENESS = 1;//交互式活体检测
    public static final int ID_CARD = 2;//扫描身份证
    public static final int SILENT_LIVENESS = 3;//静默活体
    public static final int BANK_CARD = 4;//扫描银行卡


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUPPORT_SERVICE_LOCAL, SUPPORT_SERVICE_REMOTE})
    public @interface SupportService {

    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({INTERACTIVE_LIVENESS, ID_CARD, SILENT_LIVENESS,BANK_CARD})
    public @interface OperationType {

    }




}

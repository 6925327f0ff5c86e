/*
 * Mutable list options shared by the activity and the adapter: list type, date period, week, agent
 * level and, above all, the sort field and order. The int constants are the allowed values. The
 * defaults sort by create time (9) in descending order (2).
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

public class QueryOption implements Cloneable {

    public static final int LIST_TYPE_SALESMAN = 1;
    public static final int LIST_TYPE_MERCHANT = 2;

    public static final int DATE_TYPE_DAILY = 0;
    public static final int DATE_TYPE_WEEKLY = 1;
    public static final int DATE_TYPE_MONTHLY = 2;

    public static final int SORT_FIELD_TRANS_AMOUNT = 1;
    public static final int SORT_FIELD_SUBSIDY_AMOUNT = 2;
    public static final int SORT_FIELD_QUOTA_BALANCE = 3;
    public static final int SORT_FIELD_IS_RECORD = 4;
    public static final int SORT_FIELD_CREATE_TIME = 9;

    public static final int SORT_ORDER_ASCENDING = 1;
    public static final int SORT_ORDER_DESCENDING = 2;

    public static final int AGENT_LEVEL_ALL = 1;
    public static final int AGENT_LEVEL_SELF = 2;

    public int listType = LIST_TYPE_SALESMAN;

    public int dateType = DATE_TYPE_DAILY;

    /**
     * Rewritten by TransactionAdapter.onHeaderClicked and compared with each column's mapped field
     * to choose text colours.
     */
    public int sortField = SORT_FIELD_CREATE_TIME;

    /**
     * Only 1 (ascending) or 2 (descending) is ever written; a repeat click on the sorted column
     * swaps them.
     */
    public int sortOrder = SORT_ORDER_DESCENDING;

    public int weekOfMonth;

    public int agentLevel = AGENT_LEVEL_ALL;
}

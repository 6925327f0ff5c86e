/*
 * Fixed integer ids for data-binding variable names, letting bindings refer to variables such as
 * viewModel or incomeBean by number.
 */
package com.ixdevo.receipt;

public class BR {
    /**
     * 全部变量的BR id
     */
    public static final int _all = 0;

    public static final int beneficiaryInfo = 1;

    public static final int calculator = 2;

    public static final int icon = 3;

    public static final int incomeBean = 4;

    public static final int info = 5;

    public static final int merchantShopInfo = 6;

    public static final int subtitle = 7;

    public static final int text = 8;

    public static final int title = 9;

    public static final int username = 10;

    /**
     * viewModel and vm are separate ids, so a binding set under one name does not fill a variable
     * declared with the other.
     */
    public static final int viewModel = 11;

    public static final int vm = 12;
}

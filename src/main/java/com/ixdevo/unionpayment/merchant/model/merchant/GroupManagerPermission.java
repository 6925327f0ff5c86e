/*
 * Read-only pair of permission flags, one for scan cashiering and one for income statistics; with
 * no setters, the shown code never changes them, and toString prints both.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

public class GroupManagerPermission {
    private boolean scanCashierPermission;
    private boolean incomeStaitsticsPermission;

    public boolean isScanCashierPermission() {
        return scanCashierPermission;
    }

    public boolean isIncomeStaitsticsPermission() {
        return incomeStaitsticsPermission;
    }

    @Override
    public String toString() {
        return "GroupManagerPermission{" +
                "scanCashierPermission=" + scanCashierPermission +
                ", incomeStaitsticsPermission=" + incomeStaitsticsPermission +
                '}';
    }
}

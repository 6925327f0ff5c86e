/*
 * A cashier entry for selectable lists, identified by account name and operator name, with a
 * mutable selection flag. Equality and hashing use only the two names, so the selection state does
 * not affect list lookups, removal or set membership.
 */
package com.ixdevo.unionpayment.merchant.model.store;

import com.ixdevo.unionpayment.merchant.constant.IItemList;

import java.io.Serializable;
import java.util.Objects;

public class Cashier implements Serializable, IItemList {

    private String cashierUserName;
    private String operatorName;

    /**
     * Unlike the flag in CashSiteBean, this one is not transient, so it survives Java
     * serialization.
     */
    private boolean isSelect = false;

    public Cashier() {
    }

    public Cashier(String cashierUserName, String operatorName) {
        this.cashierUserName = cashierUserName;
        this.operatorName = operatorName;
    }

    public String getCashierUserName() {
        return cashierUserName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    @Override
    public String toItemShowStr() {
        // Shows the operator name and then the account; String.format prints null fields as
        // "null".
        return String.format("收银员：%s  账号: %s ", operatorName, cashierUserName);
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // Cashier.
        if (o == null || getClass() != o.getClass()) return false;
        Cashier cashier = (Cashier) o;
        return Objects.equals(cashierUserName, cashier.cashierUserName) &&
                Objects.equals(operatorName, cashier.operatorName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cashierUserName, operatorName);
    }
}

/*
 * Lets a list entry report whether it is selected and what text to show.
 */
package com.ixdevo.unionpayment.merchant.constant;

public interface IItemList {
    boolean isSelected();
    String toItemShowStr();
}

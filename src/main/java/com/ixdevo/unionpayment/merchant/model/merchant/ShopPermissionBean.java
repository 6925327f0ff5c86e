/*
 * One shop permission: id, key and name. Fields are package-private, so same-package code may
 * write them directly.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

public class ShopPermissionBean {

    int permissionId;
    String permissionKey;
    String permissionName;

    public int getPermissionId() {
        return permissionId;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public String getPermissionName() {
        return permissionName;
    }
}

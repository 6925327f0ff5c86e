/*
 * Concrete named list of ShopPermissionBean entries, adding no behaviour to ArrayList.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import java.util.ArrayList;

public class ShopPermissionList extends ArrayList<ShopPermissionBean> {
}

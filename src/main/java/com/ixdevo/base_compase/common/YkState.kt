/*
 * Holds one dialog controller whose show and dismiss set its visibility.
 */
package com.ixdevo.base_compase.common

class YkState {
    val progressDialog = YkDialogAction()
}

/*
 * Empty marker event; @Keep stops code shrinking from removing or renaming it.
 */
package com.ixdevo.unionpayment.merchant.func.event.msg;

import androidx.annotation.Keep;

@Keep
public class DevListEvent {

}

package com.ixdevo.unionpayment.merchant.func.event.msg;

import androidx.annotation.Keep;

/**
 * The time slot picked for a repair record, "yyyy-MM-dd HH:mm-HH:mm".
 */
@Keep
public class DevFixTime {

    private final String time;

    public DevFixTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}

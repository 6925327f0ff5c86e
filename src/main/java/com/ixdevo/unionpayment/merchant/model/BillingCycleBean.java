/*
 * Represents one selectable billing cycle in a picker: a start time, an end time and the label the
 * picker displays. Equality and hashing use only the two times, so cycles with the same range but
 * different labels are treated as the same item. This also holds in sets and maps.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

/**
 * 开票周期选择picker item实体
 */
public class BillingCycleBean implements IPickerViewData, Serializable {
    private String cycleStartTime;
    private String cycleEndTime;
    private String pickerViewText;

    public String getCycleStartTime() {
        return cycleStartTime;
    }

    public void setCycleStartTime(String cycleStartTime) {
        this.cycleStartTime = cycleStartTime;
    }

    public String getCycleEndTime() {
        return cycleEndTime;
    }

    public void setCycleEndTime(String cycleEndTime) {
        this.cycleEndTime = cycleEndTime;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a
     * BillingCycleBean. Every return path calls o with the same id as the i call.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(5375);
        if (this == o) {
            AppMethodBeat.o(5375);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(5375);
            return false;
        }
        BillingCycleBean that = (BillingCycleBean) o;
        boolean flag = Objects.equals(cycleStartTime, that.cycleStartTime) &&
                Objects.equals(cycleEndTime, that.cycleEndTime);
        AppMethodBeat.o(5375);
        return flag;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(5376);
        // Hashes the same two fields that equals compares, keeping the two consistent;
        // Objects.hash accepts null times.
        int hash = Objects.hash(cycleStartTime, cycleEndTime);
        AppMethodBeat.o(5376);
        return hash;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    /**
     * Returns whatever setPickerViewText stored, or null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }
}

/*
 * A cashier point (收款点) entry for selection lists. It holds the point's number, name, creation
 * time, bound POS count and the cashiers attached to it. Its only constructor builds the option
 * that binds to no point, with a fixed label. It supplies list display text, which is the point
 * name, and a summary string joining the attached cashiers' operator names.
 */
package com.ixdevo.unionpayment.merchant.model.store;

import com.ixdevo.unionpayment.merchant.constant.IItemList;

import java.io.Serializable;
import java.util.List;

/**
 * [收款点列表]
 */
public class CashSiteBean implements Serializable, IItemList {

    /**
     * cashierAreaNo : 收款点编号
     * cashierAreaName : 收款点名称
     * createTime : 创建时间
     */

    private String cashierAreaNo;
    private String cashierAreaName;
    private String createTime;
    private String deviceBindCount;//已绑定pos数
    private String merchantId;
    private boolean isNone;//是否为不绑定任何收款点选项
    /**
     * Marked transient, so Java serialization drops it and it comes back false after
     * deserialization.
     */
    private transient boolean isSelect;//用于列表选中项数据

    private List<Cashier> cashierList;


    /**
     * isNone is stored as passed, but the name is always set to the no-binding label; all other
     * fields stay null.
     */
    public CashSiteBean(boolean isNone) {
        this.isNone = isNone;
        this.cashierAreaName = "不绑定任何收银点";
    }

    public String getDeviceBindCount() {
        return deviceBindCount;
    }

    public String getCashierAreaNo() {
        return cashierAreaNo;
    }

    public String getCashierAreaName() {
        return cashierAreaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<Cashier> getCashierList() {
        return cashierList;
    }

    /**
     * Returns the same value as getCreateTime, with no date formatting applied.
     */
    public String getCreateDate() {
        return createTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toItemShowStr() {
        return getCashierAreaName();
    }

    /**
     * Returns false for every instance; the isSelect flag is read only through isSelect().
     */
    @Override
    public boolean isSelected() {
        return false;
    }


    public boolean isListEmpty() {
        return cashierList == null || cashierList.size() == 0;
    }

    /**
     * Joins operator names with 、, so cashiers A and B give "A、B". A null operator name is
     * appended as "null".
     */
    public String getCashiersName() {
        // This early return for a null or empty list also guarantees that deleteCharAt below never
        // runs on an empty builder.
        if (cashierList == null || cashierList.size() == 0) {
            return "无";
        }
        StringBuilder textBuilder = new StringBuilder();
        for (Cashier cashier : cashierList) {
            textBuilder.append(cashier.getOperatorName()).append("、");
        }

        // 去掉末尾多余的分隔符
        textBuilder.deleteCharAt(textBuilder.length() - 1);

        return textBuilder.toString();
    }

    @Override
    public String toString() {
        return "CashSiteBean{" +
                "cashierAreaNo='" + cashierAreaNo + '\'' +
                ", cashierAreaName='" + cashierAreaName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isNone=" + isNone +
                '}';
    }
}

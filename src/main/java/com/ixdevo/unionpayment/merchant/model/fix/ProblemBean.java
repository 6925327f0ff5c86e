/*
 * Describes one problem entry with an id, type, text and timestamps that are read-only here, plus
 * a selected flag that callers toggle; ProblemListBean finds entries by comparing their id.
 */
package com.ixdevo.unionpayment.merchant.model.fix;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ProblemBean implements Serializable {
    private String id;
    private String type;
    private String problem;
    private String createTime;
    private String updateTime;
    //是否选中
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getProblem() {
        return problem;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Falls back to Object's default class-and-hash text, so the result shows none of the fields.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

/*
 * Wraps a list of ProblemBean entries and resolves a problem id to its entry or its type by linear
 * search, comparing ids with equals.
 */
package com.ixdevo.unionpayment.merchant.model.fix;

import android.text.TextUtils;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

public class ProblemListBean extends LeposBaseBean implements Serializable {
    private List<ProblemBean> data;

    public List<ProblemBean> getData() {
        return data;
    }

    /**
     * Returns the type of the first entry whose id matches; a null or empty id, a null or empty
     * list, or no match all give the default faulty-device label.
     */
    public String queryDeviceType(String problemId) {
        if (TextUtils.isEmpty(problemId)) {
            return "故障设备";
        }
        if (data != null && data.size() > 0) {
            for (ProblemBean problemBean : data) {
                if (problemBean.getId().equals(problemId)) {
                    return problemBean.getType();
                }
            }
            return "故障设备";
        }
        return "故障设备";
    }

    /**
     * Returns the first entry with a matching id, or null when the list is null, empty or has no
     * match; a null problemId never matches.
     */
    public ProblemBean queryProblem(String problemId) {
        if (data != null && data.size() > 0) {
            for (ProblemBean problemBean : data) {
                if (problemBean.getId().equals(problemId)) {
                    return problemBean;
                }
            }
        }
        return null;
    }
}

/*
 * Carries one repair record: identifiers, state codes, submitter details, media and timestamps,
 * mostly through plain getters and setters. The comma-separated problemId string is split into
 * problemIds by setProblemIds(), and the query methods then resolve those ids against the problem
 * list held by Repository. That order matters: queryDeviceType() and queryProblem() read only
 * problemIds, so until it is filled they return an empty string and an empty list.
 */
package com.ixdevo.unionpayment.merchant.model.fix;

import com.ixdevo.unionpayment.merchant.func.Repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordBean implements Serializable {
    private String id;
    private String merchantId;
    private String merchantName;
    private String deviceId;
    /**
     * Numeric status; 100 means resolved for getState() and isShowFixed(), and any other value
     * counts as in progress.
     */
    private int state;
    private int stateFrom;
    private String problemId;
    private String problemTime;
    private String problemRemark;
    private String agentId;
    private String submitTel;
    private String submitName;
    private int submitType;
    private String keeperId;
    /**
     * Kept apart from the medias array; no code here derives one from the other.
     */
    private String media;
    private String[] medias;
    private String updateName;
    private String reply;
    private String createTime;
    private String updateTime;
    private String logs;
    private String[] problemIds;
    private String  deviceName;

    private boolean active;
    private String type;
    private String typeName;

    public boolean isActive() {
        return active;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStateFrom() {
        return stateFrom;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getProblemTime() {
        return problemTime;
    }

    public String getProblemRemark() {
        return problemRemark;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getSubmitTel() {
        return submitTel;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getMedia() {
        return media;
    }

    public String[] getMedias() {
        return medias;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getLogs() {
        return logs;
    }

    public String[] getProblemIds() {
        return problemIds;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Turns the numeric state into a display label instead of returning the int; for example 100
     * gives the resolved label, while 0 or 50 give the in-progress label.
     */
    public String getState() {
        return state == 100 ? "已解决" : "处理中";
    }

    /**
     * Uses the same test as getState(), so the flag and the label always agree.
     */
    public boolean isShowFixed(){
        return state == 100;
    }

    /**
     * Splits problemId on commas, stores the result in problemIds and returns it, so problemId
     * must be set first. With String.split, "3,7" gives ["3","7"], "3,,7" keeps an empty middle
     * element, a trailing comma adds nothing, and an empty string gives one empty element.
     */
    public String[] setProblemIds() {
        String[] problems = problemId.split(",");
        setProblemIds(problems);
        return problemIds;
    }

    /**
     * Reports the type of the first problem id only, through ProblemListBean.queryDeviceType();
     * with no ids it returns an empty string rather than that method's default label. The problem
     * list is fetched before the id check.
     */
    public String queryDeviceType() {
        ProblemListBean problemListBean = Repository.getInstance().getProblemList();
        if (problemIds == null || problemIds.length == 0) {
            return "";
        }
        return problemListBean.queryDeviceType(problemIds[0]);
    }

    /**
     * Maps each id to its ProblemBean in id order, skipping ids with no match and keeping repeats;
     * the result is never null, only possibly empty.
     */
    public List<ProblemBean> queryProblem(){
        ProblemListBean problemListBean = Repository.getInstance().getProblemList();
        List<ProblemBean> problemBeans = new ArrayList<>();

        if (problemIds != null && problemIds.length > 0) {
            for (String s : problemIds) {
                ProblemBean bean = problemListBean.queryProblem(s);
                if (bean != null) {
                    problemBeans.add(bean);
                }
            }
        }
        return problemBeans;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setState(int state) {
        this.state = state;
    }


    public void setStateFrom(int stateFrom) {
        this.stateFrom = stateFrom;
    }


    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }


    public void setProblemTime(String problemTime) {
        this.problemTime = problemTime;
    }


    public void setProblemRemark(String problemRemark) {
        this.problemRemark = problemRemark;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }


    public void setSubmitTel(String submitTel) {
        this.submitTel = submitTel;
    }


    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }


    public void setMedias(String[] medias) {
        this.medias = medias;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }


    public void setReply(String reply) {
        this.reply = reply;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setLogs(String logs) {
        this.logs = logs;
    }

    /**
     * Stores the array reference as given; the no-argument setProblemIds() also ends up here.
     */
    public void setProblemIds(String[] problemIds) {
        this.problemIds = problemIds;
    }


    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }
}

/*
 * Holds an agent's id and level plus two int flags, and turns them into yes/no answers:
 * isJump2Treaty is true for level 1 or lower (e.g. 0), and each union-pay flag counts as set only
 * when it equals exactly 1.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

public class AgentInfo {

    private String agentId;
    private int agentLevel;
    private int isUnionPayAgent;
    private int isUnionPayAgent_15;


    public String getAgentId() {
        return agentId;
    }


    public int getAgentLevel() {
        return agentLevel;
    }


    @Override
    public String toString() {
        // Leaves out both union-pay flag fields.
        return "AgentInfo{" +
                "agentId='" + agentId + '\'' +
                ", agentLevel=" + agentLevel +
                '}';
    }

    /**
     * 代理商等级不高于一级时跳转协议
     *
     * @return boolean
     */
    public boolean isJump2Treaty() {
        return agentLevel <= 1;
    }

    public boolean isUnionPayAgent() {
        return 1 == isUnionPayAgent;
    }

    public boolean isUnionPayAgent15() {
        return 1 == isUnionPayAgent_15;
    }


}

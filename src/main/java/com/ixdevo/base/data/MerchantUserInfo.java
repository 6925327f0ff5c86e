/*
 * Holds the logged-in merchant user's profile and turns two integer codes into permission checks
 * and a display name. userType feeds only isStoreManager, while roleType drives the settlement,
 * group, manager, cashier and name lookups. Of the fields, only userType and roleType have setters
 * here, so the remaining fields are filled by other means.
 */
package com.ixdevo.base.data;

public class MerchantUserInfo {
    private String userName;        //登录名
    private String mobile;          //手机号码
    private String cashierNickName; //收银员昵称
    private boolean defaultPwdAlert;//登录密码修改提醒
    private int userType;
    private int roleType;

    private boolean wechatStatus;

    // 当前收银员是否已绑定区域
    private boolean cashierAreaBind;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCashierNickName() {
        return cashierNickName;
    }

    /**
     * Only userType 1 or 2 counts. The default 0, or any other value, gives false.
     */
    public boolean isStoreManager() {
        return userType == 1 || userType == 2;
    }

    public boolean isDefaultPwdAlert() {
        return defaultPwdAlert;
    }

    public boolean isWechatStatus() {
        return wechatStatus;
    }

    public boolean isCashierAreaBind() {
        return cashierAreaBind;
    }

    @Override
    public String toString() {
        // userType and roleType are ints but are printed inside quotes. wechatStatus and
        // cashierAreaBind are not printed.
        return "MerchantUserInfo{" +
                "userType='" + userType + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", cashierNickName='" + cashierNickName + '\'' +
                ", defaultPwdAlert=" + defaultPwdAlert +
                ", roleType='" + roleType + '\'' +
                '}';
    }

    /**
     * 判定是否可以进行 结算设置
     *
     * @return 是否有结算设置功能
     */
    public boolean gotalSettle() {
        // Works by exclusion: roleType 2, 3, 101 to 104 and any unlisted code all return true, and
        // only 0 and 1 return false.
        return roleType != 0 && roleType != 1;
    }

    /**
     * 判定是否是 集团/大区/地区的用户
     *
     * @return 是否有集团大区相应信息
     */
    public boolean isGroupRole() {
        // Same exclusion as gotalSettle plus 2. So 3, shown as 管理员 by getRoleName, counts as a
        // group role here, as do 101 to 104.
        return roleType != 0 && roleType != 1 && roleType != 2;
    }

    public String getRoleName() {
        // Codes 101 to 104 are checked by value, not in order. Any unknown code gives an empty
        // string rather than null.
        switch (roleType) {
            case 0:
                return "收银员";
            case 1:
                return "店长";
            case 2:
                return "老板";
            case 3:
                return "管理员";
            case 104:
                return "集团分店";
            case 101:
                return "集团总店";
            case 102:
                return "大区分店";
            case 103:
                return "地区分店";
            default:
                return "";
        }
    }

    public boolean isGroupManager() {
        // Only an exact 3 passes. The group codes 101 to 104 return false even though isGroupRole
        // is true for them.
        return roleType == 3;
    }

    public boolean isCashier() {
        return roleType == 0;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}

/*
 * Validates input strings with String.matches and character arithmetic; the methods share no
 * state, and null input gives false from the two is-checks but true (illegal) from the login
 * check.
 */
package com.ixdevo.unionpayment.merchant.utils.bank;

import android.text.TextUtils;

/**
 * 密码、姓名等输入规则校验
 */
public class RegexHelper {

    /**
     * 6位数字全部相同（111111）或连续递增/递减（123456、654321）
     */
    public static boolean is6NoContinuousOrRepeat(String pwd) {
        if (pwd == null || !pwd.matches("^\\d{6}$")) {
            return false;
        }
        boolean repeat = true;
        boolean up = true;
        boolean down = true;
        // Each adjacent pair clears any flag it breaks: 123456 keeps up true, while 112233 clears
        // all three.
        for (int i = 1; i < pwd.length(); i++) {
            int diff = pwd.charAt(i) - pwd.charAt(i - 1);
            repeat &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return repeat || up || down;
    }

    /**
     * 2-6个汉字
     */
    public static boolean isChineseName2To6(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5]{2,6}$");
    }

    /**
     * 登录密码须为8～20位，且包含数字、大写字母、小写字母、特殊字符中的3种及以上；不满足时返回 true
     */
    public static boolean isIllegalLoginPwd(String pwd) {
        if (TextUtils.isEmpty(pwd) || pwd.length() < 8 || pwd.length() > 20 || pwd.contains(" ")) {
            return true;
        }
        int kinds = 0;
        if (pwd.matches(".*\\d.*")) kinds++;
        if (pwd.matches(".*[A-Z].*")) kinds++;
        if (pwd.matches(".*[a-z].*")) kinds++;
        // Any character outside ASCII letters and digits counts as special, so Abc12345 scores
        // three kinds.
        if (pwd.matches(".*[^0-9A-Za-z].*")) kinds++;
        return kinds < 3;
    }
}

/*
 * Shortens, measures and masks strings for display. The shortening methods cut long text in the
 * middle or at the tail and splice in a replacement such as "...". The width methods count
 * characters above 0xff as two units. The masking methods keep a head and a tail and fill the rest
 * with '*'; maskPhoneNo, maskIdNo and maskStr all go through mask(String, char, int, int), which
 * builds the filler with repeat(int, char). Method bodies are bracketed by AppMethodBeat.i/o with
 * the same number, so each early return also calls o first.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StrUtil {
    /**
     * 中间内容替换成其他内容
     * @param content 字符串内容
     */
    public static String toStrMidReplace(String content) {
        AppMethodBeat.i(4896);
        // Uses a limit of 10 and "...", so text longer than 10 characters keeps 4 characters at
        // each end.
        String toString = toStrMidReplace(10, content, "...");
        AppMethodBeat.o(4896);
        return toString;
    }

    /**
     * 中间内容替换成other
     * @param maxSize 最大长度
     * @param content 字符串内容
     * @param other 替代内容
     */
    public static String toStrMidReplace(int maxSize, String content, String other) {
        AppMethodBeat.i(4907);
        //为空直接返回
        if(TextUtils.isEmpty(content)){
            AppMethodBeat.o(4907);
            return "";
        }else if(TextUtils.isEmpty(other) || maxSize < 4){
            AppMethodBeat.o(4907);
            return content;
        }
        String outContent;
        // This is the number of characters kept at each end. With maxSize 10 it is 4, so
        // "abcdefghijklmno" (15 chars) becomes "abcd...lmno". The maxSize < 4 guard above keeps it
        // at 1 or more, because a smaller maxSize would give 0 or -1 here.
        int len = maxSize / 2 - 1;
        if(content.length() > maxSize){
            outContent = content.substring(0,len) + other + content.substring(content.length()-len, content.length());
        }else{
            outContent = content;
        }
        AppMethodBeat.o(4907);
        return outContent;
    }

    //尾部字符串替换
    public static String toStrTailReplace(String content) {
        AppMethodBeat.i(4911);
        // Uses the same limit of 10 and "...", so "abcdefghijkl" becomes "abcdefgh...".
        String toString = toStrTailReplace(10, content, "...");
        AppMethodBeat.o(4911);
        return toString;
    }

    public static String toStrTailReplace(int maxSize, String content, String other) {
        AppMethodBeat.i(4917);
        //为空直接返回
        if(TextUtils.isEmpty(content)){
            AppMethodBeat.o(4917);
            return "";
        }else if(TextUtils.isEmpty(other) || maxSize < 1){
            AppMethodBeat.o(4917);
            return content;
        }
        String outContent;
        if(content.length() > maxSize){
            // Keeps maxSize-2 leading characters, so the result is maxSize-2 plus the length of
            // other; with 10 and "..." that is 11 characters.
            outContent = content.substring(0,maxSize-2) + other;
        }else{
            outContent = content;
        }
        AppMethodBeat.o(4917);
        return outContent;
    }


    /**
     * 获取字符串的半角的长度
     */
    public static int getHalfNum(String content) {
        AppMethodBeat.i(4919);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4919);
            return 0;
        }
        String newStr;
        // Counting is done per UTF-16 char, so a character stored as a surrogate pair adds 4.
        char[] charNewStr = content.toCharArray();
        int len = 0;
        for (char c : charNewStr) {
            newStr = String.valueOf(c);
            // The class matches any char above 0xff, such as CJK text, which counts as two
            // half-width units; "ab中" gives 1+1+2 = 4.
            if (newStr.matches("[^\\x00-\\xff]")) {
                // 中文
                len += 2;
            } else {
                len += 1;
            }
        }
        AppMethodBeat.o(4919);
        return len;
    }

    /**
     * 字符串内容替换
     * @param halfContent 字符串内容
     * @param maxLen      最大内容长度
     * @param other       替换内容
     */
    public static String toStrMidReplace(String halfContent, int maxLen, String other) {
        AppMethodBeat.i(4925);
        // Null text or a null replacement gives "", while an empty replacement is still spliced
        // in.
        if (halfContent == null || other == null) {
            AppMethodBeat.o(4925);
            return "";
        }
        // Text whose half-width count fits in twice maxLen is returned as is. Longer text keeps
        // about maxLen units from each end, placed around other.
        if (getHalfNum(halfContent) <= maxLen * 2) {
            AppMethodBeat.o(4925);
            return halfContent;
        }
        String newStr;
        char[] charNewStr;
        StringBuilder outContent = new StringBuilder();
        int len = 0;
        charNewStr = halfContent.toCharArray();
        for (char aCharNewStr : charNewStr) {
            // The limit is checked before a char is added, so a side can go one unit past maxLen
            // when its last char is two units wide; with maxLen 3, "ab中..." keeps "ab中" (4 units).
            if(len >= maxLen){
               break;
            }
            char c = aCharNewStr;
            newStr = String.valueOf(c);
            if (newStr.matches("[^\\x00-\\xff]")) {
                // 中文
                len += 2;
            } else {
                len += 1;
            }

            outContent.append(c);
        }

        StringBuilder out = new StringBuilder();
        len = 0;
        // The tail is collected by walking the reversed text, and out.reverse() below restores its
        // order. For example, "abcdefgh" with maxLen 3 has width 8 > 6, so the result is "abc" +
        // other + "fgh".
        charNewStr = new StringBuilder(halfContent).reverse().toString().toCharArray();
        for (char aCharNewStr : charNewStr) {
            if(len >= maxLen){
               break;
            }
            char c = aCharNewStr;
            newStr = String.valueOf(c);
            if (newStr.matches("[^\\x00-\\xff]")) {
                // 中文
                len += 2;
            } else {
                len += 1;
            }

            out.append(c);
        }

        halfContent = outContent
                .append(other)
                .append(out.reverse())
                .toString();
        AppMethodBeat.o(4925);
        return halfContent;
    }


    /**
     * 按长度三等分，中间部分替换为 *
     */
    @Deprecated
    public static String mask(String content) {
        AppMethodBeat.i(4927);
        String ret = "";
        try {
            if (content != null) {
                int len = content.length();

                // Length 0 or 3 and above takes the thirds split, with length 3 handled separately
                // inside; lengths 1 and 2 are handled below. Empty text gives group sizes of 0 and
                // comes back as "".
                if (len >= 3 || len <= 0) {
                    if (len == 3) {
                        // Length 3 masks only the first char, so "abc" gives "*bc".
                        ret = "*" + content.substring(len-2, len);
                    } else {
                        double t = len / 3.0;
                        double dceil = Math.ceil(t);
                        int ceil = Double.valueOf(dceil).intValue();
                        double dfloor = Math.floor(t);
                        int floor = Double.valueOf(dfloor).intValue();
                        // The first floor(len/3) chars are kept, the next ceil(len/3) are masked
                        // and the rest are kept. For length 7 that is 2, 3 and 2, so "abcdefg"
                        // becomes "ab***fg".
                        int re = len - floor - ceil;
                        String s = repeat(ceil, "*");

                        // The three group sizes add up to the full length, so the pattern can only
                        // match the whole string once. '.' does not match line terminators, so
                        // text that contains one does not match and comes back unchanged.
                        ret = content.replaceAll("(.{" + floor + "})(.{" + ceil + "})(.{" + re + "})", "$1" + s + "$3");
                    }
                } else if (len == 1) {
                    ret = "*";
                } else {
                    // Length 2 keeps only the last char, so "ab" gives "*b".
                    ret = "*" + content.substring(len-1, len);
                }
            }
        } catch (Exception e) {
            // Any exception returns the input unmasked.
            ret = content;
        }
        AppMethodBeat.o(4927);
        return ret;
    }

    //首字符替换为 *
    public static String maskName(String content) {
        AppMethodBeat.i(4938);
        String ret = "";
        try {
            if (content != null) {
                int len = content.length();
                // Null gives "". Empty text makes substring(1, 0) throw, and the catch below then
                // returns the input "".
                if (len == 1) {
                    ret = "*";
                } else {
                    ret = "*" + content.substring(1, len);
                }
            }
        } catch (Exception e) {
            ret = content;
        }
        AppMethodBeat.o(4938);
        return ret;

    }

    @Deprecated
    public static String repeat(int times, String str) {
        AppMethodBeat.i(4943);
        // Null or empty str gives "", and a times of zero or less also gives "" because the loop
        // never runs.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4943);
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < times; i++) {
            sb.append(str);
        }
        String result = sb.toString();
        AppMethodBeat.o(4943);
        return result;
    }

    public static String repeat(int times, char ch) {
        AppMethodBeat.i(4950);
        // No emptiness check is needed for a char; a times of zero or less gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < times; i++) {
            sb.append(ch);
        }
        String result = sb.toString();
        AppMethodBeat.o(4950);
        return result;
    }

    /**
     * 保留前3位和后4位
     */
    public static String maskPhoneNo(String phoneNo) {
        AppMethodBeat.i(4951);
        // Keeps 3 leading and 4 trailing characters, so "12345678901" becomes "123****8901"; input
        // of 7 characters or fewer comes back unchanged.
        String result = mask(phoneNo, '*', 3, 4);
        AppMethodBeat.o(4951);
        return result;
    }

    /**
     * 保留前6位和后4位
     */
    public static String maskIdNo(String idno) {
        AppMethodBeat.i(4955);
        // Keeps 6 leading and 4 trailing characters; input of 10 characters or fewer is returned
        // whole.
        String result = mask(idno, '*', 6, 4);
        AppMethodBeat.o(4955);
        return result;
    }

    public static String maskStr(String str) {
        AppMethodBeat.i(4959);
        if (str == null || str.length() == 0) {
            AppMethodBeat.o(4959);
            return "";
        }

        int length = str.length();
        // From length 3 up, each end keeps length/3 chars, so "abcdefg" gives "ab***fg". For
        // length 1 or 2 only the last char is kept, so "a" stays "a" and "ab" becomes "*b".
        int offset = length >= 3 ? length / 3 : 1;
        int front = length >= 3 ? length / 3 : 0;
        String result = mask(str, '*', front, offset);
        AppMethodBeat.o(4959);
        return result;
    }

    /**
     * @param fLen 头部显示多少位
     * @param bLen 尾部显示多少位
     */
    public static String mask(String data, char replace, int fLen, int bLen) {
        AppMethodBeat.i(4966);
        String ret;
        try {
            if (data != null) {
                int len = data.length();

                // When the kept parts cover the whole text, nothing is masked. Negative lengths
                // that reach substring make it throw, and the catch returns the input.
                if (fLen + bLen >= len) {
                    ret = data;
                } else {
                    String front = data.substring(0, fLen);
                    String back = data.substring(len - bLen);
                    String middle = repeat(len - (fLen + bLen), replace);

                    ret = front + middle + back;
                }
            }else{
                ret = "";
            }
        } catch (Exception e) {
            ret = data;
        }

        AppMethodBeat.o(4966);
        return ret;
    }

    /**
     * 所有字符 都转成 maskStr, 长度不变
     */
    public static String mask(String src, String maskStr) {
        AppMethodBeat.i(4973);
        String ret;
        try {
            StringBuilder sb = new StringBuilder();
            // Appends one maskStr per char of src, so "abc" with "*" gives "***", while a longer
            // maskStr makes the result longer. A null src throws here and the catch returns null.
            for (int i = 0; i < src.length(); i++) {
                sb.append(maskStr);
            }
            ret = sb.toString();
        } catch (Exception e) {
            ret = src;
        }
        AppMethodBeat.o(4973);
        return ret;

    }

    public static boolean isAllNotEmpty(String ...strs){
        AppMethodBeat.i(4981);
        // Stops at the first null or empty string; called with no arguments it returns true.
        for(String s : strs){
            if(TextUtils.isEmpty(s)){
                AppMethodBeat.o(4981);
                return false;
            }
        }
        AppMethodBeat.o(4981);
        return true;
    }

    public static String connect(String ...strs){
        AppMethodBeat.i(4984);
        StringBuilder result = new StringBuilder();
        for(String s : strs){
            // Null and empty entries are skipped and no separator is added, so ("a", null, "b")
            // gives "ab".
            if(!TextUtils.isEmpty(s)){
                result.append(s);
            }
        }
        String resultS = result.toString();
        AppMethodBeat.o(4984);
        return resultS;
    }

    //超过15个字符时截断并加省略号
    public static String filterEdittext(String str) {
        AppMethodBeat.i(4990);
        // str must not be null. Text of 16 or more characters gives the first 15 plus "...", 18
        // characters in all.
        if (str.length() > 15) {
            String substring = str.substring(0, 15) + "...";
            AppMethodBeat.o(4990);
            return substring;
        }
        AppMethodBeat.o(4990);
        return str;
    }
}

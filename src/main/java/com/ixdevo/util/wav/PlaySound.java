/*
 * String and number helpers used to spell an amount in Chinese capital numerals for voice
 * playback. capitalValueOf converts a value in hundredths of a yuan to text. It relies on
 * formatDoubleToString for half-up rounding to two decimals, and on subString and trim, which turn
 * bad indices or null into an empty string instead of throwing.
 */
package com.ixdevo.util.wav;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PlaySound {

    public static void main(String[] args) {
    }



    /** 获取子串 */
    @NonNull
    public static String subString(@NonNull String str, int startIndex, int endIndex) {
        // Any exception from substring, such as an index out of range, yields an empty string;
        // capitalValueOf relies on this when probing past either end of its text.
        String newstr = "";
        try {
            newstr = str.substring(startIndex, endIndex);
        } catch (Exception e) {
        }
        return newstr;
    }

    /** 去除字符串两端的空白( Trim )字符 */
    @NonNull
    public static final String trim(@Nullable String str) {
        String returnString = "";
        if (str == null) {
            return returnString;
        }
        returnString = str.trim();
        return returnString;
    }

    /**
     * function:用于格式化小数，注意必须是小数位内数字的个数和format中的'0'个数相等,当小数位内的位数超过0就会将小数位截断
     *
     * @param num - 要保留小数位的数字
     * @param format - 保留的位数格式
     * @return 截断后生成的对应字符串
     */
    @NonNull
    public static String formatDoubleToString(double num, @NonNull String format) {
        String numText = String.valueOf(num);
        DecimalFormat decimalFormat = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
        String formatLittle = decimalFormat.format(num);
        // DecimalFormat rounds half-even, so this step rounds half up by hand: when the plain text
        // of num starts with the formatted text, the next digit is checked, and one unit of the
        // last place is added if it is 5 or more. For 0.125 with "0.00" the format gives "0.12",
        // the next digit is 5, and 0.12 + 0.01 is formatted to "0.13".
        if (numText.length() > formatLittle.length() && formatLittle.equals(numText.substring(0, formatLittle.length()))) {
            String rest = numText.substring(formatLittle.length(), formatLittle.length() + 1);
            // If the formatted text stops right before the decimal point, the digit after the
            // point is used instead: 2.5 with "0" formats to "2", rest is ".", overNum is 5, and 1
            // is added, giving "3".
            int overNum = Integer.valueOf(".".equals(rest) ? numText.substring(formatLittle.length() + 1, formatLittle.length() + 2) : rest);
            if (overNum > 4) {
                formatLittle = decimalFormat.format(Double.valueOf(formatLittle)
                        + Double.valueOf(format.substring(0, format.length() - 1) + "1"));
            }
        }
        return formatLittle;
    }

    /**
     * 函数：绝对值小于100,000,000的浮点数转中文大写
     *
     * @param numFloat - 要转换的绝对值小于100,000,000的浮点数
     * @return 转换完成的中文大写
     */
    @NonNull
    public static String capitalValueOf(double numFloat) {
        // Input is in hundredths: 12050 becomes 120.5 before the range checks, so only inputs
        // below 10,000,000,000 pass.
        numFloat = (numFloat) / (100.00);// 首先处理数值，进行分转元
        if (numFloat >= 100000000) {
            // "数值溢出,仅支持转换1亿以内的数";
            return "";
        }
        if (numFloat < 0) {
            return "";
        }
        if (numFloat == 0) {
            return "零元";
        }
        String num = trim(formatDoubleToString(numFloat, "0.00"));// 先将小数精确到小数点后两位
        int numLen = num.length();// 字符串长度
        if (numLen == 0) {
            return "";
        }
        String numStr = "";

        int i = 0;
        String digits = "零壹贰叁肆伍陆柒捌玖";
        // Position i from the right takes the unit units[i]. The four blanks, trimmed to nothing, cover
        // the two decimals, the point and the units digit.
        String units = "    拾佰仟万拾佰仟亿拾佰仟万";
        // For "120.50" the loop builds 零, 伍零, 点伍零, 零点伍零, 贰拾零点伍零 and finally 壹佰贰拾零点伍零, each digit
        // followed by its trimmed unit.
        for (i = 0; i < numLen; i++) {
            String curChar = subString(num, numLen - i - 1, numLen - i);// 从末尾向左逐位截取
            String curStr = ".".equals(curChar) ? "点" : subString(digits, Integer.valueOf(curChar), Integer.valueOf(curChar) + 1);
            numStr = curStr + trim(subString(units, i, i + 1)) + numStr;
        }
        // 以上是将要转换的数按足位拉入
        int len = 0;
        // Rules are rerun until a whole pass changes nothing, because one replacement can leave a
        // pattern that needs another pass; replaceAll turns 零零零 into 零零, and only the next pass
        // gives 零.
        do {
            // 每轮重新统计替换次数，没有替换时结束
            len = 0;
            if (numStr.indexOf("拾零万零仟") < 0 && numStr.indexOf("拾零万") >= 0
                    && "仟".equals(subString(numStr, numStr.indexOf("拾零万") + 4, numStr.indexOf("拾零万") + 5))) {
                numStr = numStr.replaceFirst("拾零万", "拾万零");
                len = len + 1;
            }
            if (numStr.indexOf("零点") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零点", "点"); // 正则表达式的替换
            }
            if (numStr.indexOf("零元") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零元", "元");
            }
            if (numStr.indexOf("零拾") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零拾", "零");
            }
            if (numStr.indexOf("零佰") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零佰", "零");
            }
            if (numStr.indexOf("零仟") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零仟", "零");
            }
            if (numStr.indexOf("零万") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零万", "万");
            }
            if (numStr.indexOf("零亿") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零亿", "亿");
            }
            if (numStr.indexOf("零零") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零零", "零");
            }
            if (numStr.indexOf("零角零分") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零角零分", "整");
            }
            if (numStr.indexOf("零分") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零分", "整");
            }
            if (numStr.indexOf("零角") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零角", "零");
            }
            if (numStr.indexOf("零亿零万零元") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零亿零万零元", "亿元");
            }
            if (numStr.indexOf("亿零万零元") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("亿零万零元", "亿元");
            }
            if (numStr.indexOf("零亿零万") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零亿零万", "亿");
            }
            if (numStr.indexOf("零万零元") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("零万零元", "万元");
            }
            if (numStr.indexOf("万零元") >= 0) {
                len = len + 1;
                numStr = numStr.replaceAll("万零元", "万元");
            }
        } while (len != 0);
        // End 完成数值的拼装
        // 去掉开头多余的符号
        while ("元".equals(subString(numStr, 0, 1)) || "零".equals(subString(numStr, 0, 1))
                || "角".equals(subString(numStr, 0, 1)) || "分".equals(subString(numStr, 0, 1))
                || "整".equals(subString(numStr, 0, 1))) {
            numStr = subString(numStr, 1, numStr.length());
        }

        // 去掉末尾多余的符号
        while ("零".equals(subString(numStr, numStr.length() - 1, numStr.length()))
                || "点".equals(subString(numStr, numStr.length() - 1, numStr.length()))) {
            numStr = subString(numStr, 0, numStr.length() - 1);
        }

        // 以点开头时在前面补零
        while ("点".equals(subString(numStr, 0, 1))) {
            numStr = "零" + numStr;
        }

        // On this path the result always ends in 元, e.g. 120.50 becomes 壹佰贰拾点伍元.
        numStr = numStr + "元";
        return numStr;
    }
}

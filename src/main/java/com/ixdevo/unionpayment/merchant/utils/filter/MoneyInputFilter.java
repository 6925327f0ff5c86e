package com.ixdevo.unionpayment.merchant.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Limits input to digits with one decimal point, at most two decimals, and a value no greater than
 * the maximum.
 */
public class MoneyInputFilter implements InputFilter {
    /**
     * 最大输入金额
     */
    private double mMaxInput = 100000;
    /**
     * 金额的正则表达式
     */

    private Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final String ZERO = "0";

    public MoneyInputFilter() {
        AppMethodBeat.i(4918);
        AppMethodBeat.o(4918);
    }

    public MoneyInputFilter(double maxInput) {
        this();
        this.mMaxInput = maxInput;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source为新添加进去的字符

        AppMethodBeat.i(4920);
        try {
            String strDest = dest.toString();
            String strSource = source.toString();

            // Returning "" for an empty source lets the deletion go through.
            if (TextUtils.isEmpty(strSource)) {
                //允许backspace删除
                AppMethodBeat.o(4920);
                return "";
            }
            Matcher matcher = mPattern.matcher(source);
            if (strDest.contains(POINTER)) {
                if (!matcher.matches()) {
                    //输入非数字。。
                    AppMethodBeat.o(4920);
                    return "";
                }
                if (POINTER.equals(source.toString())) {
                    //输入小数点
                    AppMethodBeat.o(4920);
                    return "";
                }
                int posit = strDest.indexOf(POINTER);
                // Counts the decimals the edit would leave. With dest "12.34" and typing at the
                // end, the result has 3 decimals and the input is rejected. Typing before the point
                // is allowed.
                if (dstart > posit && strDest.length() - (dend - dstart) + strSource.length() - posit - 1 > POINTER_LENGTH) {
                    //已经有两位小数了。。
                    AppMethodBeat.o(4920);
                    // Returning the replaced range leaves the text unchanged.
                    return dest.subSequence(dstart, dend);
                }
            } else {
                if (!matcher.matches()) {
                    //输入非数字。。
                    AppMethodBeat.o(4920);
                    return "";
                }
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(strDest)) {
                    //首次输入..
                    AppMethodBeat.o(4920);
                    return "";
                }
                // After a lone "0", only "." is accepted, which blocks input like "05".
                if (!POINTER.equals(source.toString()) && ZERO.equals(strDest)) {
                    //已经输入0了又输入数字..
                    AppMethodBeat.o(4920);
                    return "";
                }
            }
            // The text the edit would produce is parsed. With dest "99999" and the default max,
            // typing "9" gives 999999, which is over 100000 and is rejected. Text that fails to
            // parse falls to the catch and is refused.
            double sumText = Double.parseDouble(strDest.substring(0, dstart) + strSource + strDest.substring(dend));

            if (sumText > mMaxInput) {
                AppMethodBeat.o(4920);
                return dest.subSequence(dstart, dend);
            } else {
                AppMethodBeat.o(4920);
                return strSource;
            }
        } catch (Exception ex) {
            // 解析失败时拒绝本次输入
        }

        AppMethodBeat.o(4920);
        return "";
    }
}

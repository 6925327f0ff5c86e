package com.ixdevo.unionpayment.merchant.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Pattern;

public class FixLenInputFilter implements InputFilter {
    /**
     * 最大输入长度
     */
    private int mMaxInput;
    private OverListener overListener;

    private Pattern mPattern;

    public FixLenInputFilter(int maxInput, OverListener overListener) {
        this.mMaxInput = maxInput;
        this.overListener = overListener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source为新添加进去的字符

        AppMethodBeat.i(4949);
        // The inserted length is added to the dest length, less the range being replaced.
        // With a max of 6 and dest "12345", typing "6" is allowed, but pasting "67" is rejected
        // entirely and the listener is notified.
        int newLen = (end - start) + dest.length() - (dend - dstart);

        if (newLen > mMaxInput) {
            if (null != overListener) {
                overListener.over();
            }
            AppMethodBeat.o(4949);
            return "";
        }

        AppMethodBeat.o(4949);
        return source;
    }

    public interface OverListener {

        void over();

    }

}

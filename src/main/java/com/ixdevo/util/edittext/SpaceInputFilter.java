package com.ixdevo.util.edittext;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Removes whitespace from text as it is typed or pasted into a field.
 */
public class SpaceInputFilter implements InputFilter {
    /**
     * input输入框过滤空格字符
     *
     * @param source 输入的字符
     * @param start  开始
     * @param end    结束
     * @param dest   原有的字符
     * @param dstart 开始
     * @param dend   结束
     * @return 去掉空白后的字符，不含空格时返回null表示保留原输入
     */
    @Override
    @Nullable
    public CharSequence filter(@NonNull CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only text containing a plain space is rewritten, and then every kind of whitespace is
        // dropped. Text with just a tab or newline passes unchanged.
        if (!TextUtils.isEmpty(source) && source.toString().contains(" ")) {
            return source.toString().replaceAll("\\s", "");
        }
        return null;
    }
}

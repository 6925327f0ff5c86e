/*
 * Static helpers that install input filters on an EditText: upper-casing plus space removal, space
 * removal alone, or digits capped at 11 characters. Each call replaces the field's whole filter
 * array, so any earlier filters such as a maximum length are dropped, and a null field is ignored.
 */
package com.ixdevo.util.edittext;

import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * 输入控制工具类
 */
public class InputFilterUtils {

    /**
     * 默认大写字母且不能包含空格的EditText
     *
     * @param editText 需要设置的EditText
     */
    public static void allCapsWithoutSpace(@Nullable EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter.AllCaps caps = new InputFilter.AllCaps();
        // Filters run in array order, so text is upper-cased first and then stripped of
        // whitespace.
        editText.setFilters(new InputFilter[] {caps, new SpaceInputFilter()});
    }

    /***
     * 不能输入空格的EditText
     * @param editText
     */
    public static void nonSpace(@Nullable EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[] {new SpaceInputFilter()});
    }

    /***
     * 只能输入数字且最长11位EditText
     * @param editText
     */
    public static void phone(@Nullable EditText editText) {
        if (editText == null) {
            return;
        }
        // DigitsKeyListener also acts as an InputFilter here; the 11-character cap applies first,
        // then non-digit characters are dropped.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11), new DigitsKeyListener()});
    }
}

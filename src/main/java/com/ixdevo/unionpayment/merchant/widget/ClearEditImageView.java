/*
 * Image view acting as a clear button for an edit text: it reacts to that field's text, focus and
 * click events and empties the attached field when tapped. The caller must attach the field and
 * also register this view as its text watcher and focus listener, because attach only stores the
 * reference.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class ClearEditImageView extends AppCompatImageView implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {

    private EditText editText;

    /**
     * Only attribute-taking constructors exist, so the view is created through layout inflation or
     * an explicit attribute set.
     */
    public ClearEditImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4685);
        setOnClickListener(this);
        AppMethodBeat.o(4685);
    }

    public void attach(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(4689);
        // Tests the raw text, not the trimmed text, and ignores focus.
        if (TextUtils.isEmpty(s)) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(4689);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(4693);
        if (null != editText) {
            if (hasFocus) {
                // Gaining focus shows the icon only when the trimmed text is non-empty, and losing
                // focus always hides it. Before attach, focus changes do nothing.
                setVisibility(TextUtils.isEmpty(editText.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                setVisibility(View.INVISIBLE);
            }
        }
        AppMethodBeat.o(4693);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(4696);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (null != editText) {
            editText.setText("");
        }
        AppMethodBeat.o(4696);
    }
}

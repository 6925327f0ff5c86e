/*
 * Compound input row that inflates a layout into itself, holding a custom edit text, a clear icon
 * and a divider, and exposing the text through a trimmed getter, a setter and the raw field. A
 * shared text watcher shows the clear icon only while the field has text. The click handler
 * empties the field when the icon is tapped, which fires the watcher again and hides the icon. XML
 * attributes set the hint, input type, divider visibility and a leading icon at construction.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class CenterInputLayout extends RelativeLayout implements View.OnClickListener {

    private View viewDivider;
    private CustomEditText etInput;
    private ImageView ivClear;
    /**
     * Visibility changes here only on text changes, so before the first edit or setText the icon
     * keeps the visibility the inflated layout gives it.
     */
    TextAdapterWatcher mWatcher = new TextAdapterWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(4708);
            if (TextUtils.isEmpty(s)) {
                ivClear.setVisibility(View.INVISIBLE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(4708);
        }
    };

    public CenterInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public CenterInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4589);
        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below find them through the returned view.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_center_input, this);
        etInput = mView.findViewById(R.id.et_input);
        ivClear = mView.findViewById(R.id.iv_clear);
        viewDivider = mView.findViewById(R.id.view_divider);
        // Clicks on the input also reach onClick, but only the clear icon's id triggers an action
        // there; other clicks only reach the tracking helper.
        etInput.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        etInput.addTextChangedListener(mWatcher);
        // When built without attributes, the input keeps the layout's own hint and input type, and
        // the divider stays as inflated.
        if (attrs != null) {
            TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CenterInputLayout);
            etInput.setHint(attr.getString(R.styleable.CenterInputLayout_textInputHint));
            // A missing input type falls back to plain text, and a missing divider flag means
            // shown; INVISIBLE still reserves the divider's space.
            etInput.setInputType(attr.getInt(R.styleable.CenterInputLayout_android_inputType, EditorInfo.TYPE_CLASS_TEXT));
            boolean showLine = attr.getBoolean(R.styleable.CenterInputLayout_showDivider, true);
            viewDivider.setVisibility(showLine ? VISIBLE : INVISIBLE);
            Drawable drawableStart = attr.getDrawable(R.styleable.CenterInputLayout_icon);
            if (drawableStart != null) {
                etInput.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
            }
            attr.recycle();
        }
        AppMethodBeat.o(4589);
    }

    public String getText() {
        AppMethodBeat.i(4592);
        // Leading and trailing whitespace is dropped, so input made only of spaces returns an
        // empty string.
        String text = etInput.getText().toString().trim();
        AppMethodBeat.o(4592);
        return text;
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(4596);
        YkAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();

        if (id == R.id.iv_clear) {
            etInput.setText("");
        }
        AppMethodBeat.o(4596);
    }

    public void setText(CharSequence text) {
        AppMethodBeat.i(4599);
        etInput.setText(text);
        AppMethodBeat.o(4599);
    }

    public EditText getEditText() {
        return etInput;
    }
}

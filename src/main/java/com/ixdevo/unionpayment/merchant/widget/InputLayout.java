/*
 * A text field with a clear icon: the constructor inflates the layout from getLayoutId into this
 * view, sends clicks on both children to onClick and shows the icon only while the field holds
 * text. XML attributes can set the hint and input type. Callers read the trimmed text through
 * getText or reach the field itself through getEditText.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class InputLayout extends RelativeLayout implements View.OnClickListener {

    private EditText etInput;
    private ImageView ivClear;

    public InputLayout(@NonNull Context context) {
        this(context, null);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayoutId runs inside the constructor, so an override must not rely on subclass
        // fields, and its layout must contain et_input and iv_clear or the calls below fail.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        etInput = view.findViewById(R.id.et_input);
        ivClear = view.findViewById(R.id.iv_clear);
        etInput.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        etInput.addTextChangedListener(new TextAdapterWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the icon's space so the field does not shift. The watcher fires
                // only on changes, so before the first edit the icon shows as the layout declares.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(INVISIBLE);
                } else {
                    ivClear.setVisibility(VISIBLE);
                }
            }
        });

        // Without attrs the hint and input type stay as the layout defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
            // The input type falls back to plain text when unset.
            String hint = typedArray.getString(R.styleable.InputLayout_textInputHint);
            etInput.setHint(hint);
            etInput.setInputType(typedArray.getInt(R.styleable.InputLayout_textInputType, InputType.TYPE_CLASS_TEXT));
            typedArray.recycle();
        }
    }

    public String getText() {
        // Surrounding whitespace is dropped, so "  12 " comes back as "12".
        return etInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.iv_clear) {
            // Clearing fires the text watcher, which hides the icon again.
            etInput.setText("");
        }
    }

    public void setText(CharSequence text) {
        etInput.setText(text);
    }

    public EditText getEditText() {
        return etInput;
    }

    protected int getLayoutId() {
        return R.layout.layout_input;
    }
}

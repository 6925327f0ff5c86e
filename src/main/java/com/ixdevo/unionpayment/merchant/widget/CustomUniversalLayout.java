/*
 * Builds one row widget from a fixed inflated layout: an optional left icon, a label, an edit
 * field, an optional right button, and top and bottom dividers. The two-argument constructor reads
 * all of these from CustomUniversalLayout XML attributes once. The public methods then adjust
 * those child views at run time, and each checks its child for null because the one-argument
 * constructor never inflates anything. The uEditEnable flag is shared by the attribute setup,
 * setEditEnable and onInterceptTouchEvent. While it is false, the row takes every touch, so the
 * whole row acts as one clickable item.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;

public class CustomUniversalLayout extends RelativeLayout {

    /**
     * Default sizes start in dp. initDefaultSize overwrites each one with its pixel value before
     * any attribute lookup uses it as a fallback, so after construction these fields hold pixels,
     * not dp.
     */
    private int D_MARGIN = 15;
    private int D_TEXTSIZE = 15;
    private int D_IMGL_H = 15;
    private int D_IMGL_W = 15;
    private int D_IMGR_H = 15;
    private int D_IMGR_W = 15;
    private int D_DIVIDER_W = 0;

    /**
     * Set from uEditEnable and by setEditEnable. Besides enabling the edit field, it decides in
     * onInterceptTouchEvent whether child views receive touches at all.
     */
    private boolean uEditEnable;
    private TextView mTextView;
    private EditText mEditView;
    private TextView mRightBtn;
    private View mDividerT;
    private View mDividerB;
    private View mClickView;

    private ImageView mImgViewL;

    /**
     * Does not call initView, so no layout is inflated and every child view field stays null.
     * Every public setter below then does nothing.
     */
    public CustomUniversalLayout(Context context) {
        super(context);
    }

    public CustomUniversalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body for tracing, so every
        // return path in this class calls o before leaving.
        AppMethodBeat.i(4457);
        this.initView(attrs);
        AppMethodBeat.o(4457);
    }

    /**
     * All steps run inside one try block. Any exception is passed to LeExceptions.onException, and
     * every step after the failing one is skipped, including the TypedArray recycle.
     */
    private void initView(AttributeSet attrs) {
        AppMethodBeat.i(4477);
        try {
            // This must run first, because the D_ defaults are passed as pixel fallbacks to
            // getDimensionPixelSize below.
            initDefaultSize();
            LayoutInflater lin = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as the root attaches the layout's children directly to this
            // RelativeLayout. That is why their layout params are cast to
            // RelativeLayout.LayoutParams below.
            View view = lin.inflate(R.layout.layout_universal_item, this);

            mRightBtn = view.findViewById(R.id.ImgViewR);
            mImgViewL = view.findViewById(R.id.ImgViewL);
            mTextView = view.findViewById(R.id.TextView);
            mEditView = view.findViewById(R.id.EditView);
            mDividerT = view.findViewById(R.id.DividerT);
            mDividerB = view.findViewById(R.id.DividerB);

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomUniversalLayout);
            Drawable mBackground = typedArray.getDrawable(R.styleable.CustomUniversalLayout_uBackground);
            // Without uBackground, the row falls back to bg_default_white.
            if (mBackground != null) {
                setBackground(mBackground);
            } else {
                setBackgroundResource(R.drawable.bg_default_white);
            }


            // 左图标设置
            Drawable imgSrc = typedArray.getDrawable(R.styleable.CustomUniversalLayout_uImgLSrc);
            ColorStateList colorState = typedArray.getColorStateList(R.styleable.CustomUniversalLayout_uImgLTint);
            int height = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLHeight, D_IMGL_H);
            int width = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLWidth, D_IMGL_W);
            int margin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLMarginL, D_MARGIN);

            // The icon is shown and sized only when a source drawable is given; with none it is
            // GONE and takes no space. A missing uImgLTint yields a null tint list, which is
            // passed through as is.
            if (imgSrc != null) {
                mImgViewL.setVisibility(VISIBLE);
                mImgViewL.setImageDrawable(imgSrc);
                mImgViewL.setImageTintList(colorState);
                // Visibility is set just before this call because setImageSize only changes the
                // params of a view that is VISIBLE.
                setImageSize(mImgViewL, height, width, margin, 0);
            } else {
                mImgViewL.setVisibility(GONE);
            }

            // 文本设置
            String textStr = typedArray.getString(R.styleable.CustomUniversalLayout_uText);
            int textColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uTextColor, ContextCompat.getColor(getContext(), R.color.black));
            int textSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextSize, D_TEXTSIZE);
            int textMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMarginL, D_MARGIN);
            // The label width defaults to 64 dp. For example, at density 2.0 that is 64*2+0.5 =
            // 128.5, truncated to 128 px.
            int keyTextViewWidth = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextWidth, CustomUniversalLayout.dp2Px(getContext(), 64));

            mTextView.setText(textStr);
            mTextView.setTextColor(textColor);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            LayoutParams textParam = (LayoutParams) mTextView.getLayoutParams();
            textParam.leftMargin = textMargin;
            // A zero or negative uTextWidth makes the label wrap its content instead of using a
            // fixed width.
            if (keyTextViewWidth > 0) {
                textParam.width = keyTextViewWidth;
            } else {
                textParam.width = LayoutParams.WRAP_CONTENT;
            }
            mTextView.setLayoutParams(textParam);

            // 文本加粗设置
            boolean hasBold = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uTextBold, false);
            if (hasBold) {
                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            // The fallback of 0 dp gives 0 px, so setMinWidth is only called when the attribute
            // supplies a positive size.
            int keyTextViewMinWidth = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMinWidth, CustomUniversalLayout.dp2Px(getContext(), 0));
            if (keyTextViewMinWidth > 0) {
                mTextView.setMinWidth(keyTextViewMinWidth);
            }

            // 输入框设置
            String valueHint = typedArray.getString(R.styleable.CustomUniversalLayout_uEditHint);
            boolean ValueBold = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uEditTextBold, false);
            // Raw InputType flags, defaulting to plain text. The value is held here and applied at
            // the very end of initView, after the other edit settings.
            int inputType = typedArray.getInt(R.styleable.CustomUniversalLayout_uEditInputType, InputType.TYPE_CLASS_TEXT);
            int valueTextHintColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uEditHintColor, ContextCompat.getColor(getContext(), R.color.new_hinttxt_gray1));
            int valueTextHintSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditHintSize, D_TEXTSIZE);

            mEditView.setHint(valueHint);
            mEditView.setHintTextColor(valueTextHintColor);

            if (ValueBold) {
                mEditView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            String valueText = typedArray.getString(R.styleable.CustomUniversalLayout_uEditText);
            int valueTextColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uEditTextColor, ContextCompat.getColor(getContext(), R.color.black));
            int valueTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditTextSize, D_TEXTSIZE);
            // Defaults to false, so unless uEditEnable is set the field is disabled and
            // onInterceptTouchEvent keeps all touches away from the children.
            uEditEnable = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uEditEnable, false);
            // The default of true means left-aligned text; false means right-aligned. Both cases
            // are vertically centered.
            boolean valueTextLeft = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uEditGravity, true);
            boolean valueSingleLine = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uEditSingleLine, true);
            int valueTextMaxLines = typedArray.getInteger(R.styleable.CustomUniversalLayout_uEditLines, valueSingleLine ? 1 : Integer.MAX_VALUE);

            mEditView.setText(valueText);
            mEditView.setTextColor(valueTextColor);
            mEditView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            mEditView.setEnabled(uEditEnable);

            mEditView.setSingleLine(valueSingleLine);
            mEditView.setGravity(valueTextLeft ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            // Unlike the icon and label, the edit field's margins default to 0 rather than
            // D_MARGIN.
            int valueTextMarginLeft = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditMarginL, 0);
            int valueTextMarginRight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditMarginR, 0);

            LayoutParams valueParam = (LayoutParams) mEditView.getLayoutParams();
            valueParam.leftMargin = valueTextMarginLeft;
            valueParam.rightMargin = valueTextMarginRight;
            mEditView.setLayoutParams(valueParam);

            // 右按钮设置
            Drawable rightBtnIcon = typedArray.getDrawable(R.styleable.CustomUniversalLayout_uRightBtnBg);
            String rightBtnText = typedArray.getString(R.styleable.CustomUniversalLayout_uRightBtnText);

            // The right button is shown when it has an icon, text or both. With neither, it is
            // GONE and its size, margin and text-style attributes are never read.
            if (rightBtnIcon == null && TextUtils.isEmpty(rightBtnText)) {
                mRightBtn.setVisibility(GONE);
            } else {
                mRightBtn.setVisibility(VISIBLE);
                int rightHeight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnHeight, D_IMGR_H);
                int rightWidth = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnWidth, D_IMGR_W);
                int rightMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnMarginR, D_MARGIN);
                // Only the right margin comes from attributes; the left margin is forced to 0.
                // This sizing works because visibility was set to VISIBLE on the line above.
                setImageSize(mRightBtn, rightHeight, rightWidth, 0, rightMargin);
                if (rightBtnIcon != null) {
                    // The icon is set as the TextView's background, so any button text is drawn on
                    // top of it.
                    mRightBtn.setBackground(rightBtnIcon);
                }
                if (!TextUtils.isEmpty(rightBtnText)) {
                    int rightTextColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uRightBtnTextColor, ContextCompat.getColor(getContext(), R.color.black));
                    int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnTextSize, D_TEXTSIZE);


                    mRightBtn.setText(rightBtnText);
                    mRightBtn.setTextColor(rightTextColor);
                    mRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                }

            }
            // 顶部分割线
            int dividerTHeight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTHeight, D_DIVIDER_W);
            int dividerTColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uDividerTColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean dividerTVisible = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uDividerTVisible, true);
            mDividerT.setBackgroundColor(dividerTColor);
            // A hidden divider becomes INVISIBLE rather than GONE, so it still occupies its space.
            mDividerT.setVisibility(dividerTVisible ? VISIBLE : INVISIBLE);
            LayoutParams mDividerTParams = (LayoutParams) mDividerT.getLayoutParams();
            if (dividerTHeight > 0) {
                mDividerTParams.height = dividerTHeight;
            }
            int DTMarLeft = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginLeft, 0);
            int DTMarRight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginRight, 0);
            // setMargins also zeroes the divider's top and bottom margins, whatever the layout had
            // set.
            mDividerTParams.setMargins(DTMarLeft, 0, DTMarRight, 0);
            mDividerT.setLayoutParams(mDividerTParams);
            // 底部分割线
            int dividerBHeight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBHeight, D_DIVIDER_W);
            int dividerBColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uDividerBColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean dividerBVisible = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uDividerBVisible, true);
            mDividerB.setBackgroundColor(dividerBColor);
            mDividerB.setVisibility(dividerBVisible ? VISIBLE : INVISIBLE);
            LayoutParams mDividerBParams = (LayoutParams) mDividerB.getLayoutParams();
            if (dividerBHeight > 0) {
                mDividerBParams.height = dividerBHeight;
            }
            int DBMarLeft = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginLeft, 0);
            int DBMarRight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginRight, 0);
            mDividerBParams.setMargins(DBMarLeft, 0, DBMarRight, 0);
            mDividerB.setLayoutParams(mDividerBParams);

            mEditView.setInputType(inputType);

            // The TypedArray is returned to the framework here, so no attribute may be read from
            // it after this line.
            typedArray.recycle();
        } catch (Exception e) {
            LeExceptions.onException(e);
        }

        AppMethodBeat.o(4477);
    }

    /**
     * Converts each dp default to pixels in place, for example 15 dp at density 3.0 to 45 px. It
     * must run exactly once per instance, since a second run would scale values that are already
     * pixels.
     */
    private void initDefaultSize() {
        AppMethodBeat.i(4480);
        D_MARGIN = CustomUniversalLayout.dp2Px(getContext(), D_MARGIN);
        D_TEXTSIZE = CustomUniversalLayout.dp2Px(getContext(), D_TEXTSIZE);
        D_IMGL_H = CustomUniversalLayout.dp2Px(getContext(), D_IMGL_H);
        D_IMGL_W = CustomUniversalLayout.dp2Px(getContext(), D_IMGL_W);
        D_IMGR_H = CustomUniversalLayout.dp2Px(getContext(), D_IMGR_H);
        D_IMGR_W = CustomUniversalLayout.dp2Px(getContext(), D_IMGR_W);
        D_DIVIDER_W = CustomUniversalLayout.dp2Px(getContext(), D_DIVIDER_W);
        AppMethodBeat.o(4480);
    }

    /**
     * Sets a fixed size and horizontal margins on a child. It does nothing when the child is
     * INVISIBLE or GONE, so callers make the child visible first.
     */
    private void setImageSize(View imgView, int height, int width, int marginLeft, int marginRight) {
        AppMethodBeat.i(4485);
        if (imgView.getVisibility() == VISIBLE) {
            LayoutParams imgParam = (LayoutParams) imgView.getLayoutParams();
            imgParam.leftMargin = marginLeft;
            imgParam.rightMargin = marginRight;
            imgParam.width = width;
            imgParam.height = height;
            imgView.setLayoutParams(imgParam);
        }
        AppMethodBeat.o(4485);
    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast truncates, which rounds
     * non-negative results to the nearest pixel. For example, 15 dp at density 2.75 gives 41.25 +
     * 0.5 = 41.75, which becomes 41 px.
     */
    public static int dp2Px(Context ctx, float dipValue) {
        AppMethodBeat.i(4489);
        final float scale = ctx.getResources().getDisplayMetrics().density;
        int px = (int) (dipValue * scale + 0.5f);
        AppMethodBeat.o(4489);
        return px;
    }

    /**
     * Returns the field's text with leading and trailing whitespace removed, or "" when no layout
     * was inflated.
     */
    public String getEditText() {
        AppMethodBeat.i(4496);
        if (mEditView != null) {
            String trim = mEditView.getText().toString().trim();
            AppMethodBeat.o(4496);
            return trim;
        } else {
            AppMethodBeat.o(4496);
            return "";
        }
    }

    public boolean isEditTextEmpty() {
        AppMethodBeat.i(4498);
        // Because the text is trimmed first, a field holding only spaces counts as empty.
        boolean isEmpty = TextUtils.isEmpty(getEditText());
        AppMethodBeat.o(4498);
        return isEmpty;
    }

    public void setKeyText(CharSequence keyTxt) {
        AppMethodBeat.i(4502);
        if (mTextView != null) {
            mTextView.setText(keyTxt);
        }
        AppMethodBeat.o(4502);
    }

    /**
     * Applies the color first, then delegates the text to the one-argument setKeyText.
     */
    public void setKeyText(CharSequence keyTxt, int colorId) {
        AppMethodBeat.i(4505);
        if (mTextView != null) {
            mTextView.setTextColor(colorId);
        }
        setKeyText(keyTxt);
        AppMethodBeat.o(4505);
    }

    public void setValueText(CharSequence valueTxt) {
        AppMethodBeat.i(4506);
        if (mEditView != null) {
            mEditView.setText(valueTxt);
        }
        AppMethodBeat.o(4506);
    }

    /**
     * setText moves the cursor, so the selection is set afterwards, to the new text's length,
     * which places the cursor after the last character. The field then takes focus.
     */
    public void setValueTextWithCursor(CharSequence valueTxt) {
        AppMethodBeat.i(4509);
        if (mEditView != null) {
            mEditView.setText(valueTxt);
            mEditView.setSelection(mEditView.getText().length());
            mEditView.setFocusable(true);
            mEditView.requestFocus();
        }
        AppMethodBeat.o(4509);
    }

    public void setValueHint(CharSequence valueHint) {
        AppMethodBeat.i(4510);
        if (mEditView != null) {
            mEditView.setHint(valueHint);
        }
        AppMethodBeat.o(4510);
    }

    /**
     * Sets the field's text color from the second argument, then sets the text through the
     * one-argument setValueText.
     */
    public void setValueText(CharSequence valueTxt, int hintColor) {
        AppMethodBeat.i(4512);
        if (mEditView != null) {
            mEditView.setTextColor(hintColor);
        }
        setValueText(valueTxt);
        AppMethodBeat.o(4512);
    }

    /**
     * Sets the field's hint color, then the hint text through the one-argument setValueHint.
     */
    public void setValueHint(CharSequence valueTxt, int hintColor) {
        AppMethodBeat.i(4516);
        if (mEditView != null) {
            mEditView.setHintTextColor(hintColor);
        }
        setValueHint(valueTxt);
        AppMethodBeat.o(4516);
    }

    public void setInputType(int type) {
        AppMethodBeat.i(4518);
        if (mEditView != null) {
            mEditView.setInputType(type);
        }
        AppMethodBeat.o(4518);
    }

    /**
     * Replaces the field's key listener, so only characters contained in digits can be typed.
     * setKeyListener(String) does the same but also catches exceptions.
     */
    public void setDigits(String digits) {
        AppMethodBeat.i(4520);
        if (mEditView != null) {
            mEditView.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        AppMethodBeat.o(4520);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        AppMethodBeat.i(4522);
        if (mEditView != null) {
            mEditView.addTextChangedListener(textWatcher);
        }
        AppMethodBeat.o(4522);
    }

    /**
     * Like the other setters, this one checks mEditView for null. The flag it sets also
     * switches touch interception.
     */
    public void setEditEnable(boolean enable) {
        AppMethodBeat.i(4523);
        uEditEnable = enable;
        if (mEditView != null) {
            mEditView.setEnabled(enable);
        }

        invalidate();
        AppMethodBeat.o(4523);
    }

    public void setEditTypeface(Typeface typeface) {
        AppMethodBeat.i(4524);
        if (typeface == null) {
            AppMethodBeat.o(4524);
            return;
        }
        if (mEditView != null) {
            mEditView.setTypeface(typeface);
        }
        AppMethodBeat.o(4524);
    }

    public void setKeyListener(String accounts) {
        AppMethodBeat.i(4525);
        // Any exception while building or setting the listener is reported to
        // LeExceptions.onException instead of reaching the caller.
        try {
            if (mEditView != null) {
                //这行代码是让editText只能输入accounts中包含的字符
                mEditView.setKeyListener(DigitsKeyListener.getInstance(accounts));
            }
        } catch (Exception e) {
            LeExceptions.onException(e);
        }

        AppMethodBeat.o(4525);
    }

    /**
     * 设置输入过滤器
     *
     * @param inputFilters InputFilter[]
     */
    public void setFilters(InputFilter[] inputFilters) {
        // This replaces the whole filter array. A later setMaxInputLength call in turn replaces
        // these filters with a single length filter.
        AppMethodBeat.i(4526);
        if (mEditView != null) {
            mEditView.setFilters(inputFilters);
        }
        AppMethodBeat.o(4526);
    }

    public void setSelection(int index) {
        // EditText.setSelection throws IndexOutOfBoundsException when index is outside 0 to the
        // current text length.
        AppMethodBeat.i(4527);
        if (mEditView != null) {
            mEditView.setSelection(index);
        }
        AppMethodBeat.o(4527);
    }

    /**
     * While editing is enabled, interception follows the normal RelativeLayout rules. While it is
     * disabled, every event returns true, so the edit field and right button never see touches and
     * the row's own click handling receives them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4529);
        if (uEditEnable) {
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
            AppMethodBeat.o(4529);
            return onInterceptTouchEvent;
        }
        AppMethodBeat.o(4529);
        return true;
    }

    /**
     * Unlike the CharSequence overload, a null spannable is ignored here rather than clearing the
     * field.
     */
    public void setValueText(Spannable spannable) {
        AppMethodBeat.i(4530);
        if (mEditView != null && spannable != null) {
            mEditView.setText(spannable);
        }
        AppMethodBeat.o(4530);
    }

    /**
     * Puts drawable at the right of the label. width and height are in dp and become its bounds,
     * which setCompoundDrawables requires to be set; for example, 12 by 12 dp at density 3.0 gives
     * 36 by 36 px. A null drawable removes the right drawable, but the padding is still applied.
     */
    public void setHotIcon(Drawable drawable, int dp, int width, int height) {
        AppMethodBeat.i(4531);
        if (mTextView != null) {

            int widthPx = dp2Px(getContext(), width);
            int heightPx = dp2Px(getContext(), height);
            int padding = dp2Px(getContext(), dp);

            if (drawable != null) {
                drawable.setBounds(0, 0, widthPx, heightPx);
            }

            mTextView.setCompoundDrawablePadding(padding);
            mTextView.setCompoundDrawables(null, null, drawable, null);
        }
        AppMethodBeat.o(4531);
    }

    public EditText getEditView() {
        return mEditView;
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
     */
    public void setRightButtonShow(int isShow) {
        AppMethodBeat.i(4532);
        if (mRightBtn != null) {
            mRightBtn.setVisibility(isShow);
        }
        AppMethodBeat.o(4532);
    }

    /**
     * The button only receives taps while editing is enabled; otherwise onInterceptTouchEvent
     * gives every touch to the row itself.
     */
    public void setRightButtonOnclickListener(OnClickListener onClickListener) {
        AppMethodBeat.i(4534);
        if (mRightBtn != null) {
            mRightBtn.setOnClickListener(onClickListener);
        }
        AppMethodBeat.o(4534);
    }

    /**
     * The width is in pixels, unlike the dp values taken by setHotIcon.
     */
    public void setKeyTextViewMinWidth(int pxWidth) {
        AppMethodBeat.i(4535);
        if (mTextView != null) {
            mTextView.setMinWidth(pxWidth);
        }
        AppMethodBeat.o(4535);
    }

    public void setLeftImg(Drawable drawable) {
        AppMethodBeat.i(4538);
        if (mImgViewL != null) {
            mImgViewL.setImageDrawable(drawable);
        }
        AppMethodBeat.o(4538);
    }

    public void toggleLeftImg() {
        AppMethodBeat.i(4540);
        if (mImgViewL != null) {
            // Flips the left icon's selected state, which isLeftImgSelected and setLeftImgSelected
            // read and set directly.
            mImgViewL.setSelected(!mImgViewL.isSelected());
        }
        AppMethodBeat.o(4540);
    }

    public boolean isLeftImgSelected() {
        AppMethodBeat.i(4542);
        boolean isLeftImgSelected = mImgViewL != null && mImgViewL.isSelected();
        AppMethodBeat.o(4542);
        return isLeftImgSelected;
    }

    public void setLeftImgSelected(boolean selected) {
        AppMethodBeat.i(4545);
        if (mImgViewL != null) {
            mImgViewL.setSelected(selected);
        }
        AppMethodBeat.o(4545);
    }

    /**
     * Replaces every existing filter, including any set through setFilters, with a single length
     * filter.
     */
    public void setMaxInputLength(int maxLength) {
        AppMethodBeat.i(4546);
        if (mEditView != null) {
            mEditView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        AppMethodBeat.o(4546);
    }

    public TextView getRightButton() {
        return mRightBtn;
    }

    /**
     * Only when no click listener is set yet, the theme's selectableItemBackground is layered over
     * the current background so the row shows touch feedback. Later calls find a listener already
     * present and skip this step, so the layers do not keep stacking.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        AppMethodBeat.i(4551);
        if (!hasOnClickListeners()) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, the theme attribute is followed to its drawable, whose
            // id lands in typedValue.resourceId for the lookup below.
            this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            Drawable background = this.getBackground();
            Drawable backgroundDrawable = new LayerDrawable(new Drawable[]{background, ResourcesCompat.getDrawable(this.getResources(), typedValue.resourceId, getContext().getTheme())});
            this.setBackground(backgroundDrawable);
        }
        super.setOnClickListener(l);
        AppMethodBeat.o(4551);
    }

}

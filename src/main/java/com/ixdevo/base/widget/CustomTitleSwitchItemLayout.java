/*
 * Builds a settings-style row from one inflated binding: a title, a subtitle, a text button that
 * appears only when its text attribute is set, a switch, and a divider above and below. All
 * styling comes from the CustomUniversalLayout attributes. They are read once in the constructor,
 * after the dp fallbacks have been converted to pixels. After that, the public setters write
 * straight into the bound views. The switch has its own click listener and checked state, kept
 * apart from the click listener of the whole row. An integer id can be stored on the row and read
 * back.
 */
package com.ixdevo.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.android.sdk.databinding.LayoutCustomTitleSwitchItemBinding;
import com.ixdevo.log.LeExceptions;

public class CustomTitleSwitchItemLayout extends ConstraintLayout {

    /**
     * Created in initView and owned by this row; every setter and getter below goes through it to
     * reach the inner views.
     */
    private LayoutCustomTitleSwitchItemBinding dataBinding;
    /**
     * Stored only by setCustomLayoutId and returned by getCustomLayoutId; nothing in this class
     * acts on it, and it stays 0 until set.
     */
    private int customLayoutId;//当前布局唯一标识

    /**
     * A row built in code goes through the attribute constructor with no attributes, so its
     * binding is inflated with the attribute defaults.
     */
    public CustomTitleSwitchItemLayout(Context context) {this(context, null);}

    public CustomTitleSwitchItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each AppMethodBeat.i/o pair in this class brackets one method body with a single
        // matching number.
        AppMethodBeat.i(13741);
        initView(attrs);
        AppMethodBeat.o(13741);
    }

    /**
     * These start as dp values and are overwritten in place with pixel values by initDefaultSize,
     * which initView runs before any attribute read; they serve only as fallbacks for dimension
     * attributes left unset.
     */
    private int D_MARGIN = 15;
    private int D_TEXTSIZE = 13;
    /**
     * A zero fallback means an unset divider height never passes the greater-than-zero checks in
     * initView, so the divider keeps the height from the inflated layout.
     */
    private int D_DIVIDER_W = 0;

    /**
     * Inflates and attaches the binding first, because every attribute step below writes into its
     * views, then reads the attribute groups in order; any exception raised along the way is
     * passed to LeExceptions.onException instead of failing construction.
     */
    private void initView(AttributeSet attrs) {
        AppMethodBeat.i(13764);
        try {
            // Must come before the dimension reads, which use the D_ fields as fallbacks; it
            // converts those fields in place, so it is meant to run once per instance.
            initDefaultSize();
            dataBinding = LayoutCustomTitleSwitchItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomUniversalLayout);

            Drawable background = typedArray.getDrawable(R.styleable.CustomUniversalLayout_uBackground);
            // The flag defaults to true; when false the container background is cleared even if
            // uBackground is set, and when true with no drawable the container keeps the
            // background from the inflated layout.
            boolean isBackgroundShow = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uBackgroundShow, true);
            if (background != null && isBackgroundShow) dataBinding.container.setBackground(background);//设置背景图
            if (!isBackgroundShow) dataBinding.container.setBackground(null);

            //key
            String keyText = typedArray.getString(R.styleable.CustomUniversalLayout_uText);
            int keyTextColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uTextColor, Color.BLACK);
            // Dimension attributes arrive in pixels and are applied with COMPLEX_UNIT_PX, unlike
            // the float setters below, whose setTextSize(float) treats its argument as sp.
            int keyTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextSize, D_TEXTSIZE);
            int keyMarginL = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMarginL, D_MARGIN);
            int keyMarginR = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMarginR, D_MARGIN);
            dataBinding.tvTitle.setText(keyText);
            dataBinding.tvTitle.setTextColor(keyTextColor);
            dataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
            ConstraintLayout.LayoutParams textLp = (ConstraintLayout.LayoutParams) dataBinding.textContainer.getLayoutParams();
            textLp.leftMargin = keyMarginL;
            textLp.rightMargin = keyMarginR;
            boolean titleBold = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uTextBold, false);
            // Bold is only ever added; an unset or false attribute leaves the typeface from the
            // inflated layout untouched.
            if (titleBold) dataBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //subKey
            String subKeyText = typedArray.getString(R.styleable.CustomUniversalLayout_uSubText);
            int subKeyTextColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uSubTextColor, Color.LTGRAY);
            int subKeyTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uSubTextSize, D_TEXTSIZE);
            dataBinding.tvSubTitle.setText(subKeyText);
            dataBinding.tvSubTitle.setTextColor(subKeyTextColor);
            dataBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subKeyTextSize);
            boolean subTitleBold = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uSubTextBold, false);
            if (subTitleBold) dataBinding.tvSubTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //btnRight
            String rightBtnText = typedArray.getString(R.styleable.CustomUniversalLayout_uRightBtnText);
            // The right text view is shown only when uRightBtnText is non-empty; with no text it
            // is GONE and its color and size attributes are never read.
            if (TextUtils.isEmpty(rightBtnText)) {
                dataBinding.tvRight.setVisibility(GONE);
            } else {
                dataBinding.tvRight.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(rightBtnText)) {
                    int rightTextColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uRightBtnTextColor, Color.BLACK);
                    int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnTextSize, D_TEXTSIZE);
                    dataBinding.tvRight.setText(rightBtnText);
                    dataBinding.tvRight.setTextColor(rightTextColor);
                    dataBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                }
            }

            //sbRight
            boolean isSbRightVisible = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uSwitchButtonVisible, false);
            boolean isRightChecked = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uSwitchButtonChecked, false);
            dataBinding.sbRight.setVisibility(isSbRightVisible ? VISIBLE : GONE);
            dataBinding.sbRight.setChecked(isRightChecked);

            //DividerTop
            int dividerTHeight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTHeight, D_DIVIDER_W);
            int dividerTColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uDividerTColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean isDividerTopVisible = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uDividerTVisible, true);
            dataBinding.dividerTop.setBackgroundColor(dividerTColor);
            // A hidden divider is INVISIBLE rather than GONE, so it still takes up its height and
            // the row content does not shift.
            dataBinding.dividerTop.setVisibility(isDividerTopVisible ? VISIBLE : INVISIBLE);
            ConstraintLayout.LayoutParams dividerTopLp = (ConstraintLayout.LayoutParams) dataBinding.dividerTop.getLayoutParams();
            // Only a positive height replaces the layout's own; for an unset attribute the
            // fallback is 0, 0 > 0 fails, and the inflated height stays.
            if (dividerTHeight > 0) dividerTopLp.height = dividerTHeight;
            int dividerTStartMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginLeft, 0);
            int dividerTEndMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginRight, 0);
            // setMargins also forces the top and bottom margins to 0, replacing any from the
            // inflated layout; left and right default to 0 as well.
            dividerTopLp.setMargins(dividerTStartMargin, 0, dividerTEndMargin, 0);
            dataBinding.dividerTop.setLayoutParams(dividerTopLp);

            //DividerBottom
            int dividerBHeight = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBHeight, D_DIVIDER_W);
            int dividerBColor = typedArray.getColor(R.styleable.CustomUniversalLayout_uDividerBColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean isDividerBotVisible = typedArray.getBoolean(R.styleable.CustomUniversalLayout_uDividerBVisible, true);
            dataBinding.dividerBottom.setBackgroundColor(dividerBColor);
            dataBinding.dividerBottom.setVisibility(isDividerBotVisible ? VISIBLE : INVISIBLE);
            ConstraintLayout.LayoutParams dividerBottomLp = (ConstraintLayout.LayoutParams) dataBinding.dividerBottom.getLayoutParams();
            if (dividerBHeight > 0) dividerBottomLp.height = dividerBHeight;
            int dividerBStartMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginLeft, 0);
            int dividerBEndMargin = typedArray.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginRight, 0);
            dividerBottomLp.setMargins(dividerBStartMargin, 0, dividerBEndMargin, 0);
            dataBinding.dividerBottom.setLayoutParams(dividerBottomLp);

            // Returns the TypedArray for reuse, so no attribute may be read from it after this
            // point.
            typedArray.recycle();
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(13764);
    }

    /**
     * Converts the three D_ fields from dp to px with dp2Px; at density 2.75, for example, 15
     * becomes 41, 13 becomes 36 and 0 stays 0.
     */
    private void initDefaultSize() {
        AppMethodBeat.i(13765);
        this.D_MARGIN = dp2Px(getContext(), D_MARGIN);
        this.D_TEXTSIZE = dp2Px(getContext(), D_TEXTSIZE);
        this.D_DIVIDER_W = dp2Px(getContext(), D_DIVIDER_W);
        AppMethodBeat.o(13765);
    }

    /**
     * Scales by display density and adds 0.5 before truncating, so positive values round to
     * nearest: 13dp at density 2.75 is 35.75, plus 0.5 is 36.25, giving 36.
     */
    public static int dp2Px(Context context, float dp) {
        AppMethodBeat.i(13766);
        int px = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        AppMethodBeat.o(13766);
        return px;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
    public int getCustomLayoutId() {
        return this.customLayoutId;
    }

    public void setKeyText(CharSequence text) {
        AppMethodBeat.i(13767);
        this.dataBinding.tvTitle.setText(text);
        AppMethodBeat.o(13767);
    }

    public void setKeyTextColor(@ColorInt int color) {
        AppMethodBeat.i(13768);
        this.dataBinding.tvTitle.setTextColor(color);
        AppMethodBeat.o(13768);
    }

    /**
     * The plain setTextSize(float) reads its argument as sp, so this setter, like the subtitle and
     * right-text size setters, takes a different unit from the pixel sizes initView applies.
     */
    public void setKeyTextSize(float size) {
        AppMethodBeat.i(13769);
        this.dataBinding.tvTitle.setTextSize(size);
        AppMethodBeat.o(13769);
    }

    public void setSubKeyText(CharSequence text) {
        AppMethodBeat.i(13770);
        this.dataBinding.tvSubTitle.setText(text);
        AppMethodBeat.o(13770);
    }

    public void setSubKeyTextColor(@ColorInt int color) {
        AppMethodBeat.i(13771);
        this.dataBinding.tvSubTitle.setTextColor(color);
        AppMethodBeat.o(13771);
    }

    public void setSubKeyTextSize(float size) {
        AppMethodBeat.i(13773);
        this.dataBinding.tvSubTitle.setTextSize(size);
        AppMethodBeat.o(13773);
    }

    /**
     * GONE takes the switch out of the layout entirely, the same rule the attribute path uses.
     */
    public void setSwitchButtonVisible(boolean show) {
        AppMethodBeat.i(13775);
        this.dataBinding.sbRight.setVisibility(show ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(13775);
    }

    /**
     * Only the text changes; if initView hid the right view because no text attribute was given,
     * it stays GONE.
     */
    public void setRightBtnText(CharSequence text) {
        AppMethodBeat.i(13777);
        this.dataBinding.tvRight.setText(text);
        AppMethodBeat.o(13777);
    }

    public void setRightBtnTextColor(@ColorInt int color) {
        AppMethodBeat.i(13778);
        this.dataBinding.tvRight.setTextColor(color);
        AppMethodBeat.o(13778);
    }

    public void setRightBtnTextSize(float size) {
        AppMethodBeat.i(13779);
        this.dataBinding.tvRight.setTextSize(size);
        AppMethodBeat.o(13779);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(13780);
        boolean intercepted = super.onInterceptTouchEvent(ev);
        AppMethodBeat.o(13780);
        return intercepted;
    }

    /**
     * Hands out the inner switch itself, so callers can attach listeners or styling beyond what
     * the wrappers below offer.
     */
    public SwitchButton getSwitchButton() {
        return this.dataBinding.sbRight;
    }

    /**
     * This listener sits on the switch only; taps elsewhere on the row go to the one given to
     * setOnClickListener.
     */
    public void setSwitchButtonOnClickListener(OnClickListener listener) {
        AppMethodBeat.i(13782);
        this.dataBinding.sbRight.setOnClickListener(listener);
        AppMethodBeat.o(13782);
    }

    public void setSwitchButtonChecked(boolean isChecked) {
        AppMethodBeat.i(13783);
        this.dataBinding.sbRight.setChecked(isChecked);
        AppMethodBeat.o(13783);
    }

    /**
     * Reads the switch's current state, which reflects user toggles as well as
     * setSwitchButtonChecked and the initial attribute.
     */
    public boolean isSwitchButtonChecked() {
        AppMethodBeat.i(13784);
        boolean checked = this.dataBinding.sbRight.isChecked();
        AppMethodBeat.o(13784);
        return checked;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        AppMethodBeat.i(13785);
        if (!hasOnClickListeners()) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true);
        }
        // The listener is registered on the row itself, so it fires for taps anywhere on the row
        // that a child does not handle.
        super.setOnClickListener(l);
        AppMethodBeat.o(13785);
    }
}

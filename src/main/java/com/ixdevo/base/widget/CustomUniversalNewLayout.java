/*
 * Builds one configurable form row: it inflates a bound layout into this ConstraintLayout, then
 * reads attributes of the CustomUniversalLayout styleable to set up a left image, a title label, a
 * value EditText, a right text button, a right tinted image, a switch and top and bottom dividers.
 * Each constructor calls initView once. initView converts the dp defaults to pixels, inflates the
 * binding and then applies attributes in a fixed order. If any step throws, the exception goes to
 * LeExceptions.onException and the remaining steps do not run. The public methods then act
 * directly on the bound child views through the shared dataBinding field. Touch interception
 * blocks the children when the field is disabled, the switch is hidden and the right button is
 * disabled.
 */
package com.ixdevo.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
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
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.ixdevo.android.sdk.R;
import com.ixdevo.android.sdk.databinding.LayoutUniversalItemNewBinding;
import com.ixdevo.log.LeExceptions;

/**
 * 可复用的自定义切图布局
 *
 */
public class CustomUniversalNewLayout extends ConstraintLayout  {


    /**
     * These defaults start in dp and become pixels in initDefaultSize, for example 15 dp at
     * density 2.0 becomes 30 px. They serve only as fallbacks when an attribute is absent.
     */
    private int D_MARGIN = 15;
    private int D_TEXTSIZE = 15;
    private int D_IMGL_H = 15;
    private int D_IMGL_W = 15;
    private int D_IMGR_H = 15;
    private int D_IMGR_W = 15;
    /**
     * At 0 the divider fallback leaves each divider's layout height unchanged, because the height
     * is only overridden when the value is positive.
     */
    private int D_DIVIDER_W = 0;

    /**
     * Assigned in initView; every public method reads the child views through it, so they rely on
     * inflation having succeeded.
     */
    private LayoutUniversalItemNewBinding dataBinding;

    public CustomUniversalNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * With null attributes, obtainStyledAttributes yields only theme defaults, so every section
     * takes its fallback branch: the left image and right button become GONE, and the edit field
     * is disabled.
     */
    public CustomUniversalNewLayout(Context context) {
        super(context);
        initView(null);
    }

    /**
     * The order matters: defaults are converted first so they can serve as pixel fallbacks, the
     * binding is inflated before any child is touched, and the right button is made visible before
     * setImageSize, which only resizes visible views.
     */
    private void initView(AttributeSet attrs) {
        try {
            // Runs once per instance, from the constructor. A second call would multiply the
            // already converted pixel values by the density again.
            initDefaultSize();

            // Passing this with attachToParent true adds the inflated children directly under this
            // layout, so their params are ConstraintLayout.LayoutParams, as the casts below
            // assume.
            dataBinding = LayoutUniversalItemNewBinding.inflate(LayoutInflater.from(getContext()), this, true);


            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomUniversalLayout);

            //背景
            Drawable mBackground = array.getDrawable(R.styleable.CustomUniversalLayout_uBackground);
            // The show flag defaults to true. When it is false, the background is cleared even if
            // a drawable was given. When it is true and no drawable is set, the layout's own
            // container background stays.
            boolean mBackGroundShow = array.getBoolean(R.styleable.CustomUniversalLayout_uBackgroundShow, true);
            if (mBackground != null && mBackGroundShow) {
                dataBinding.container.setBackground(mBackground);
            }
            if (!mBackGroundShow) {
                dataBinding.container.setBackground(null);
            }

            //左图片
            Drawable imageleft = array.getDrawable(R.styleable.CustomUniversalLayout_uImgLSrc);
            int imageleftH = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLHeight, D_IMGL_H);
            int imageleftW = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLWidth, D_IMGL_W);
            int imageleftmarginL = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uImgLMarginL, D_MARGIN);

            // The left image is sized and given margins only when a drawable is supplied;
            // otherwise it is GONE and takes no space.
            if(imageleft!=null){
                dataBinding.imageLeft.setVisibility(View.VISIBLE);
                dataBinding.imageLeft.setImageDrawable(imageleft);
                setImageSize(dataBinding.imageLeft,imageleftH,imageleftW,imageleftmarginL,0);
            }else{
                dataBinding.imageLeft.setVisibility(View.GONE);
            }

            //key textView
            String tvname = array.getString(R.styleable.CustomUniversalLayout_uText);
            int tvcolor = array.getColor(R.styleable.CustomUniversalLayout_uTextColor, Color.BLACK);
            int tvsize = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextSize, D_TEXTSIZE);
            int tvMargin = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMarginL, D_MARGIN);
            // The title width defaults to 64 dp. A value of 0 or less switches to WRAP_CONTENT, so
            // uTextWidth="0dp" lets the label fit its text.
            int tvWidth = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextWidth, dp2Px(getContext(),64));
            dataBinding.tvTitle.setText(tvname);
            dataBinding.tvTitle.setTextColor(tvcolor);
            dataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvsize);
            MarginLayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();
            params.leftMargin = tvMargin;
            if(tvWidth > 0){
                params.width = tvWidth;
            }else{
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            dataBinding.tvTitle.setLayoutParams(params);
            //  是否把文字设成粗体
            boolean boldStyle = array.getBoolean(R.styleable.CustomUniversalLayout_uTextBold, false);
            if (boldStyle) {
            	dataBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            //  最小宽度
            int minWidth = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uTextMinWidth, dp2Px(getContext(),0));
            if(minWidth > 0){
                dataBinding.tvTitle.setMinWidth(minWidth);
            }
            //imageRight
            boolean rightImageVisible = array.getBoolean(R.styleable.CustomUniversalLayout_uRightImageVisible, false);
            ColorStateList rightImageTint = array.getColorStateList(R.styleable.CustomUniversalLayout_uRightImageTint);
            // Only the right margin of the right image is configurable. The tint may be null when
            // the attribute is absent.
            int rightImgRightMargin = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightImageRightMargin, D_MARGIN);
            MarginLayoutParams imageRightMargin = (ConstraintLayout.LayoutParams) dataBinding.ivRight.getLayoutParams();
            imageRightMargin.rightMargin = rightImgRightMargin;
            dataBinding.ivRight.setLayoutParams(imageRightMargin);
            dataBinding.ivRight.setImageTintList(rightImageTint);
            dataBinding.ivRight.setVisibility(rightImageVisible ? View.VISIBLE : View.GONE);

            //switchButton
            boolean switchButtonVisible = array.getBoolean(R.styleable.CustomUniversalLayout_uSwitchButtonVisible,false);
            // The checked state is applied even when the switch is hidden, so
            // isSwitchButtonChecked reflects the XML value.
            boolean switchButtonChecked = array.getBoolean(R.styleable.CustomUniversalLayout_uSwitchButtonChecked,false);
            dataBinding.sbRight.setVisibility(switchButtonVisible ? View.VISIBLE : View.GONE);
            dataBinding.sbRight.setChecked(switchButtonChecked);

            //etContent hint
            String edittvhint = array.getString(R.styleable.CustomUniversalLayout_uEditHint);
            // When no hint color is given, the hint color falls back to the new_hinttxt_gray1
            // color resource.
            int edithintcolor = array.getColor(R.styleable.CustomUniversalLayout_uEditHintColor, ContextCompat.getColor(getContext(), R.color.new_hinttxt_gray1));
            array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditHintSize, D_TEXTSIZE);
            dataBinding.etContent.setHint(edittvhint);
            dataBinding.etContent.setHintTextColor(edithintcolor);

            //etContent text
            String edittvname = array.getString(R.styleable.CustomUniversalLayout_uEditText);
            int edittvcolor = array.getColor(R.styleable.CustomUniversalLayout_uEditTextColor, Color.BLACK);
            int edittvsizename = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditTextSize, D_TEXTSIZE);
            // The field is disabled by default; together with a hidden switch and a disabled right
            // button, this makes onInterceptTouchEvent swallow touches.
            boolean editenable = array.getBoolean(R.styleable.CustomUniversalLayout_uEditEnable,false);
            // true, the default, aligns text left; false aligns it right, as for
            // value-on-the-right rows. Both are vertically centered.
            boolean editgravity = array.getBoolean(R.styleable.CustomUniversalLayout_uEditGravity,true);
            boolean singleline = array.getBoolean(R.styleable.CustomUniversalLayout_uEditSingleLine,true);
            int lines = array.getInteger(R.styleable.CustomUniversalLayout_uEditLines,1);
            dataBinding.etContent.setText(edittvname);
            dataBinding.etContent.setTextColor(edittvcolor);
            dataBinding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, edittvsizename);
            dataBinding.etContent.setEnabled(editenable);
            dataBinding.etContent.setSingleLine(singleline);
            dataBinding.etContent.setLines(lines);
            dataBinding.etContent.setGravity(editgravity? (Gravity.LEFT|Gravity.CENTER_VERTICAL):(Gravity.RIGHT|Gravity.CENTER_VERTICAL));

            int editmarginL = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditMarginL, 0);
            int editmarginR = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uEditMarginR, 0);

            //限制属性
            int maxinputLength = array.getInteger(R.styleable.CustomUniversalLayout_uEditLimit,-1);
            if(maxinputLength>0){
                InputFilter[] filters = {new InputFilter.LengthFilter(maxinputLength)};
                dataBinding.etContent.setFilters(filters);
            }

            // Both edit margins default to 0 px, overriding whatever margins the inflated layout
            // gave the field.
            MarginLayoutParams editMarginParam = (ConstraintLayout.LayoutParams) dataBinding.etContent.getLayoutParams();
            editMarginParam.leftMargin = editmarginL;
            editMarginParam.rightMargin = editmarginR;
            dataBinding.etContent.setLayoutParams(editMarginParam);

            // 按钮,右边按钮
            Drawable rightBtnBg = array.getDrawable(R.styleable.CustomUniversalLayout_uRightBtnBg);
            String tvRightTxt = array.getString(R.styleable.CustomUniversalLayout_uRightBtnText);
            // The button appears if either a background or non-empty text is set. Its size
            // defaults to D_IMGR_H by D_IMGR_W, 15 dp each. It is made VISIBLE before
            // setImageSize, since that method ignores views that are not visible.
            if (rightBtnBg != null || !TextUtils.isEmpty(tvRightTxt)) {
            	dataBinding.tvRight.setVisibility(VISIBLE);
                int rightBtnH = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnHeight, D_IMGR_H);
                int rightBtnW = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnWidth, D_IMGR_W);
                int rightBtnRightMargin = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnMarginR, D_MARGIN);
                setImageSize(dataBinding.tvRight, rightBtnH, rightBtnW, 0, rightBtnRightMargin);
                if (rightBtnBg != null) {
                	dataBinding.tvRight.setBackground(rightBtnBg);
                }
                // Text color and size are read only when text exists; a background-only button
                // keeps its layout text styling.
                if (!TextUtils.isEmpty(tvRightTxt)) {
                    int tvRightTxtColor = array.getColor(R.styleable.CustomUniversalLayout_uRightBtnTextColor, Color.BLACK);
                    int tvRightTxtSize = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uRightBtnTextSize, D_TEXTSIZE);
                    dataBinding.tvRight.setText(tvRightTxt);
                    dataBinding.tvRight.setTextColor(tvRightTxtColor);
                    dataBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightTxtSize);
                }
            } else {
            	dataBinding.tvRight.setVisibility(GONE);
            }

            //divider TOP
            int dividerTH = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTHeight, D_DIVIDER_W);
            int dividerTColor = array.getColor(R.styleable.CustomUniversalLayout_uDividerTColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            Boolean tDividerVisible = array.getBoolean(R.styleable.CustomUniversalLayout_uDividerTVisible, true);
            dataBinding.dividerTop.setBackgroundColor(dividerTColor);
            dataBinding.dividerTop.setVisibility(tDividerVisible ? View.VISIBLE : View.INVISIBLE);
            MarginLayoutParams divideparam = (ConstraintLayout.LayoutParams) dataBinding.dividerTop.getLayoutParams();
            if(dividerTH>0){
                divideparam.height = dividerTH;
            }
            int dividerTMLeft = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginLeft, 0);
            int dividerTMRight = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerTMarginRight, 0);
            // setMargins also zeroes the top and bottom margins of the divider.
            divideparam.setMargins(dividerTMLeft, 0, dividerTMRight, 0);
            dataBinding.dividerTop.setLayoutParams(divideparam);

            //divider BOTTOM
            int dividerBH = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBHeight, D_DIVIDER_W);
            int dividerBColor = array.getColor(R.styleable.CustomUniversalLayout_uDividerBColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            Boolean bDividerVisible = array.getBoolean(R.styleable.CustomUniversalLayout_uDividerBVisible, true);
            dataBinding.dividerBottom.setBackgroundColor(dividerBColor);
            dataBinding.dividerBottom.setVisibility(bDividerVisible ? View.VISIBLE : View.INVISIBLE);
            MarginLayoutParams bdivideparam = (ConstraintLayout.LayoutParams) dataBinding.dividerBottom.getLayoutParams();
            if(dividerBH>0){
                bdivideparam.height = dividerBH;
            }
            int dividerBMLeft = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginLeft, 0);
            int dividerBMRight = array.getDimensionPixelSize(R.styleable.CustomUniversalLayout_uDividerBMarginRight, 0);
            bdivideparam.setMargins(dividerBMLeft, 0, dividerBMRight, 0);
            dataBinding.dividerBottom.setLayoutParams(bdivideparam);

            // The TypedArray is recycled only when every step above completed.
            array.recycle();
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }


    /**
     * Converts each dp default in place to pixels using dp2Px rounding.
     */
    private void initDefaultSize() {
        D_MARGIN = dp2Px(getContext(), D_MARGIN);
        D_TEXTSIZE = dp2Px(getContext(), D_TEXTSIZE);
        D_IMGL_H = dp2Px(getContext(), D_IMGL_H);
        D_IMGL_W = dp2Px(getContext(), D_IMGL_W);
        D_IMGR_H = dp2Px(getContext(), D_IMGR_H);
        D_IMGR_W = dp2Px(getContext(), D_IMGR_W);
        D_DIVIDER_W = dp2Px(getContext(), D_DIVIDER_W);
    }

    /**
     * All four size values are pixels. A view that is GONE or INVISIBLE is left untouched, so
     * callers must set visibility first.
     */
    private void setImageSize(View imageView, int h, int w, int left, int right) {
        if (imageView.getVisibility() == VISIBLE) {
            MarginLayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            params.width = w;
            params.height = h;
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel, for example 15
     * dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41. Negative inputs truncate
     * toward zero instead.
     */
    public static int dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取输入的文本内容(字符串前后去空格符后的文本内容)
     *
     */
    public String getEditText() {
        // Leading and trailing whitespace is removed, so "  12 " returns "12".
        return dataBinding.etContent.getText().toString().trim();
    }

    /**
     * 判断输入框是否为空(字符串前后去空格符后是否为空)
     *
     */
    public boolean isEditTextEmpty() {
        // Because getEditText trims, input made only of spaces counts as empty.
        return TextUtils.isEmpty(getEditText());
    }

    public void setKeyText(CharSequence text) {
    	dataBinding.tvTitle.setText(text);
    }

    /**
     * The color is applied before delegating to the single-argument overload, which only sets the
     * text.
     */
    public void setKeyText(CharSequence text, int color) {
    	dataBinding.tvTitle.setTextColor(color);
        this.setKeyText(text);
    }

    public void setValueText(CharSequence text) {
    	dataBinding.etContent.setText(text);
    }

    public void setValueTextWithEllipsize(CharSequence text, TextUtils.TruncateAt ellipsize) {
    	dataBinding.etContent.setText(text);
        //android:editable="false"
        dataBinding.etContent.setKeyListener(null);
        dataBinding.etContent.setEllipsize(ellipsize);
    }

    public void setValueTextWithCursor(CharSequence text) {
    	dataBinding.etContent.setText(text);
        // Places the cursor after the last character of the new text, which a LengthFilter may
        // have shortened.
        dataBinding.etContent.setSelection(dataBinding.etContent.getText().length());

    }

    public void setValueHint(CharSequence hint) {
    	dataBinding.etContent.setHint(hint);
    }

    /**
     * The color is set first, then the text overload with a CharSequence runs.
     */
    public void setValueText(CharSequence text, int color) {
    	dataBinding.etContent.setTextColor(color);
        this.setValueText(text);
    }

    public void setValueHint(CharSequence hint, int color) {
    	dataBinding.etContent.setHintTextColor(color);
        this.setValueHint(hint);
    }

    /**
     * 设置输入类型
     * @param inputType  输入类型
     */
    public void setInputType(int inputType) {
    	dataBinding.etContent.setInputType(inputType);
    }

    public void addTextChangedListener(TextWatcher watcher) {
    	dataBinding.etContent.addTextChangedListener(watcher);
    }

    /**
     * Enabling the field also changes whether onInterceptTouchEvent blocks the children.
     */
    public void setEditEnable(boolean enable) {
    	dataBinding.etContent.setEnabled(enable);
        invalidate();
    }

    //设置输入部分字体
    public void setEditTypeface(Typeface tf){
        // A null typeface is ignored, keeping the current one.
        if(tf == null)return;
    	dataBinding.etContent.setTypeface(tf);
    }

    /**
     * Only the characters in digits are accepted from the keyboard afterwards. Any exception from
     * building the listener goes to LeExceptions.onException.
     */
    public void setKeyListener(String digits) {
        try {
        	dataBinding.etContent.setKeyListener(DigitsKeyListener.getInstance(digits));
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }

    /**
     * Replaces all filters, including a LengthFilter set from uEditLimit or setMaxInputLength.
     */
    public void setFilters(InputFilter[] inputFilters) {
    	dataBinding.etContent.setFilters(inputFilters);
    }

    public void setSelection(int index) {
    	dataBinding.etContent.setSelection(index);
    }

    /**
     * Returning true sends the gesture to this row's own onTouchEvent instead of the children, so
     * a click listener on the row still fires while the inner views receive nothing. All three
     * conditions must hold; a visible switch or an enabled right button keeps child touches
     * working.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //  输入框禁用、开关按钮不可见且右侧按钮禁用时拦截触摸事件
        if (!dataBinding.etContent.isEnabled() && dataBinding.sbRight.getVisibility() != View.VISIBLE && !dataBinding.tvRight.isEnabled()) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Unlike the CharSequence overload, a null Spannable is ignored and the current text is kept.
     */
    public void setValueText(Spannable value) {
        if(value != null){
            dataBinding.etContent.setText(value);
        }
    }

    /**
     * All three sizes are in dp. The drawable needs explicit bounds because setCompoundDrawables
     * uses the drawable's own bounds. Passing null removes every compound drawable from the title.
     */
    public void setHotIcon(Drawable hottip ,int padding,int hottipW,int hottipH) {

        int w = dp2Px(getContext(), hottipW);
        int h = dp2Px(getContext(), hottipH);
        int padingInt = dp2Px(getContext(), padding);

        if(hottip != null){
            hottip.setBounds(0,0,w,h);
        }
       	dataBinding.tvTitle.setCompoundDrawablePadding(padingInt);
       	dataBinding.tvTitle.setCompoundDrawables(null,null,hottip,null);
    }

    public EditText getEditView() {
        return dataBinding.etContent;
    }


    /**
     * Expects a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setRightButtonShow(int showStatus){
    	dataBinding.tvRight.setVisibility(showStatus);
    }


    public void setRightButtonText(@NonNull String text){
        dataBinding.tvRight.setText(text);
    }

    /**
     * Disabling the button is one of the three conditions for intercepting touches in
     * onInterceptTouchEvent.
     */
    public void setRightButtonTextEnable(boolean enable){
        dataBinding.tvRight.setEnabled(enable);
    }

    public void setRightButtonOnclickListener(OnClickListener listener){
    	dataBinding.tvRight.setOnClickListener(listener);
    }

    public void setKeyTextViewMinWidth(int minwidth) {
    	dataBinding.tvTitle.setMinWidth(minwidth);
    }

    /**
     * Changes only the drawable; a left image hidden at inflation because no uImgLSrc was given
     * stays GONE.
     */
    public void setLeftImg(Drawable drawableId) {
        dataBinding.imageLeft.setImageDrawable(drawableId);

    }

    /**
     * Flips the selected state, so a state-list drawable can switch between its selected and
     * normal images.
     */
    public void toggleLeftImg(){
        setLeftImgSelected(!dataBinding.imageLeft.isSelected());
    }

    public void setLeftImgSelected(boolean selected){
    	dataBinding.imageLeft.setSelected(selected);
    }

    public boolean isLeftImgSelected(){
        return dataBinding.imageLeft.isSelected();
    }

    /**
     * Replaces all existing filters with a single LengthFilter of maxLength characters.
     */
    public void setMaxInputLength(int maxLength){
    	dataBinding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public TextView getRightButton(){
        return dataBinding.tvRight;
    }

    public void setRightImageTint(ColorStateList tint) {
    	dataBinding.ivRight.setImageTintList(tint);
    }

    /**
     * Expects a View visibility constant.
     */
    public void setRightImageVisible(int visible) {
    	dataBinding.ivRight.setVisibility(visible);
    }

    public SwitchButton getSwitchButton() {
        return dataBinding.sbRight;
    }

    public void setSwitchButtonOnClickListener(OnClickListener onClickListener) {
    	dataBinding.sbRight.setOnClickListener(onClickListener);
    }

    public void setSwitchButtonOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    	dataBinding.sbRight.setOnCheckedChangeListener(listener);
    }

    /**
     * Listeners set through setSwitchButtonOnCheckedChangeListener are notified of this change as
     * well.
     */
    public void setSwitchButtonChecked(boolean isChecked) {
    	dataBinding.sbRight.setChecked(isChecked);
    }

    public boolean isSwitchButtonChecked() {
        return dataBinding.sbRight.isChecked();
    }

    public void setRightButtonTextGravity(int gravity){
    	dataBinding.tvRight.setGravity(gravity);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The theme attribute is resolved only when no listener has been registered yet.
        if (!hasOnClickListeners()) {
            // Resolves the theme's selectableItemBackground attribute
            TypedValue tv = new TypedValue();
            getContext().getTheme().resolveAttribute(
                        androidx.appcompat.R.attr.selectableItemBackground, tv, true);
        }
        // The superclass call also makes the row clickable, so intercepted touches can still
        // trigger the listener.
        super.setOnClickListener(listener);
    }

}

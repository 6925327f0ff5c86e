/*
 * Replaces normal text drawing with a row of rounded boxes, one per allowed character. The
 * constructor reads sizes and colours from attributes and caps input at textLength numeric
 * characters; onMeasure sizes the row from box side, gaps and stroke, while onDraw refits the
 * boxes to the actual width and fills them from the current text.
 */
package com.ixdevo.unionpayment.merchant.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixdevo.unionpayment.merchant.R;

/**
 * Password box: textLength boxes in a row, one per character; an entered character is drawn as a
 * dot (isPwd) or as itself, the box awaiting the next character is outlined in waitInputColor.
 */
public class PointPwdEditText extends AppCompatEditText {

    private int backColor;
    private int checkedColor;
    private int defaultColor;
    private int waitInputColor;
    private int textColor;
    private float circle;
    private float round;
    private float space;
    private float strokeWidth;
    private float textSize;
    /**
     * Preferred box side, used by onMeasure for width and height; onDraw stretches or shrinks
     * boxes to the width actually given.
     */
    private float wide;
    private int textLength;
    private boolean isPwd;
    /**
     * Enables the waitInputColor outline on the first empty box, shown only while the view is
     * focused.
     */
    private boolean isWaitInput;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PointPwdEditText(@NonNull Context context) {
        this(context, null);
    }

    public PointPwdEditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PointPwdEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PointPwdEditText);
        backColor = ta.getColor(R.styleable.PointPwdEditText_backColor, Color.WHITE);
        checkedColor = ta.getColor(R.styleable.PointPwdEditText_checkedColor, 0xFF008CFF);
        defaultColor = ta.getColor(R.styleable.PointPwdEditText_defaultColor, 0xFFDDDDDD);
        waitInputColor = ta.getColor(R.styleable.PointPwdEditText_waitInputColor, checkedColor);
        textColor = ta.getColor(R.styleable.PointPwdEditText_textColor, 0xFF333333);
        circle = ta.getDimension(R.styleable.PointPwdEditText_circle, dp(5));
        round = ta.getDimension(R.styleable.PointPwdEditText_round, dp(4));
        space = ta.getDimension(R.styleable.PointPwdEditText_space, dp(8));
        strokeWidth = ta.getDimension(R.styleable.PointPwdEditText_strokeWidth, dp(1));
        textSize = ta.getDimension(R.styleable.PointPwdEditText_textSize, dp(18));
        wide = ta.getDimension(R.styleable.PointPwdEditText_wide, dp(44));
        // Drives the box count, the measured width and the length filter set at the end of the
        // constructor.
        textLength = ta.getInt(R.styleable.PointPwdEditText_textLength, 6);
        isPwd = ta.getBoolean(R.styleable.PointPwdEditText_isPwd, true);
        isWaitInput = ta.getBoolean(R.styleable.PointPwdEditText_isWaitInput, true);
        ta.recycle();

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        // onDraw never calls super, so the text itself is not drawn; the boxes take the place of
        // background and caret.
        setBackground(null);
        setCursorVisible(false);
        // The length filter rejects any character past textLength, so a seventh digit in a six-box
        // field never reaches the text or the boxes.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults: 6 boxes of 44 dp with 8 dp gaps and a 1 dp stroke give 6*44 + 5*8 + 1 = 305
        // dp; the extra stroke covers half a stroke on each outer edge.
        int w = (int) Math.ceil(textLength * wide + (textLength - 1) * space + strokeWidth);
        int h = (int) Math.ceil(wide + strokeWidth);
        // resolveSize keeps this size unless the parent gives an exact size or a smaller maximum;
        // onDraw fits whatever results.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays at the end: characters are entered and deleted only there.
        CharSequence text = getText();
        // Testing both ends also collapses any selected range; setSelection re-enters this method
        // with both ends at the length, and that call reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        String str = getTextStr();
        // A stroke is centred on the rect edge, so a half-stroke inset keeps outlines inside the
        // view.
        float half = strokeWidth / 2;
        // Width 305 dp, 1 dp stroke and 8 dp gaps over 6 boxes give (305 - 1 - 40) / 6 = 44 dp per
        // box.
        float boxWidth = textLength > 0 ? (getWidth() - strokeWidth - (textLength - 1) * space) / textLength : 0;
        float boxHeight = getHeight() - strokeWidth;
        for (int i = 0; i < textLength; i++) {
            float left = half + i * (boxWidth + space);
            rect.set(left, half, left + boxWidth, half + boxHeight);
            fillPaint.setColor(backColor);
            canvas.drawRoundRect(rect, round, round, fillPaint);
            // An index below the length means filled; the waiting colour goes to the box at the
            // length, so when every box is filled i never reaches it and none waits.
            if (i < str.length()) {
                strokePaint.setColor(checkedColor);
            } else if (isWaitInput && i == str.length() && isFocused()) {
                strokePaint.setColor(waitInputColor);
            } else {
                strokePaint.setColor(defaultColor);
            }
            canvas.drawRoundRect(rect, round, round, strokePaint);
            if (i < str.length()) {
                if (isPwd) {
                    fillPaint.setColor(textColor);
                    canvas.drawCircle(rect.centerX(), rect.centerY(), circle, fillPaint);
                } else {
                    textPaint.setColor(textColor);
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // Ascent is negative and descent positive, so moving the baseline by minus
                    // their half-sum centres the glyph vertically.
                    float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
                    canvas.drawText(String.valueOf(str.charAt(i)), rect.centerX(), baseline, textPaint);
                }
            }
        }
    }

    /**
     * 禁止长按选择、复制和粘贴
     */
    public void setDisableSelect() {
        setLongClickable(false);
        ActionMode.Callback none = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        // One callback that creates no action mode blocks both the selection toolbar and the
        // insertion (paste) menu.
        setCustomSelectionActionModeCallback(none);
        setCustomInsertionActionModeCallback(none);
    }

    /**
     * 已输入的内容，未输入时为空串
     */
    @NonNull
    public String getTextStr() {
        CharSequence text = getText();
        return text == null ? "" : text.toString();
    }

    public void clearText() {
        setText("");
    }
}

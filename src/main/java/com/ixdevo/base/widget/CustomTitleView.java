/*
 * Replaces the built-in Toolbar title with views of its own: a title and subtitle inflated from a
 * layout, plus a single-line right text view added at the trailing end. initTitleView builds these
 * views once, before the attributes are read. setTitle and setSubtitle write into them instead of
 * into Toolbar's views. onLayout caps their width to the space left between the side children. One
 * onClick passes each tap to YkAutoTrackHelper, then dispatches title and right-text taps by view
 * id to optional listeners. The right text comes from the ctv_ attributes or from setters that
 * disable the view when the text is empty.
 */
package com.ixdevo.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class CustomTitleView extends Toolbar implements View.OnClickListener {

    /**
     * The title and subtitle come from the inflated tool_bar_title layout, while the right view is
     * created in code; all three are assigned in initTitleView.
     */
    private TextView titleView;
    private TextView rightTextView;
    private TextView subTitleView;

    /**
     * Both listeners are optional; onClick skips whichever is null.
     */
    private OnRightClickListener mClickListener;

    public void setOnRightClickListener(OnRightClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    private OnTitleClickListener mOnTitleClickListener;

    public void setOnTitleClickListener(OnTitleClickListener mTitleClickListener) {
        this.mOnTitleClickListener = mTitleClickListener;
    }

    public CustomTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    /**
     * initTitleView must run before initAttribute, which writes colors, text and size into the
     * views it creates.
     */
    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(13806);
        initTitleView();
        initAttribute(context, attrs);
        AppMethodBeat.o(13806);
    }

    /**
     * 初始化属性
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void initAttribute(@NonNull Context context, @Nullable AttributeSet attrs) {
        AppMethodBeat.i(13829);
        // With no attributes, as for a view built in code, nothing is read and the right view
        // keeps the 15sp size and color set in initTitleView.
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
            // Toolbar's own titleTextColor attribute is redirected to the custom title, and only
            // when present, so the inflated color stays otherwise.
            if (array.hasValue(R.styleable.Toolbar_titleTextColor)) {
                titleView.setTextColor(array.getColorStateList(R.styleable.Toolbar_titleTextColor));
            }
            array.recycle();

            // 获取自定义属性值
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ixdevo.android.sdk.R.styleable.CustomTitleView);
            String rightText = typedArray.getString(com.ixdevo.android.sdk.R.styleable.CustomTitleView_ctv_rightText);
            // The fallback is 16sp converted to pixels, and the size is applied in pixels.
            float rightSize = typedArray.getDimension(com.ixdevo.android.sdk.R.styleable.CustomTitleView_ctv_rightSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            // The color falls back to the colorPrimary resource; because these values are applied
            // whenever attrs is non-null, they replace the defaults from initTitleView, including
            // its 15sp size, which becomes 16sp when ctv_rightSize is unset.
            int rightColor = typedArray.getColor(com.ixdevo.android.sdk.R.styleable.CustomTitleView_ctv_rightColor, getResources().getColor(com.ixdevo.android.sdk.R.color.colorPrimary));
            typedArray.recycle();

            rightTextView.setTextColor(rightColor);
            rightTextView.setText(rightText);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        }
        AppMethodBeat.o(13829);
    }

    public void setRightText(String str) {
        AppMethodBeat.i(13831);
        // Null or empty text clears and disables the view; a disabled TextView does not call its
        // click listener, so onRightClick cannot fire until non-empty text is set again.
        if (TextUtils.isEmpty(str)) {
            this.rightTextView.setEnabled(false);
            this.rightTextView.setText("");
        } else {
            this.rightTextView.setText(str);
            this.rightTextView.setEnabled(true);
        }
        AppMethodBeat.o(13831);
    }

    public void setRightText(String str, @ColorInt int color) {
        AppMethodBeat.i(13832);
        if (TextUtils.isEmpty(str)) {
            this.rightTextView.setEnabled(false);
            this.rightTextView.setText("");
        } else {
            this.rightTextView.setText(str);
            // The color is applied only together with non-empty text; on the empty path it is
            // ignored and the previous color stays.
            this.rightTextView.setTextColor(color);
            this.rightTextView.setEnabled(true);
        }
        AppMethodBeat.o(13832);
    }

    public void setRightIcon(Drawable drawable) {
        AppMethodBeat.i(13838);
        // Resizes the right view to a 20dp square before drawing the icon as its background; any
        // text it holds is kept and drawn over the icon.
        ViewGroup.LayoutParams layoutParams = this.rightTextView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = this.dpToPx(20);
            layoutParams.width = this.dpToPx(20);
            this.rightTextView.setLayoutParams(layoutParams);
        }

        this.rightTextView.setBackground(drawable);
        AppMethodBeat.o(13838);
    }


    public TextView getRightTextView() {
        return this.rightTextView;
    }


    public void setRightTextColor(int color) {
        AppMethodBeat.i(13839);
        this.rightTextView.setTextColor(color);
        AppMethodBeat.o(13839);
    }


    public void setTitleColor(int color) {
        AppMethodBeat.i(13840);
        this.titleView.setTextColor(color);
        AppMethodBeat.o(13840);
    }


    private void initTitleView() {
        AppMethodBeat.i(13854);
        // The null check builds the views once per instance, whichever caller arrives first;
        // setTitle, setSubtitle(CharSequence) and the title-drawable methods also call this, so
        // they find titleView ready.
        if (titleView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            final View view = inflater.inflate(com.ixdevo.android.sdk.R.layout.tool_bar_title, this, false);
            // The inflate above used attachToRoot false, so this addView is the one place the
            // title layout is attached, ahead of the right view in child order.
            addView(view);
            this.titleView = view.findViewById(com.ixdevo.android.sdk.R.id.title_view);
            this.titleView.setOnClickListener(this);
            this.subTitleView = view.findViewById(com.ixdevo.android.sdk.R.id.text_sub_title);

            this.rightTextView = new TextView(this.getContext());
            this.rightTextView.setId(com.ixdevo.android.sdk.R.id.title_right_view);
            this.rightTextView.setTextSize(15.0F);
            this.rightTextView.setTextColor(Color.parseColor("#FF008CFF"));
            // LayoutParams here is Toolbar's own class, whose END gravity pins the view to the
            // trailing side; full height with vertical-center text gravity keeps the text centred
            // in the bar.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
            layoutParams.rightMargin = this.dpToPx(20);
            this.rightTextView.setLayoutParams(layoutParams);
            addView(this.rightTextView,
                    layoutParams);
            // The title and the right view both send clicks to this object's onClick, which tells
            // them apart by id.
            this.rightTextView.setOnClickListener(this);
            rightTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            rightTextView.setSingleLine(true);
        }
        AppMethodBeat.o(13854);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(13855);
        // The superclass places every child first, so the bounds read in calculateTitleBoundLimits
        // are current; the cap is written only while a view's max width reads 0, so once set it is
        // not recomputed on later layouts.
        super.onLayout(changed, l, t, r, b);
        int maxWidth = calculateTitleBoundLimits();
        if (titleView != null && titleView.getMaxWidth() == 0) {
            titleView.setMaxWidth(maxWidth);
        }
        if (subTitleView != null && subTitleView.getMaxWidth() == 0) {
            subTitleView.setMaxWidth(maxWidth);
        }
        AppMethodBeat.o(13855);
    }

    /**
     * 计算标题区宽度
     *
     * @return 可用宽度
     */
    private int calculateTitleBoundLimits() {
        AppMethodBeat.i(13856);
        // Narrows from the padded edges toward the centre: each visible child other than the title
        // and subtitle that ends left of centre pulls the left bound to its right edge, and each
        // one that starts right of centre pulls the right bound to its left edge; a child crossing
        // the centre moves neither. With width 1080, no padding, a navigation button ending at 144
        // and the right view starting at 900, the result is 900 - 144 = 756.
        int width = this.getMeasuredWidth();
        int center = width / 2;
        int startLeftBound = this.getPaddingLeft();//toolbar的其实位置
        int endRightBound = width - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (child != this.titleView && child != this.subTitleView) {
                if (child.getRight() < center && child.getRight() > startLeftBound) {
                    startLeftBound = child.getRight();
                }
                if (child.getLeft() > center && child.getLeft() < endRightBound) {
                    endRightBound = child.getLeft();
                }
            }
        }

        AppMethodBeat.o(13856);
        return endRightBound - startLeftBound;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        AppMethodBeat.i(13861);
        // Bypasses Toolbar's own subtitle and shows the custom subtitle view, making it visible on
        // first use.
        initTitleView();
        if (subTitleView.getVisibility() != View.VISIBLE) {
            subTitleView.setVisibility(View.VISIBLE);
        }
        subTitleView.setText(subtitle);
        AppMethodBeat.o(13861);
    }

    @Override
    public void setSubtitle(int resId) {
        AppMethodBeat.i(13862);
        if (subTitleView.getVisibility() != View.VISIBLE) {
            subTitleView.setVisibility(View.VISIBLE);
        }
        subTitleView.setText(resId);
        AppMethodBeat.o(13862);
    }

    @Override
    public void setTitle(CharSequence title) {
        AppMethodBeat.i(13863);
        // The superclass gets an empty title so its built-in title shows nothing; the real text
        // goes only to the custom title view.
        super.setTitle("");
        initTitleView();
        titleView.setText(title);
        AppMethodBeat.o(13863);
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        AppMethodBeat.i(13864);
        // Only the first icon is kept; once one is set, every later call is ignored, including a
        // call with null.
        if (this.getNavigationIcon() == null) {
            super.setNavigationIcon(icon);
        }
        AppMethodBeat.o(13864);
    }

    public void setTitleDrawable() {
        AppMethodBeat.i(13865);
        int drawablePadding = 5;
        initTitleView();
        int w = dpToPx(13);
        int h = dpToPx(8);
        // Puts the down-arrow mipmap at the end of the title, sized 13x8dp with 5dp padding;
        // setCompoundDrawables needs the explicit bounds that setBounds supplies.
        Drawable arrowDrawable = getResources().getDrawable(com.ixdevo.android.sdk.R.mipmap.icon_toolbar_down_arrow);

        arrowDrawable.setBounds(0, 0, w, h);
        this.titleView.setCompoundDrawablePadding(dpToPx(drawablePadding));
        this.titleView.setCompoundDrawables(null, null, arrowDrawable, null);
        AppMethodBeat.o(13865);
    }

    public void removeTitleDrawable() {
        AppMethodBeat.i(13866);
        int drawablePadding = 5;
        initTitleView();

        Drawable arrowDrawable = getResources().getDrawable(com.ixdevo.android.sdk.R.mipmap.icon_toolbar_down_arrow);
        arrowDrawable.setBounds(0, 0, 0, 0);

        this.titleView.setCompoundDrawablePadding(dpToPx(drawablePadding));
        // Clears all four compound drawables of the title, removing any icon set by either
        // setTitleDrawable method.
        this.titleView.setCompoundDrawables(null, null, null, null);
        AppMethodBeat.o(13866);
    }

    public void setTitleDrawable(int drawableId) {
        AppMethodBeat.i(13870);
        int drawablePadding = 5;
        // Same sizing as the no-argument version but with the caller's resource; when the lookup
        // yields null, the title is left unchanged.
        Drawable arrowDrawable = ContextCompat.getDrawable(getContext(), drawableId);

        if (arrowDrawable != null) {
            initTitleView();
            int w = dpToPx(13);
            int h = dpToPx(8);
            arrowDrawable.setBounds(0, 0, w, h);
            this.titleView.setCompoundDrawablePadding(dpToPx(drawablePadding));
            this.titleView.setCompoundDrawables(null, null, arrowDrawable, null);
        }
        AppMethodBeat.o(13870);
    }

    private int dpToPx(float val) {
        AppMethodBeat.i(13872);
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so positive values round to nearest: 13dp at density 2.75 is
        // 35.75, plus 0.5 is 36.25, giving 36.
        int px = (int) (val * scale + 0.5f);
        AppMethodBeat.o(13872);
        return px;
    }

    @Override
    public void onClick(@NonNull View v) {
        AppMethodBeat.i(13873);
        // Every click is reported to YkAutoTrackHelper before dispatch; for ids other than the
        // title and right view, or when the matching listener is null, nothing further happens.
        YkAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == com.ixdevo.android.sdk.R.id.title_right_view) {
            if (mClickListener != null) {
                mClickListener.onRightClick(v);
            }
        } else if (id == com.ixdevo.android.sdk.R.id.title_view) {
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onTitleClick(v);
            }

        }
        AppMethodBeat.o(13873);
    }


    /**
     * Called from onClick with the right text view when it is tapped.
     */
    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    /**
     * Called from onClick with the title view when it is tapped.
     */
    public interface OnTitleClickListener {
        void onTitleClick(View view);
    }
}

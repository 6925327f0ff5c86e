/*
 * A label-and-value row for order details. initView inflates the row, styles the left key and
 * right value texts from XML attributes, optionally replaces the divider background and shows a
 * left icon. The setValue overloads then fill the value and decide visibility by mode: NEVER_GONE
 * always shows the row, EMPTY_GONE hides it for an empty value, and FORCE_GONE hides it whatever
 * the value. Any other mode changes nothing. The plain setters and getters touch only the texts.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.unionpayment.merchant.R;

public class OrderItemLayout extends RelativeLayout {

    /**
     * 从不隐藏该布局
     */
    public static final int NEVER_GONE = 1;
    /**
     * 当值为空时，隐藏该布局和相关icon
     */
    public static final int EMPTY_GONE = 2;
    /**
     * 强制隐藏该布局
     */
    public static final int FORCE_GONE = 3;

    private View mRootView;

    private TextView mTextViewLeft;

    private TextView mTextViewRight;
    private ImageView mImgLeftIcon;

    public OrderItemLayout(Context context) {
        this(context, null);
    }

    public OrderItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.layout_order_item, this);
        mTextViewLeft = (TextView) mRootView.findViewById(R.id.tv_left);
        mTextViewRight = (TextView) mRootView.findViewById(R.id.tv_right);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OrderItemLayout);

        String keyText = typedArray.getString(R.styleable.OrderItemLayout_itemLeftText);
        // getDimensionPixelSize already yields pixels, with 14dp converted by SizeUtils as the
        // default. The size is therefore applied with COMPLEX_UNIT_PX below so it is not scaled a
        // second time.
        int keyTextSize = typedArray.getDimensionPixelSize(R.styleable.OrderItemLayout_itemLeftTextSize, SizeUtils.dp2px(14));
        int keyTextColor = typedArray.getColor(R.styleable.OrderItemLayout_itemLeftTextColor, Color.parseColor("#BF030a13"));

        mTextViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        mTextViewLeft.setText(keyText);
        mTextViewLeft.setTextColor(keyTextColor);

        String valueText = typedArray.getString(R.styleable.OrderItemLayout_itemRightText);
        int valueTextSize = typedArray.getDimensionPixelSize(R.styleable.OrderItemLayout_itemRightTextSize, SizeUtils.dp2px(14));
        int valueTextColor = typedArray.getColor(R.styleable.OrderItemLayout_itemRightTextColor, Color.parseColor("#030A13"));

        mTextViewRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        mTextViewRight.setTextColor(valueTextColor);
        mTextViewRight.setText(valueText);

        // The divider keeps its layout background unless itemLine supplies a drawable.
        Drawable background = typedArray.getDrawable(R.styleable.OrderItemLayout_itemLine);
        if (background != null) {
            mRootView.findViewById(R.id.line).setBackground(background);
        }

        // The left icon is GONE unless itemLeftIconVisible is true, so by default it takes no
        // space.
        boolean mImgVisibility = typedArray.getBoolean(R.styleable.OrderItemLayout_itemLeftIconVisible, false);

        mImgLeftIcon = mRootView.findViewById(R.id.tv_imgv);
        mImgLeftIcon.setVisibility(mImgVisibility ? View.VISIBLE : View.GONE);

        typedArray.recycle();
    }

    /**
     * 修改选项的值以及显示
     *
     * @param type  类型，有三种：
     *              {@link #NEVER_GONE } 从不隐藏该布局
     *              {@link #EMPTY_GONE } 当值为空时，隐藏该布局
     *              {@link #FORCE_GONE } 强制隐藏该布局
     * @param value 值（可空）
     */
    public void setValue(int type, String value) {
        switch (type) {
            case NEVER_GONE:
                setVisibility(View.VISIBLE);
                // Null is written as an empty string, so the row stays visible with a blank value.
                mTextViewRight.setText(value == null ? "" : value);
                break;

            case EMPTY_GONE:
                // When the value is empty the row is hidden but its text is left as it was. An
                // earlier value therefore stays in the view if the row is later made visible by
                // other means.
                if (TextUtils.isEmpty(value)) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    mTextViewRight.setText(value);
                }
                break;

            case FORCE_GONE:
                setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    public void setKey(String key) {
        mTextViewLeft.setText(key);
    }

    public void setValue(String value) {
        mTextViewRight.setText(value == null ? "" : value);
    }

    /**
     * Works like setValue(int, String) but also sets the key. The key is set only when it is
     * non-empty, so passing null or "" keeps the key from XML or an earlier call. For EMPTY_GONE
     * with an empty value, the key is not touched.
     */
    public void setValue(int type, String key, String value) {
        switch (type) {
            case NEVER_GONE:
                setVisibility(View.VISIBLE);
                mTextViewRight.setText(value == null ? "" : value);
                if (!TextUtils.isEmpty(key)) {
                    mTextViewLeft.setText(key);
                }
                break;

            case EMPTY_GONE:
                if (TextUtils.isEmpty(value)) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    mTextViewRight.setText(value);
                    if (!TextUtils.isEmpty(key)) {
                        mTextViewLeft.setText(key);
                    }
                }
                break;

            case FORCE_GONE:
                setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    public void setItemRightText(String text) {
        mTextViewRight.setText(text);
    }

    public String getItemRightText() {
        // Reads back the displayed text, so after setValue(null) this returns an empty string.
        return mTextViewRight.getText().toString();
    }

    public void setItemLeftText(String text) {
        mTextViewLeft.setText(text);
    }

    public String getItemLeftText() {
        return mTextViewLeft.getText().toString();
    }

    /**
     * The same listener goes to both the icon and the left text, so tapping either one fires it.
     * mImgLeftIcon is assigned in initView, so the check passes once construction is done.
     */
    public void setLeftIconOnClick(OnClickListener onClickListener) {
        if (mImgLeftIcon != null) {
            mImgLeftIcon.setOnClickListener(onClickListener);
            mTextViewLeft.setOnClickListener(onClickListener);
        }
    }

}

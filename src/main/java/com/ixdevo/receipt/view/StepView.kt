/*
 * Holds an integer inside an inclusive minimum and maximum, shown as a minus button, an editable
 * number field and a plus button. Button clicks, typing, focus changes, the property setters and
 * XML attributes all change the number through the value setter. That setter accepts only in-range
 * values, rewrites the field text and recomputes which buttons are enabled. The layout must be
 * inflated before attributes are read, because each property setter touches the child views.
 */
package com.ixdevo.receipt.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixdevo.ext.inVisible
import com.ixdevo.ext.visible
import com.ixdevo.receipt.R

/**
 * @description 步进视图组件，参数可在xml设置
 */
class StepView : LinearLayoutCompat {

    companion object {
        // 默认步长：1
        private const val DEFAULT_STEP = 1

        // 默认值：1
        private const val DEFAULT_VALUE = 1

        // 默认最大值：999
        private const val DEFAULT_MAX_VALUE = 999

        // 默认最小值：1
        private const val DEFAULT_MIN_VALUE = 1
    }

    /**
     * The three child views are bound in initView; every property setter reaches them through
     * decideNextStepEnable, so no setter may run before inflation.
     */
    private lateinit var etValue: EditText

    private lateinit var ivMinus: ImageView

    private lateinit var ivAdd: ImageView

    // <editor-fold defaultstate="collapsed" desc="属性设置区">

    // 步长
    var step = DEFAULT_STEP
        set(value) {
            // Changing the step never moves the value; it only changes whether one more step in
            // either direction stays in range.
            field = value
            decideNextStepEnable()
        }

    // 最大值
    var maxValue = DEFAULT_MAX_VALUE
        set(value) {
            field = value
            // 假如新的最大值vs当前值，不符合规定，则重新设定当前值
            if (!verifyValue(this.value)) {
                // Example: value 10 in 1..999 with maxValue set to 5 fails the check, so value
                // becomes 5; if the new maximum is below minValue, the value setter rejects it and
                // the old value stays.
                this.value = field
            }
            decideNextStepEnable()
        }

    // 最小值
    var minValue = DEFAULT_MIN_VALUE
        set(value) {
            field = value
            // 假如新的最小值vs当前值，不符合规定，则重新设定值为最小值
            if (!verifyValue(this.value)) {
                // Example: value 1 with minValue raised to 3 becomes 3.
                this.value = field
            }
            decideNextStepEnable()
        }

    // 值
    var value = DEFAULT_VALUE
        set(value) {
            // 原值与新值相同，不处理
            if (field == value) {
                // This early return also ends the pass through the text watcher that
                // refreshShowValue's setText starts with the same number.
                return
            }
            // 新值不在区间内，保留原值
            if (verifyValue(value)) {
                field = value
            }
            // Runs even when the new value was rejected, so the field is rewritten with the value
            // that was kept.
            refreshShowValue()
            decideNextStepEnable()
        }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="方法设置区">

    // 视图enable控制
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The field and both buttons follow this view's own enabled state.
        decideNextStepEnable()
    }

    // 批量设置属性
    fun setAll(value: Int, step: Int, minValue: Int, maxValue: Int) {
        // The bounds are set before the value so the value is checked against the new range: value
        // 1 in 1..999 with setAll(50, 1, 100, 200) rises to 100 when minValue changes, and 50 then
        // fails, leaving 100.
        this.step = step
        this.minValue = minValue
        this.maxValue = maxValue
        if (verifyValue(value)) {
            this.value = value
        }
        decideNextStepEnable()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期区">

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    // 初始化总入口
    private fun init(context: Context, attrs: AttributeSet?) {
        // initView comes first because the setters called by initAttr use the child views;
        // refreshShowValue then shows the value even when no setter ran.
        initView(context)
        initAttr(context, attrs)
        initEvent()
        refreshShowValue()
        decideNextStepEnable()
    }

    // 初始化视图层次
    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_step, this, true)
        ivMinus = findViewById(R.id.ivMinus)
        ivAdd = findViewById(R.id.ivAdd)
        etValue = findViewById(R.id.etValue)
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var newValue = 1
                // Blank text or a lone 0 is read as 1, which is dropped if 1 is below minValue;
                // the listener fires whenever the text holds an in-range number, including text
                // written by refreshShowValue.
                if (s.isNullOrBlank() || s.toString() == "0") {
                    newValue = 1
                } else {
                    newValue = Integer.parseInt(s.toString())
                }
                if (verifyValue(newValue)) {
                    value = newValue
                    onValueChangedListener?.onValueChanged(this@StepView, value)
                }
            }

        })
        // Runs on both gaining and losing focus; an empty or 0 field is replaced with minValue,
        // and that setText also passes through the text watcher above.
        etValue.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            val editable = etValue.text
            if (editable.isNullOrBlank() || editable.toString() == "0") {
                etValue.setText(minValue.toString())
                if (verifyValue(minValue)) {
                    value = minValue
                    onValueChangedListener?.onValueChanged(this@StepView, value)
                }
            }
        }
    }

    // 初始化属性，属性步长、最大值、最小值默认和逻辑默认值一致，值的默认值，和当前有效值一致
    @SuppressLint("Recycle")
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.StepView
            )
            // Attributes go through the setters in the order step, minimum, maximum, value, so the
            // value attribute is checked against the XML bounds and ignored if out of range.
            if (typedArray.hasValue(R.styleable.StepView_step)) {
                step = typedArray.getInt(R.styleable.StepView_step, step)
            }
            if (typedArray.hasValue(R.styleable.StepView_minValue)) {
                minValue = typedArray.getInt(R.styleable.StepView_minValue, minValue)
            }
            if (typedArray.hasValue(R.styleable.StepView_maxValue)) {
                maxValue = typedArray.getInt(R.styleable.StepView_maxValue, maxValue)
            }
            if (typedArray.hasValue(R.styleable.StepView_value)) {
                val otherValue = typedArray.getInt(R.styleable.StepView_value, value)
                if (verifyValue(otherValue)) {
                    value = otherValue
                }
            }
            typedArray.recycle()
        }
    }

    // 初始化事件
    private fun initEvent() {
        ivMinus.setOnClickListener {
            subtractStep()
        }

        ivAdd.setOnClickListener {
            // A click whose result would leave the range does nothing, though decideNextStepEnable
            // normally disables the button before that can happen.
            val candidate = value + step
            if (verifyValue(candidate)) {
                value = candidate
                onValueChangedListener?.onValueChanged(this, value)
            }
        }
    }

    /**
     * @description 步长减1，即按了一次减
     */
    fun subtractStep() {
        // Example: value 5, step 2 and min 1 give 3; from 2 the candidate 0 is rejected and
        // nothing is reported.
        val candidate = value - step
        if (verifyValue(candidate)) {
            value = candidate
            onValueChangedListener?.onValueChanged(this, value)
        }
    }

    // 界面部分，展示逻辑上当前数量
    private fun refreshShowValue() {
        etValue.setText(value.toString())
        // Keeps the cursor at the end of the new text.
        etValue.setSelection(etValue.text.length)
    }

    // 校验值，验证是否在最小值与最大值之间
    private fun verifyValue(candidate: Int): Boolean {
        // Both bounds are inclusive; if minValue is above maxValue, no candidate passes.
        if (candidate < minValue || candidate > maxValue) {
            return false
        }
        return true
    }

    // 控制当前按钮是否可用，及当前视图是否可用
    private fun decideNextStepEnable() {
        etValue.isEnabled = isEnabled
        if (isEnabled) {
            ivMinus.visible()
            ivAdd.visible()
            // Each button is enabled only while one more step stays in range. For example, value
            // 999 with max 999 disables add.
            ivMinus.isEnabled = (value - step) >= minValue
            ivAdd.isEnabled = (value + step) <= maxValue
        } else {
            // When the view is disabled, both buttons are hidden with inVisible and disabled, and
            // the line above has already disabled the field.
            ivMinus.inVisible()
            ivAdd.inVisible()
            ivMinus.isEnabled = false
            ivAdd.isEnabled = false
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="外部回调区">

    var onValueChangedListener: OnValueChangedListener? = null

    interface OnValueChangedListener {
        fun onValueChanged(stepView: StepView, value: Int)
    }

    // </editor-fold>

}

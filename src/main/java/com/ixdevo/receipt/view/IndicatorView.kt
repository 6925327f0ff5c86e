/*
 * Draws a row of dot indicators for a ViewPager2: the dot at selectedIndex uses the selected
 * drawable and the others use the unselected one, with space pixels between dots. initAttr sets
 * the drawables, spacing, index and count from defaults or XML attributes, and the public setters
 * change them later. bind registers a page callback that updates selectedIndex on each page
 * change, which redraws the row. The view keeps the pager and callback so it can unregister on
 * detach, then register again and resync the index on attach. The measured size comes only from
 * intrinsic drawable sizes, count and space.
 */
package com.ixdevo.receipt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.receipt.R

/**
 * 指示器
 */
class IndicatorView : View {
    /**
     * Every constructor runs initAttr, which assigns the lateinit drawables and reads any XML
     * attributes.
     */
    constructor(context: Context) : super(context) {
        initAttr(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttr(context, attrs);
    }

    private var _selectedIndex: Int = 0
    private var _count: Int = 3
    private var _space: Float = 0f
    /**
     * Both drawables are drawn at their own bounds, which initAttr sets to start at 0,0; onDraw
     * moves the canvas instead of the bounds.
     */
    private lateinit var _unselectedIndicate: Drawable
    private lateinit var _selectedIndicate: Drawable
    private var boundPager: ViewPager2? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    var selectedIndicate: Drawable
        get() {
            AppMethodBeat.i(47081)
            val drawable = _selectedIndicate
            AppMethodBeat.o(47081)
            return drawable
        }
        set(value) {
            AppMethodBeat.i(47083)
            _selectedIndicate = value
            // Width depends on the drawable's intrinsic width, so a new drawable needs a fresh
            // measure. The value is stored as given, without the setBounds call that initAttr
            // makes.
            requestLayout()
            AppMethodBeat.o(47083)
        }

    var unselectedIndicate: Drawable
        get() {
            AppMethodBeat.i(47084)
            val drawable = _unselectedIndicate
            AppMethodBeat.o(47084)
            return drawable
        }
        set(value) {
            AppMethodBeat.i(47086)
            _unselectedIndicate = value
            requestLayout()
            AppMethodBeat.o(47086)
        }
    var space: Float
        get() = _space
        set(value) {
            AppMethodBeat.i(47089)
            _space = value
            requestLayout()
            AppMethodBeat.o(47089)
        }


    var selectedIndex: Int
        get() = _selectedIndex
        set(value) {
            AppMethodBeat.i(47092)
            _selectedIndex = value
            // A new index leaves the size unchanged, so a redraw is enough.
            invalidate()
            AppMethodBeat.o(47092)
        }

    var count: Int
        get() = _count
        set(value) {
            AppMethodBeat.i(47093)
            _count = value
            requestLayout()
            AppMethodBeat.o(47093)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(47106)
        // The selected width counts once, whichever dot is selected. Example: 8px dots, space 8
        // and count 3 give 8 + (8 + 8) * 2 = 40px. The parent's measure specs are not read.
        val width =
            _selectedIndicate.intrinsicWidth + (_unselectedIndicate.intrinsicWidth + _space.toInt()) * (_count - 1)
        val height = _selectedIndicate.intrinsicHeight
        val unHeight = _unselectedIndicate.intrinsicHeight
        // Height is the taller of the two drawables.
        setMeasuredDimension(width, kotlin.math.max(height, unHeight))
        AppMethodBeat.o(47106)
    }

    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(47111)
        for (i in 0 until _count) {
            // An index outside 0 until count matches no dot, so every dot is then drawn
            // unselected.
            val drawable = when (i) {
                _selectedIndex -> _selectedIndicate
                else -> _unselectedIndicate
            }
            val width = drawable.intrinsicWidth
            drawable.draw(canvas)
            if (i != _count) {
                // Translations add up across iterations, so dot i starts after the widths of all
                // earlier dots plus i spaces.
                canvas.translate(width.plus(_space), 0f)
            }
        }
        AppMethodBeat.o(47111)
    }

    fun bind(viewPager: ViewPager2, count: Int) {
        AppMethodBeat.i(47115)
        // Fields are written directly rather than through the setters; the single requestLayout at
        // the end covers both changes.
        this._count = count
        this._selectedIndex = viewPager.currentItem
        // Drops the callback from any earlier bind, so the view never listens to two pagers and
        // never gets each page event twice.
        pageCallback?.let { boundPager?.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                AppMethodBeat.i(47070)
                this@IndicatorView.selectedIndex = position
                AppMethodBeat.o(47070)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        viewPager.registerOnPageChangeCallback(callback)
        boundPager = viewPager
        pageCallback = callback
        requestLayout()
        AppMethodBeat.o(47115)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val pager = boundPager ?: return
        val callback = pageCallback ?: return
        // Unregistering first keeps a single registration when bind ran before attach. The index
        // is read again because the page may have changed while detached.
        pager.unregisterOnPageChangeCallback(callback)
        pager.registerOnPageChangeCallback(callback)
        _selectedIndex = pager.currentItem
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Only unregisters; boundPager and pageCallback are kept so onAttachedToWindow can restore
        // the listener.
        pageCallback?.let { boundPager?.unregisterOnPageChangeCallback(it) }
        super.onDetachedFromWindow()
    }


    private fun initAttr(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(47123)
        // Built-in dots load first as defaults; XML values below replace them only when the
        // attribute is present.
        AppCompatResources.getDrawable(context, R.drawable.shape_dot_red_8)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            _selectedIndicate = this
        }

        AppCompatResources.getDrawable(context, R.drawable.shape_dot_33white_8)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            _unselectedIndicate = this
        }
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
            typedArray.apply {
                if (hasValue(R.styleable.IndicatorView_selectedIndicate)) {
                    getDrawable(R.styleable.IndicatorView_selectedIndicate)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        _selectedIndicate = this
                    }
                }
                if (hasValue(R.styleable.IndicatorView_unselectedIndicate)) {
                    getDrawable(R.styleable.IndicatorView_unselectedIndicate)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        _unselectedIndicate = this
                    }
                }
                // Missing attributes fall back to 8dp spacing, index 0 and count 3.
                _space = getDimension(R.styleable.IndicatorView_space, SizeUtils.dp2px(8f).toFloat())
                _selectedIndex = getInt(R.styleable.IndicatorView_selectedIndex, 0)
                _count = getInt(R.styleable.IndicatorView_count, 3)
            }
            // The TypedArray is recycled only after all attributes are read.
            typedArray.recycle()
        }
        AppMethodBeat.o(47123)
    }
}

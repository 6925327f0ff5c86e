/*
 * Concrete binding for the cash keypad. It takes the views found in the inflated layout, attaches
 * a click callback to each digit, dot, clear and delete key, and turns every click into a call on
 * the current Calculator. Clicks are routed through numbered OnClickListener objects, which call
 * back into _internalCallbackOnClick with their number; the switch there picks the key character
 * or a reset. A dirty-flag word guarded by synchronized(this) records what must be rebound, and
 * executeBindings attaches the listeners only when the initial-bind flag is set. Replacing the
 * Calculator does not reattach anything, because each click reads mCalculator at the moment it
 * happens.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener can report its
 * clicks back here by source id.
 */
public class FragmentCashBindingImpl extends FragmentCashBinding implements com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no click binding to their slot in the bindings array. Slots
     * 14 to 23 follow the fourteen slots 0 to 13 used by the root and the clickable views, which
     * gives the 24 passed to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket this block, as they bracket many methods
        // here, as trace entry and exit markers. They do not affect binding.
        AppMethodBeat.i(6466);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.switch_check, 16);
        sViewsWithIds.put(R.id.tvAmountTitle, 17);
        sViewsWithIds.put(R.id.vg_amount, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.grid_layout, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
        sViewsWithIds.put(R.id.btn_double_zero, 22);
        sViewsWithIds.put(R.id.tvWhite, 23);
        AppMethodBeat.o(6466);
    }
    /**
     * Root RelativeLayout from slot 0. It is used only to clear its tag in the constructor.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mCallbackN forwards clicks with source id N, and N equals the bindings slot of the view
     * it is attached to. For example, mCallback1 goes on btnSeven, which comes from slot 1.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback11;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback12;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry for an inflated root: mapBindings walks the tree and fills a 24-slot array, and
     * the private constructor then unpacks that array.
     */
    public FragmentCashBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6358);
        AppMethodBeat.o(6358);
    }
    /**
     * The bindings array must have the slot layout mapBindings produced from sViewsWithIds;
     * otherwise the casts below throw ClassCastException.
     */
    private FragmentCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, with 0 meaning no observed
        // fields. btnConfirm (slot 21) and btnDoubleZero (slot 22) come from the id map and get no
        // listener in this class.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            );
        AppMethodBeat.i(6368);
        // Marks every flag dirty while the views are set up. invalidateAll at the end replaces
        // this with the initial-bind flag alone.
        this.mDirtyFlags = -1L;
        // Clears the tags of the views in slots 0 to 13. The views found by id through
        // sViewsWithIds are left as they are.
        this.btnClear.setTag(null);
        this.btnDot.setTag(null);
        this.btnEight.setTag(null);
        this.btnFive.setTag(null);
        this.btnFour.setTag(null);
        this.btnNine.setTag(null);
        this.btnOne.setTag(null);
        this.btnSeven.setTag(null);
        this.btnSix.setTag(null);
        this.btnThree.setTag(null);
        this.btnTwo.setTag(null);
        this.btnZero.setTag(null);
        this.ibDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixdevo.unionpayment.merchant.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the rebind it schedules attaches them
        // in executeBindings.
        invalidateAll();
        AppMethodBeat.o(6368);
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending calculator flag 0x1 is dropped. Nothing
     * is lost by this, since executeBindings never reads 0x1.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6408);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(6408);
    }

    /**
     * True while any flag bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the calculator variable, is accepted. Any other id returns false and changes
     * nothing. A value for id 2 that is not a Calculator throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        AppMethodBeat.i(6410);
        boolean variableSet = true;
        // 2: id of the calculator variable
        if (2 == variableId) {
            setCalculator((com.ixdevo.util.Calculator) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(6410);
            return variableSet;
    }

    /**
     * Stores the value, sets flag 0x1, notifies observers of property 2 and schedules a rebind.
     * That rebind attaches nothing new, since only flag 0x2 drives executeBindings; clicks pick up
     * the new Calculator by reading the field directly.
     */
    @Override
    public void setCalculator(@androidx.annotation.Nullable com.ixdevo.util.Calculator Calculator) {
        AppMethodBeat.i(6412);
        this.mCalculator = Calculator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        AppMethodBeat.o(6412);
    }

    /**
     * The binding observes no fields (the constructor passes a count of 0), so nothing ever
     * triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(6444);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-bind flag attaches listeners. A pass triggered by setCalculator alone
        // (flags 0x1) does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClear.setOnClickListener(mCallback8);
            this.btnDot.setOnClickListener(mCallback13);
            this.btnEight.setOnClickListener(mCallback2);
            this.btnFive.setOnClickListener(mCallback6);
            this.btnFour.setOnClickListener(mCallback5);
            this.btnNine.setOnClickListener(mCallback3);
            this.btnOne.setOnClickListener(mCallback9);
            this.btnSeven.setOnClickListener(mCallback1);
            this.btnSix.setOnClickListener(mCallback7);
            this.btnThree.setOnClickListener(mCallback11);
            this.btnTwo.setOnClickListener(mCallback10);
            this.btnZero.setOnClickListener(mCallback12);
            this.ibDelete.setOnClickListener(mCallback4);
        }
        AppMethodBeat.o(6444);
    }
    /**
     * Receives the source id of the OnClickListener that fired. For example, a tap on btnFive
     * fires mCallback6, reaches case 6 and sends '5' to the Calculator.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AppMethodBeat.i(6462);
        // Source ids run 7, 8, 9, delete, 4, 5, 6, clear, 1, 2, 3, 0, dot for ids 1 to 13, not in
        // order of digit value.
        switch(sourceId) {
            // Source 13 is btnDot and sends '.'.
            case 13: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                // Reading mCalculator once into a local means that a setCalculator call on another
                // thread, between the check and the call, cannot swap in null. With no Calculator
                // the click is ignored.
                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('.');
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('3');
                }
                break;
            }
            // Source 8 is btnClear; it calls reset instead of sending a key character.
            case 8: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.reset();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('5');
                }
                break;
            }
            // Source 4 is the delete key ibDelete, which sends the character 'b' to onKeyEvent.
            case 4: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('b');
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('8');
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('0');
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('2');
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('1');
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('6');
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('4');
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('9');
                }
                break;
            }
            // Source 1 is btnSeven and sends '7'.
            case 1: {
                // localize variables for thread safety
                // calculator != null
                boolean calculatorJavaLangObjectNull = false;
                // calculator
                com.ixdevo.util.Calculator calculator = mCalculator;



                calculatorJavaLangObjectNull = (calculator) != (null);
                if (calculatorJavaLangObjectNull) {



                    calculator.onKeyEvent('7');
                }
                break;
            }
        }
        AppMethodBeat.o(6462);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calculator
        flag 1 (0x2L): null
    flag mapping end*/
}

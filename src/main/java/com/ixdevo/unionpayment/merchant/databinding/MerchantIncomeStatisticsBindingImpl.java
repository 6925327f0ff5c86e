/*
 * Binds the income statistics layout's views to the fields of its abstract parent and holds one
 * IncomeBean.Data variable. The static id map places fifteen views at binding-array slots 1 to 15,
 * and slot 0 is the swipe-refresh root. The variable can be set through setVariable with id 4 or
 * through setIncomeBean, but executeBindings writes nothing to any view and only clears the dirty
 * flag. Construction maps the views, hands them to the parent constructor, and then calls
 * invalidateAll, which marks the binding dirty and schedules a rebind. The AppMethodBeat.i and
 * AppMethodBeat.o calls record method entry and exit for tracing, and each pair shares one id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.IncomeBean;

// 收益统计页
@SuppressWarnings("unchecked")
public class MerchantIncomeStatisticsBindingImpl extends MerchantIncomeStatisticsBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5943);
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The root is not
        // listed because it always occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleWrapper, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ques, 3);
        sViewsWithIds.put(R.id.selectGroup, 4);
        sViewsWithIds.put(R.id.selectTrade, 5);
        sViewsWithIds.put(R.id.selectCustomer, 6);
        sViewsWithIds.put(R.id.chip_group, 7);
        sViewsWithIds.put(R.id.chip1, 8);
        sViewsWithIds.put(R.id.chip2, 9);
        sViewsWithIds.put(R.id.chip3, 10);
        sViewsWithIds.put(R.id.chip4, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.preDate, 13);
        sViewsWithIds.put(R.id.nextDate, 14);
        sViewsWithIds.put(R.id.webChart, 15);
        AppMethodBeat.o(5943);
    }

    public MerchantIncomeStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots: slot 0 for the root plus the 15 mapped ids. Adding an id to the map
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5937);
        AppMethodBeat.o(5937);
    }
    private MerchantIncomeStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first RadioButton passed is bindings[8], which is chip1. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.ixdevo.unionpayment.merchant.web.webview.NestedSwipeRefreshWeb) bindings[15]
            );
        AppMethodBeat.i(5939);
        // Sets every bit first; invalidateAll then narrows the flags to a single pending bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that data binding placed on the root view while mapping it.
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5939);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5940);
        synchronized(this) {
                // Any non-zero value counts as pending, because hasPendingBindings only tests for
                // non-zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings. Calling it during construction makes the first frame run one
        // binding pass.
        requestRebind();
        AppMethodBeat.o(5940);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(5941);
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout. Passing an object that is not IncomeBean.Data throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setIncomeBean((IncomeBean.Data) variable);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(5941);
            return variableSet;
        }
        AppMethodBeat.o(5941);
        return variableSet;

    }

    @Override
    public void setIncomeBean(@Nullable IncomeBean.Data incomeBean) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view changes
        // as a result.
        this.mIncomeBean = incomeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}

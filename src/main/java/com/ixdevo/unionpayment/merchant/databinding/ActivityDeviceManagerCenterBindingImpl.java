/*
 * Concrete data binding for the device management center layout. It resolves the layout's views
 * once and hands them to the abstract parent, but it has no variables or observable fields, so its
 * binding pass only clears a dirty flag. Class loading fills a table mapping each view id to a
 * slot in the array that mapBindings returns. The public constructor builds that array, and the
 * private one casts each slot into the parent's fields, tags the root and schedules a first
 * rebind. Paired AppMethodBeat.i and AppMethodBeat.o calls sharing one number bracket method
 * bodies for the Matrix tracing library.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

/**
 * 设备管理中心
 */
public class ActivityDeviceManagerCenterBindingImpl extends ActivityDeviceManagerCenterBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {        AppMethodBeat.i(5879);

		// The layout has no include tags with their own bindings, so mapBindings receives null for
		// includes.
		sIncludes = null;
		// Maps each view id to its index in the bindings array. Index 0 is reserved for the root
		// LinearLayout, which is why numbering starts at 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tool_bar, 1);
		sViewsWithIds.put(R.id.layoutTitleWrapper, 2);
		sViewsWithIds.put(R.id.tvCategory, 3);
		sViewsWithIds.put(R.id.deviceGroup, 4);
		sViewsWithIds.put(R.id.tvQrcodeCard, 5);
		sViewsWithIds.put(R.id.tvCloudSound, 6);
		sViewsWithIds.put(R.id.tvCashDevice, 7);
		sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
		sViewsWithIds.put(R.id.recycler_view, 9);
		sViewsWithIds.put(R.id.lnEmptyContent, 10);
		sViewsWithIds.put(R.id.toScanBind, 11);
        AppMethodBeat.o(5879);
    }
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityDeviceManagerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the array size: the root at index 0 plus the eleven ids registered at 1 through
		// 11. A new id registered with a higher slot needs this count raised, or the slot falls
		// outside the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5824);
        AppMethodBeat.o(5824);
    }
	private ActivityDeviceManagerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the slot chosen in sViewsWithIds. For example, slot 4 is
		// R.id.deviceGroup, so it becomes the RadioGroup argument, and slot 1 is R.id.tool_bar for
		// the CustomTitleView.
		super(bindingComponent, root, 0
			, (RadioGroup) bindings[4]
			, (FrameLayout) bindings[2]
			, (LinearLayout) bindings[10]
			, (RecyclerView) bindings[9]
			, (SwipeRefreshLayout) bindings[8]
			, (TextView) bindings[11]
			, (CustomTitleView) bindings[1]
			, (RadioButton) bindings[7]
			, (TextView) bindings[3]
			, (RadioButton) bindings[6]
			, (RadioButton) bindings[5]
			);
        AppMethodBeat.i(5829);
        // invalidateAll below overwrites this with 1. Either nonzero value makes
        // hasPendingBindings report true until executeBindings runs.
        this.mDirtyFlags = -1L;
		this.mboundView0 = (LinearLayout) bindings[0];
		// Removes the marker tag the data-binding layout processing left on the root. setRootTag
		// then links the root view to this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
        AppMethodBeat.o(5829);
    }

	@Override
	public void invalidateAll() {
        AppMethodBeat.i(5835);
		synchronized(this) {
				// A single bit standing for everything. requestRebind schedules executeBindings
				// for later rather than running it at once.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
        AppMethodBeat.o(5835);
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads under the same lock that invalidateAll and executeBindings use to write, so a
			// flag set on another thread is seen.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no expressions to evaluate, so the pass only resets the flags that
			// invalidateAll set.
			mDirtyFlags = 0;
		}
	}
	/**
	 * Pending-work bits, guarded by synchronized(this) in invalidateAll, hasPendingBindings and
	 * executeBindings.
	 */
	private  long mDirtyFlags;
}

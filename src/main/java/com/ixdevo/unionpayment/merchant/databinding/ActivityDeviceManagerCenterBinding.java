/*
 * Declares the typed view holder for the device management center layout: eleven non-null view
 * references plus static factories that inflate that layout or attach to an already inflated one
 * through the data-binding runtime. The shown Impl subclass resolves the views and passes them
 * into the protected constructor. The overloads without a component argument forward to the ones
 * that take DataBindingUtil.getDefaultComponent(). Both paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_device_manager_center, and the result is cast to this type.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

/**
 * 设备管理中心
 */
public abstract class ActivityDeviceManagerCenterBinding extends ViewDataBinding {
	@NonNull
	public final RadioGroup deviceGroup;
	@NonNull
	public final FrameLayout layoutTitleWrapper;
	@NonNull
	public final LinearLayout lnEmptyContent;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;
	@NonNull
	public final TextView toScanBind;
	@NonNull
	public final CustomTitleView toolBar;
	@NonNull
	public final RadioButton tvCashDevice;
	@NonNull
	public final TextView tvCategory;
	@NonNull
	public final RadioButton tvCloudSound;
	@NonNull
	public final RadioButton tvQrcodeCard;

	/**
	 * Stores the view references a subclass has already resolved. localFieldCount is forwarded to
	 * ViewDataBinding as the number of observable fields the binding tracks, and the shown
	 * subclass passes 0.
	 */
	protected ActivityDeviceManagerCenterBinding(Object bindingComponent, View root, int localFieldCount,
			RadioGroup deviceGroup, FrameLayout layoutTitleWrapper, LinearLayout lnEmptyContent,
			RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView toScanBind,
			CustomTitleView toolBar, RadioButton tvCashDevice, TextView tvCategory, RadioButton tvCloudSound,
			RadioButton tvQrcodeCard) {
		super(bindingComponent, root, localFieldCount);
		this.deviceGroup = deviceGroup;
		this.layoutTitleWrapper = layoutTitleWrapper;
		this.lnEmptyContent = lnEmptyContent;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toScanBind = toScanBind;
		this.toolBar = toolBar;
		this.tvCashDevice = tvCashDevice;
		this.tvCategory = tvCategory;
		this.tvCloudSound = tvCloudSound;
		this.tvQrcodeCard = tvQrcodeCard;
	}

	@NonNull
	public static ActivityDeviceManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the app-wide default component held by DataBindingUtil, so callers that never
		// configured one still get a consistent binding.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityDeviceManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root. The cast holds because
		// the runtime creates the binding class registered for this layout id.
		return (ActivityDeviceManagerCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_manager_center, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityDeviceManagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the caller must add getRoot() to a container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityDeviceManagerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attach false, the layout root's layout params are not resolved
		// against any parent.
		return (ActivityDeviceManagerCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_manager_center, null, false, component);
	}

	public static ActivityDeviceManagerCenterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityDeviceManagerCenterBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view that is the root of activity_device_manager_center inflated elsewhere,
		// for example by setContentView.
		return (ActivityDeviceManagerCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_device_manager_center);
	}
}

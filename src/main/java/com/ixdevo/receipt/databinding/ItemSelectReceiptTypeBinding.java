/*
 * Data binding for item_select_receipt_type. It exposes an arrow image, a type image, a title text
 * and a subtitle text, plus three bindable values: an icon drawable, a title and a subtitle.
 * Getters read the protected fields directly, while the setters are abstract and left to the
 * concrete subclass for the layout. Instances are made through inflate or bind, which pass the
 * layout id and DataBindingUtil's default component to ViewDataBinding.
 */
package com.ixdevo.receipt.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ItemSelectReceiptTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Only the views are taken here; the three bindable values are supplied later through the
   * setters.
   */
  protected ItemSelectReceiptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivType, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivType = ivType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the icon and marking it for rebinding is up to the concrete binding;
   * getIcon below only returns mIcon.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Same contract as setIcon, for the title string; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setIcon, for the subtitle string; null is accepted.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemSelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so application-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectReceiptTypeBinding>inflateInternal(inflater, R.layout.item_select_receipt_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectReceiptTypeBinding>inflateInternal(inflater, R.layout.item_select_receipt_type, null, false, component);
  }

  public static ItemSelectReceiptTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectReceiptTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select_receipt_type layout; the result is cast to this
    // type.
    return (ItemSelectReceiptTypeBinding)bind(component, view, R.layout.item_select_receipt_type);
  }
}

/*
 * Gives typed, non-null references to the views of the fragment_store layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds every required child by id, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor, which just stores the references. If any
 * child is absent, bind throws rather than return a partly filled object. Each public method
 * brackets its body with AppMethodBeat.i and AppMethodBeat.o calls carrying the same number, and
 * every exit path, including the throw, reaches the matching o call first.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.module.di.ProviderView;
import com.ixdevo.module.leloan.wiget.BannerWebView;
import com.ixdevo.unionpayment.merchant.R;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to FrameLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the very same FrameLayout object as rootView, because bind passes the one root view for
   * both constructor arguments.
   */
  @NonNull
  public final FrameLayout FrameHomeView;

  @NonNull
  public final FragmentContainerView banner;

  @NonNull
  public final BannerWebView bannerWebView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBankSubsidy;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  /**
   * A binding for an included layout rather than a plain view; bind creates it from the include's
   * root view, so that binding's own child lookups run at the same time and can fail there too.
   */
  @NonNull
  public final LayoutHomeCollectionRecordBinding layoutCollectionRecord;

  @NonNull
  public final FrameLayout layoutNotification;

  /**
   * Likewise an included-layout binding, built in bind from the view found under the
   * layoutStatistics id.
   */
  @NonNull
  public final LayoutHomeStatisticsBinding layoutStatistics;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final NestedScrollView ntScrollView;

  /**
   * Found under R.id.receipt_view, so the id to edit in the layout does not match this field's
   * spelling.
   */
  @NonNull
  public final ProviderView receiptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewSmile;

  /**
   * Only stores the arguments; all lookups and null checks happen in bind before this runs, which
   * is why every parameter can be marked non-null.
   */
  private FragmentStoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout FrameHomeView,
      @NonNull FragmentContainerView banner, @NonNull BannerWebView bannerWebView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBankSubsidy,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMore,
      @NonNull LayoutHomeCollectionRecordBinding layoutCollectionRecord,
      @NonNull FrameLayout layoutNotification, @NonNull LayoutHomeStatisticsBinding layoutStatistics,
      @NonNull ConstraintLayout layoutTopBar, @NonNull NestedScrollView ntScrollView,
      @NonNull ProviderView receiptView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvBadge,
      @NonNull TextView tvDate, @NonNull TextView tvStoreName, @NonNull View viewSmile) {
    this.rootView = rootView;
    this.FrameHomeView = FrameHomeView;
    this.banner = banner;
    this.bannerWebView = bannerWebView;
    this.container = container;
    this.ivBankSubsidy = ivBankSubsidy;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.layoutCollectionRecord = layoutCollectionRecord;
    this.layoutNotification = layoutNotification;
    this.layoutStatistics = layoutStatistics;
    this.layoutTopBar = layoutTopBar;
    this.ntScrollView = ntScrollView;
    this.receiptView = receiptView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvBadge = tvBadge;
    this.tvDate = tvDate;
    this.tvStoreName = tvStoreName;
    this.viewSmile = viewSmile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    AppMethodBeat.i(6611);
    FrameLayout root = rootView;
    AppMethodBeat.o(6611);
    return root;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6597);
    // A null parent with false leaves the root unattached and without parent layout params, for
    // callers that add it to a container themselves.
    FragmentStoreBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6597);
    return binding;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6598);
    // The parent is still passed so its layout params apply to the root, but attaching is always
    // left to the addView call below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so a missing child surfaces as the exception from bind
    // even when the view was already added to the parent.
    FragmentStoreBinding binding = bind(root);
    AppMethodBeat.o(6598);
    return binding;
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6610);
    // Holds the id of the lookup in progress so that, after a break out of the block, the error
    // message can name the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, so the success return only
    // runs when every lookup found a view.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView's children and returns null when no view has the
      // id, which the check below turns into the error path.
      FragmentContainerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerWebView;
      BannerWebView bannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (bannerWebView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBankSubsidy;
      ImageView ivBankSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSubsidy == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutCollectionRecord;
      // Looked up as a plain View because the include's root is handed to
      // LayoutHomeCollectionRecordBinding.bind, which does its own lookups.
      View layoutCollectionRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionRecord == null) {
        break missingId;
      }
      LayoutHomeCollectionRecordBinding binding_layoutCollectionRecord = LayoutHomeCollectionRecordBinding.bind(layoutCollectionRecord);

      id = R.id.layoutNotification;
      FrameLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutStatistics;
      View layoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistics == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so a failure inside the included layout's binding
      // comes from that class rather than from this method's message.
      LayoutHomeStatisticsBinding binding_layoutStatistics = LayoutHomeStatisticsBinding.bind(layoutStatistics);

      id = R.id.layoutTopBar;
      ConstraintLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.ntScrollView;
      NestedScrollView ntScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ntScrollView == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      ProviderView receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.viewSmile;
      View viewSmile = ViewBindings.findChildViewById(rootView, id);
      if (viewSmile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; the same object then
      // fills both the rootView and FrameHomeView slots.
      FrameLayout rootView_ = (FrameLayout) rootView;
      FragmentStoreBinding binding =
          new FragmentStoreBinding((FrameLayout) rootView, rootView_, banner, bannerWebView, container, ivBankSubsidy, ivMessage, ivMore, binding_layoutCollectionRecord, layoutNotification, binding_layoutStatistics, layoutTopBar, ntScrollView, receiptView, recyclerView, swipeRefresh, tvBadge, tvDate, tvStoreName, viewSmile);
      AppMethodBeat.o(6610);
      return binding;
    }
    // getResourceName gives the full name in package:type/entry form; for example, if tvDate was
    // absent, id still equals R.id.tvDate and the message ends with its id/tvDate name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Closes the trace pair before throwing so the i call at the top is matched on this path too.
    AppMethodBeat.o(6610);
    throw exception;
  }
}

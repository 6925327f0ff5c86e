/*
 * Holds direct references to the views of the activity_bank_subsidy layout, so an activity can
 * reach them without repeated lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by id under the root and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing id. The root must be a LinearLayout, and it is
 * exposed both through getRoot and as llRoot. Each public method opens and closes an AppMethodBeat
 * trace bracket with one shared number, and it closes that bracket on every exit path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityBankSubsidyBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankSubsidyLabel;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * Not found by a child lookup: bind sets this by casting the root, so it is always the same view
   * as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvActMoney;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvCountMoney;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftUnit;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLable;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityBankSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankSubsidyLabel, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout leftContainer, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rightContainer,
      @NonNull CustomTitleView toolBar, @NonNull TextView tvActMoney, @NonNull TextView tvActTime,
      @NonNull TextView tvCountMoney, @NonNull TextView tvLeftDesc, @NonNull TextView tvLeftUnit,
      @NonNull TextView tvRemainMoney, @NonNull TextView tvRightDesc, @NonNull TextView tvRightUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLable) {
    this.rootView = rootView;
    this.bankSubsidyLabel = bankSubsidyLabel;
    this.clNormal = clNormal;
    this.leftContainer = leftContainer;
    this.llContent = llContent;
    this.llNormal = llNormal;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.rightContainer = rightContainer;
    this.toolBar = toolBar;
    this.tvActMoney = tvActMoney;
    this.tvActTime = tvActTime;
    this.tvCountMoney = tvCountMoney;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftUnit = tvLeftUnit;
    this.tvRemainMoney = tvRemainMoney;
    this.tvRightDesc = tvRightDesc;
    this.tvRightUnit = tvRightUnit;
    this.tvTitle = tvTitle;
    this.tvTitleLable = tvTitleLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5635);
    // Read into a local so that the trace exit call can run between reading the field and
    // returning.
    LinearLayout linearLayout = rootView;
    AppMethodBeat.o(5635);
    return linearLayout;
  }

  @NonNull
  public static ActivityBankSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5632);
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    ActivityBankSubsidyBinding activityBankSubsidyBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5632);
    return activityBankSubsidyBinding;
  }

  @NonNull
  public static ActivityBankSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5633);
    // Inflates with attach set to false even when attaching, so the parent supplies only layout
    // params. Attaching happens next through addView, and bind then works on the layout root
    // itself. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityBankSubsidyBinding activityBankSubsidyBinding = bind(root);
    AppMethodBeat.o(5633);
    return activityBankSubsidyBinding;
  }

  /**
   * Returns a holder whose fields are all non-null, or throws a NullPointerException naming the
   * first required child id that is absent.
   */
  @NonNull
  public static ActivityBankSubsidyBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5634);
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if clNormal is missing, the block exits with id equal
    // to R.id.clNormal.
    missingId: {
      id = R.id.bankSubsidyLabel;
      // findChildViewById searches the descendants of rootView by id. Because the lookups run in
      // this fixed order, only the first missing view is reported.
      TextView bankSubsidyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankSubsidyLabel == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a LinearLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomTitleView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvActMoney;
      TextView tvActMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActMoney == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvCountMoney;
      TextView tvCountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMoney == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_unit;
      TextView tvLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnit == null) {
        break missingId;
      }

      id = R.id.tvRemainMoney;
      TextView tvRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainMoney == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_unit;
      TextView tvRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLable;
      TextView tvTitleLable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as llRoot.
      ActivityBankSubsidyBinding activityBankSubsidyBinding = new ActivityBankSubsidyBinding(
          (LinearLayout) rootView, bankSubsidyLabel, clNormal, leftContainer, llContent, llNormal,
          llRoot, recyclerView, rightContainer, toolBar, tvActMoney, tvActTime, tvCountMoney,
          tvLeftDesc, tvLeftUnit, tvRemainMoney, tvRightDesc, tvRightUnit, tvTitle, tvTitleLable);
      AppMethodBeat.o(5634);
      return activityBankSubsidyBinding;
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and it throws Resources.NotFoundException itself if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call runs before the throw, so the trace bracket stays balanced on failure as well.
    AppMethodBeat.o(5634);
    throw exception;
  }
}

/*
 * Binds the header_settle_record_filter layout, whose root is a ConstraintLayout, into one object
 * that holds a typed reference to each required child view. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only once all of them are found; otherwise it throws a NullPointerException
 * naming the first id it could not find. Each public method brackets its work with a pair of
 * AppMethodBeat calls, i on entry and o on exit, that share one number per method.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class HeaderSettleRecordFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a plain View and through getRootLayout with its
   * concrete type; it is the same object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and cannot be null afterwards,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivQuestionTwo;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFee1;

  @NonNull
  public final TextView tvFee2;

  @NonNull
  public final TextView tvFee3;

  @NonNull
  public final TextView tvFee4;

  @NonNull
  public final TextView tvFee5;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncome2;

  @NonNull
  public final TextView tvIncome3;

  @NonNull
  public final TextView tvIncome4;

  @NonNull
  public final TextView tvIncome5;

  @NonNull
  public final TextView tvOperatingIncomeKey;

  @NonNull
  public final TextView tvOperatingIncomeValue;

  @NonNull
  public final TextView tvSettlementAmountKey;

  @NonNull
  public final TextView tvSettlementAmountValue;

  @NonNull
  public final TextView tvSettlementFeeAmountKey;

  @NonNull
  public final TextView tvSettlementFeeAmountValue;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, so every argument has already passed its null check; the parameter order
   * must match the argument order at the call in bind.
   */
  private HeaderSettleRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull Flow flow,
      @NonNull ImageView ivQuestionTwo, @NonNull ImageView ivType1, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull ImageView ivType4, @NonNull ImageView ivType5,
      @NonNull LinearLayout llContainer, @NonNull Space space, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
      @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvDate,
      @NonNull TextView tvFee, @NonNull TextView tvFee1, @NonNull TextView tvFee2,
      @NonNull TextView tvFee3, @NonNull TextView tvFee4, @NonNull TextView tvFee5,
      @NonNull TextView tvIncome, @NonNull TextView tvIncome1, @NonNull TextView tvIncome2,
      @NonNull TextView tvIncome3, @NonNull TextView tvIncome4, @NonNull TextView tvIncome5,
      @NonNull TextView tvOperatingIncomeKey, @NonNull TextView tvOperatingIncomeValue,
      @NonNull TextView tvSettlementAmountKey, @NonNull TextView tvSettlementAmountValue,
      @NonNull TextView tvSettlementFeeAmountKey, @NonNull TextView tvSettlementFeeAmountValue,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.flow = flow;
    this.ivQuestionTwo = ivQuestionTwo;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.llContainer = llContainer;
    this.space = space;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvFee1 = tvFee1;
    this.tvFee2 = tvFee2;
    this.tvFee3 = tvFee3;
    this.tvFee4 = tvFee4;
    this.tvFee5 = tvFee5;
    this.tvIncome = tvIncome;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIncome3 = tvIncome3;
    this.tvIncome4 = tvIncome4;
    this.tvIncome5 = tvIncome5;
    this.tvOperatingIncomeKey = tvOperatingIncomeKey;
    this.tvOperatingIncomeValue = tvOperatingIncomeValue;
    this.tvSettlementAmountKey = tvSettlementAmountKey;
    this.tvSettlementAmountValue = tvSettlementAmountValue;
    this.tvSettlementFeeAmountKey = tvSettlementFeeAmountKey;
    this.tvSettlementFeeAmountValue = tvSettlementFeeAmountValue;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root widened to View; the
   * AppMethodBeat pair surrounds the delegation to getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6201);
    ConstraintLayout root = this.getRootLayout();
    AppMethodBeat.o(6201);
    return root;
  }

  /**
   * Gives callers the root as a ConstraintLayout, so they can use its layout-specific API without
   * a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the layout's root are
   * not resolved against any parent.
   */
  @NonNull
  public static HeaderSettleRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6187);
    HeaderSettleRecordFilterBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6187);
    return binding;
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the code
   * adds the new root to it.
   */
  @NonNull
  public static HeaderSettleRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6188);
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.header_settle_record_filter, parent, false);
    // Attaching is done here, after inflating, so that root stays the inflated ConstraintLayout
    // that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw here if the inflated layout lacks a required child.
    HeaderSettleRecordFilterBinding binding = bind(root);
    AppMethodBeat.o(6188);
    return binding;
  }

  /**
   * Accepts the root of an already inflated header_settle_record_filter layout and returns a new
   * binding over it on every call.
   */
  @NonNull
  public static HeaderSettleRecordFilterBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6200);
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // The block's normal exit is the return inside it, so control reaches the code after the block
    // only through a break. At that point id still holds the lookup that failed.
    missingId: {
      id = R.id.constraintContainer;
      // Each result is cast to the declared field type at assignment, so a view that is found but
      // has another type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // The lookups run in the constructor's parameter order. When several views are missing, only
      // the first one in this sequence is reported; for example, if both flow and tvDate are
      // absent, the error names flow.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivQuestionTwo;
      ImageView ivQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionTwo == null) {
        break missingId;
      }

      id = R.id.ivType1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.ivType2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.ivType3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ivType4;
      ImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.ivType5;
      ImageView ivType5 = ViewBindings.findChildViewById(rootView, id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAmount3;
      TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tvAmount4;
      TextView tvAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tvAmount5;
      TextView tvAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFee1;
      TextView tvFee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee1 == null) {
        break missingId;
      }

      id = R.id.tvFee2;
      TextView tvFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee2 == null) {
        break missingId;
      }

      id = R.id.tvFee3;
      TextView tvFee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee3 == null) {
        break missingId;
      }

      id = R.id.tvFee4;
      TextView tvFee4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee4 == null) {
        break missingId;
      }

      id = R.id.tvFee5;
      TextView tvFee5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFee5 == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncome1;
      TextView tvIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome1 == null) {
        break missingId;
      }

      id = R.id.tvIncome2;
      TextView tvIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome2 == null) {
        break missingId;
      }

      id = R.id.tvIncome3;
      TextView tvIncome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome3 == null) {
        break missingId;
      }

      id = R.id.tvIncome4;
      TextView tvIncome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome4 == null) {
        break missingId;
      }

      id = R.id.tvIncome5;
      TextView tvIncome5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome5 == null) {
        break missingId;
      }

      id = R.id.tvOperatingIncomeKey;
      TextView tvOperatingIncomeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingIncomeKey == null) {
        break missingId;
      }

      id = R.id.tvOperatingIncomeValue;
      TextView tvOperatingIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvSettlementAmountKey;
      TextView tvSettlementAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAmountKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementAmountValue;
      TextView tvSettlementAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAmountValue == null) {
        break missingId;
      }

      id = R.id.tvSettlementFeeAmountKey;
      TextView tvSettlementFeeAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFeeAmountKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementFeeAmountValue;
      TextView tvSettlementFeeAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFeeAmountValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and a root of another type
      // throws ClassCastException. Many arguments share the TextView type, so swapping two of them
      // would still compile but would bind the wrong views.
      HeaderSettleRecordFilterBinding binding = new HeaderSettleRecordFilterBinding((ConstraintLayout) rootView, constraintContainer, flow, ivQuestionTwo, ivType1, ivType2, ivType3, ivType4, ivType5, llContainer, space, tvAmount, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvDate, tvFee, tvFee1, tvFee2, tvFee3, tvFee4, tvFee5, tvIncome, tvIncome1, tvIncome2, tvIncome3, tvIncome4, tvIncome5, tvOperatingIncomeKey, tvOperatingIncomeValue, tvSettlementAmountKey, tvSettlementAmountValue, tvSettlementFeeAmountKey, tvSettlementFeeAmountValue, tvType);
      // The exit call comes before the return so that the trace pair is closed on the success
      // path.
      AppMethodBeat.o(6200);
      return binding;
    }

    // Turns the numeric id into its full resource name, so a missing tvDate is reported with a
    // name ending in id/tvDate rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace exit is recorded before throwing, so the failure path also closes its
    // AppMethodBeat pair.
    AppMethodBeat.o(6200);
    throw exception;
  }
}

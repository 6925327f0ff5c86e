/*
 * Builds a list of consecutive months ending at the end date and shows each month in a
 * RecyclerView as a BaseMonthView. In mode 0 a range header sits at position 0. The constructor
 * fills mDatas once, and binding maps adapter positions onto it, shifting by one when the header
 * is present. Each month view's date pick is passed on to the single DateCallBack given to
 * setDateCallBack.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.unionpayment.merchant.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthListAdapter extends RecyclerView.Adapter {
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_MONTH = 1;
  private static final String TAG = MonthListAdapter.class.getSimpleName();
  /**
   * Months run from oldest to newest, and the last item is the end date's month.
   */
  private List<MonthItem> mDatas;

  private Calendar endDate;

  /**
   * 0，区间选择，有头部  1，固定选择，没有头部
   */
  private int mode = 0;

  private DateCallBack mDateCallBack;

  /**
   * Uses the current moment as the end date.
   */
  public MonthListAdapter(int mode, Calendar selectedDate) {
    this(mode, selectedDate, Calendar.getInstance());
  }

  public MonthListAdapter(int mode, Calendar selectedDate, Calendar endDate) {

    this.endDate = endDate;
    Calendar calendar = (Calendar) endDate.clone();
    this.mode = mode;
    // This is how many months to go back: 6 in mode 0 and 3 in mode 1. The loop below adds this
    // count plus one items, so mode 0 yields 7 months.
    int mCurrentCount = mode == 0 ? Utils.SELECT_RANGE : Utils.SELECT_RANGE_FIX;
    // For example, an end date on the 15th of March in mode 1 moves the copy back to the 15th of
    // December, giving December, January, February and March.
    calendar.add(Calendar.MONTH, -1 * mCurrentCount);

    mDatas = new ArrayList<>();

    for (int i = mCurrentCount; i >= 0; i--) {
      MonthItem monthItem = new MonthItem();
      monthItem.setMonth(calendar.get(Calendar.MONTH) + 1);
      monthItem.setYear(calendar.get(Calendar.YEAR));
      // Only the oldest month gets the start flag, and its offset is the day of month where the
      // range begins (15 in the example above).
      if (i == mCurrentCount) {
        monthItem.setOffset(calendar.get(Calendar.DAY_OF_MONTH));
        monthItem.setStart(true);
      }
      // Matches on month and year only, so the day of the selected date plays no part here.
      if (selectedDate != null
          && calendar.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
          && calendar.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)) {
        monthItem.setSelectedDate(selectedDate);
      }
      mDatas.add(monthItem);

      calendar.add(Calendar.MONTH, 1);
    }
  }

  public void setDateCallBack(DateCallBack dateCallBack) {
    mDateCallBack = dateCallBack;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    // Mode 1 never gets a header view, so position 0 is built as a month view even though
    // getItemViewType reports TYPE_HEADER for it.
    if (viewType == TYPE_HEADER && mode == 0) {
      View headerView = LayoutInflater.from(parent.getContext()).
          inflate(R.layout.layout_header_month_range, parent, false);
      holder = new HeaderViewHolder(headerView);
    } else {
      holder = new MonthViewHolder(createMonthView(parent.getContext()));
    }
    return holder;
  }

  private BaseMonthView createMonthView(Context context) {
    BaseMonthView monthView = new BaseMonthView(context, mode);
    monthView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
    monthView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return monthView;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      covertHeader((HeaderViewHolder) holder);
    } else if (holder instanceof MonthViewHolder) {
      if (mDatas == null || mDatas.size() == 0) return;
      MonthViewHolder monthHoder = (MonthViewHolder) holder;
      // In mode 0, position 0 is the header, so adapter position 1 maps to mDatas index 0.
      int dataPostion = mode == 0 ? position - 1 : position;
      MonthItem monthItem = mode == 0 ? mDatas.get(dataPostion) : mDatas.get(dataPostion);
      convertMonthView(monthHoder, monthItem);
    }
  }

  private void covertHeader(HeaderViewHolder holder) {
    holder.itemView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
  }

  private void convertMonthView(MonthViewHolder holder, MonthItem monthItem) {
    // Holders are marked not recyclable, so a bound month view is not reused for another month.
    holder.setIsRecyclable(false);
    holder.getBaseMonthView().initData(monthItem, endDate);
    // The lambda reads mDateCallBack when a date is picked, so a callback set after binding still
    // receives the pick.
    holder.getBaseMonthView().setDateCallBack(date -> {
      if (mDateCallBack != null) {
        mDateCallBack.onSelectedDate(date);
      }
    });
  }

  @Override
  public int getItemCount() {
    if (mDatas == null) return 1;
    // Mode 0 adds one extra row for the header.
    return mode == 0 ? mDatas.size() + 1 : mDatas.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 always reports the header type, and onCreateViewHolder decides by mode whether it
    // really becomes one.
    if (position < 1) {
      return TYPE_HEADER;
    } else
      return TYPE_MONTH;
  }

  public class MonthViewHolder extends RecyclerView.ViewHolder {

    BaseMonthView mBaseMonthView;

    public MonthViewHolder(@NonNull BaseMonthView baseMonthView) {
      super(baseMonthView);
      mBaseMonthView = baseMonthView;
    }

    public BaseMonthView getBaseMonthView() {
      return mBaseMonthView;
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}

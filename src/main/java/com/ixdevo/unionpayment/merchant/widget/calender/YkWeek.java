/*
 * Represents one row of a week-based calendar list. A row is either a week item, built from its
 * first day, week number and month, or a month header (normal or new-year), built from type, month
 * and year. Week items work out their last day and formatted date ranges from the start date.
 * getSpanSize and isTodayOrIsThisMonth let a grid size the row and mark the current week or month.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YkWeek {
  public static final int TYPE_ITEM = 0;
  public static final int TYPE_HEAD_NORMAL = 1;
  public static final int TYPE_HEAD_NEW_YEAR = 2;

  /**
   * Each instance keeps its own formatter for the default yyyy-MM-dd output.
   */
  private SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd");
  private Date bgnDate;
  private int monthOfYear; //月
  private int weekOfMonth; //周
  /**
   * Only the header constructor sets this, so week items keep 0.
   */
  private int year;
  private int type;

  public YkWeek(Date bgnDate, int weekOfMonth, int monthOfYear) {
    this.bgnDate = bgnDate;
    this.weekOfMonth = weekOfMonth;
    this.monthOfYear = monthOfYear;
    // Week items always get TYPE_ITEM.
    type = TYPE_ITEM;
  }

  public YkWeek(int type, int month, int year) {
    this.monthOfYear = month;
    this.year = year;
    this.type = type;
  }

  public int getType() {
    return type;
  }

  public Date getBgnDate() {
    return bgnDate;
  }

  public Date getEndDate() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(getBgnDate());
    // Adds six days so the range covers seven days in all; a week starting on the 28th of a 30-day
    // month ends on the 4th of the next month.
    calendar.add(Calendar.DAY_OF_WEEK, 6);
    return calendar.getTime();
  }

  public String getBgnDateStr() {
    if (getBgnDate() == null) {
      return "";
    }
    return FORMAT.format(getBgnDate());
  }

  public String getEndDateStr() {
    return FORMAT.format(getEndDate());
  }

  public String getBgnEnd() {
    return FORMAT.format(getBgnDate()) + "-" + FORMAT.format(getEndDate());
  }

  public String getBgnEnd(SimpleDateFormat format) {
    return format.format(getBgnDate()) + "-" + format.format(getEndDate());
  }

  public int getWeekOfMonth() {
    return weekOfMonth;
  }

  public int getMonthOfYear() {
    return monthOfYear;
  }

  public String getWeekOfMontStr() {
    return "第" + getWeekOfMonth() + "周";
  }

  public String getMonthOfYearStr() {
    return getMonthOfYear() + "月";
  }

  public String getYearMonthStr() {
    return getYearStr() + "年" + getMonthOfYearStr();
  }

  public String getYearStr() {
    return year + "";
  }


  public int getSpanSize() {
    switch (getType()) {
      case TYPE_HEAD_NEW_YEAR:
      case TYPE_HEAD_NORMAL:
        // A header takes a span of 4, four times a week item's span, so it fills a row that holds
        // four weeks.
        return 4;
      case TYPE_ITEM:
        return 1;
    }
    return 1;
  }

  public boolean isTodayOrIsThisMonth(Calendar calendar) {
    // Week items test whether the given time falls between their first and last day. Headers
    // compare month numbers instead, adding 1 because Calendar.MONTH counts from 0.
    boolean isThis = getType() == TYPE_ITEM ?
        YkCalenderUtil.isBetweenStartAndEnd(getBgnDate(), calendar.getTime(), getEndDate())
        : YkCalenderUtil.isThisMonth(calendar.get(Calendar.MONTH) + 1, monthOfYear);
    return isThis;
  }

  @Override
  public String toString() {
    String tips;
    // Headers print their month, and the new-year type also prints a divider line before it; week
    // items fall through to getName.
    switch (type) {
      case TYPE_HEAD_NORMAL:
        tips = "\n          " + monthOfYear + " 月          ";
        break;
      case TYPE_HEAD_NEW_YEAR:
        tips = "\n--------------------------------------新的一年--------------------------------------\n" + monthOfYear + " 月";
        break;
      default:
        tips = getName();
        break;
    }
    return tips;
  }

  /**
   * Joins the date range, the week number within the month and the month.
   */
  public String getName() {
    return getBgnEnd() + "   本月的第 " + weekOfMonth + "周   " + monthOfYear + " 月";
  }

}

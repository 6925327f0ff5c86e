/*
 * Static string helpers: date formatting in the default locale, emptiness checks that also treat
 * the text "null" as empty, null-to-empty conversion, extraction between markers, and grouping
 * card numbers in blocks of four.
 */
package com.ixdevo.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

  public static final String EMPTY = "";
  private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
  private static final String DEFAULT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

  public static String formatDate(Date date, String pattern) {
    // A new SimpleDateFormat per call, so no formatter state is shared between calls or threads.
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    return sdf.format(date);
  }

  @NonNull
  public static String formatDate(long timestemp) {
    return formatDate(new Date(timestemp), DEFAULT_DATE_PATTERN);
  }

  /**
   * 获取当前日期，格式yyyy-MM-dd
   *
   * @return 格式化好的日期字符串
   */
  public static String getDate() {
    return formatDate(new Date(), DEFAULT_DATE_PATTERN);
  }

  @NonNull
  public static String formatDateTime(long timestemp) {
    return formatDate(new Date(timestemp), DEFAULT_DATETIME_PATTERN);
  }

  public static boolean isEmpty(String str) {
    // Matches "null" in any letter case, so "NULL" also counts as empty.
    return str == null || str.length() == 0 || str.equalsIgnoreCase("null");
  }

  public static boolean isNotEmpty(String str) {
    return !isEmpty(str);
  }

  public static String trim(String str) {
    return str == null ? EMPTY : str.trim();
  }

  public static String substring(String str, String strStart, String strEnd, String strDefault) {

    // Returns the text after the first strStart, up to the next strEnd. ("a[b]c", "[", "]") gives
    // "b". An empty strStart starts at index 0, an empty or unfound strEnd runs to the end, and an
    // unfound strStart returns strDefault.
    int mStartIndex = 0,
      mEndIndex = 0;
    int startLength = strStart == null ? 0 : strStart.length();
    if (StringUtils.isEmpty(strStart)) {
      mStartIndex = 0;
    } else {
      mStartIndex = str.indexOf(strStart);
    }
    
    if (mStartIndex > -1) {
      if (StringUtils.isEmpty(strEnd)) {
        mEndIndex = -1;
      } else {
        // The search begins after the start marker, so a strEnd equal to strStart is not matched
        // at the same position.
        mEndIndex = str.indexOf(strEnd, startLength + mStartIndex);
      }

      if (mEndIndex > -1) {
        return str.substring(mStartIndex + startLength, mEndIndex);
      } else {
        return str.substring(mStartIndex + startLength);
      }

    } else {
      return strDefault;
    }
  }

  public static String substring(String str, String strStart, String strEnd) {
    return substring(str, strStart, strEnd, "");
  }

  /**
   * 给信用卡号码加上空格 每4个号码加一个空格
   *
   * @param crediteNumber 卡号
   * @return 完成的卡号数
   */
  public static String addSpaceByCredit(String crediteNumber) {
    if (TextUtils.isEmpty(crediteNumber)) {
      return "";
    }
    // 去除空格
    crediteNumber = crediteNumber.replaceAll(" ", "");

    if (TextUtils.isEmpty(crediteNumber)) {
      return "";
    }
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 1; i <= crediteNumber.length(); i++) {
      // A space follows every fourth character except the last. "1234567890" gives "1234 5678 90",
      // and "12345678" gives "1234 5678" with no trailing space.
      if (i % 4 == 0 && i != crediteNumber.length()) {
        stringBuilder.append(crediteNumber.charAt(i - 1));
        stringBuilder.append(" ");
      } else {
        stringBuilder.append(crediteNumber.charAt(i - 1));
      }
    }

    return stringBuilder.toString();
  }

  public static String makeSafe(String input) {
    return input == null ? EMPTY : input;
  }
}

/*
 * Implements the keypad logic of an amount calculator that can only add. Keys go through
 * onKeyEvent: digits and the dot build the typed amount in inpBuf, '+' folds it into the running
 * total in addbuf, '=' moves the total back into inpBuf as the new typed amount, 'b' deletes and
 * 'c' clears. Each path returns the text to display and, when a listener is set, also passes it to
 * onChange. Sums use BigDecimal and are written with at most two decimals and a dot separator
 * whatever the device locale.
 */
package com.ixdevo.util;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 计算器输入方法
 *
 */
@Keep
public class Calculator {

  private static final String NULL = "",
    ZERO = "0", DOT = ".", FORMAT = "#.##", TAG = "Calculator";

  /**
   * 按钮事件源码
   */
  public interface KeyCode {

    /**
     * Key characters accepted by onKeyEvent; any other char returns the empty string without
     * notifying the listener.
     */
    char _0 = '0',
      _1 = '1',
      _2 = '2',
      _3 = '3',
      _4 = '4',
      _5 = '5',
      _6 = '6',
      _7 = '7',
      _8 = '8',
      _9 = '9',
      _D = '.',
      _E = '=',
      _P = '+',
      _B = 'b',
      _C = 'c';
  }

  public interface OnChangeListenter {

    void onChange(String key);
  }

  /**
   * Optional; when null, results are only returned.
   */
  private OnChangeListenter onChangeListenter;
  //输入Buffer
  private StringBuilder inpBuf;
  //中间结果Buffer
  private StringBuilder addbuf;

  /**
   * check stops appending integer digits once the typed value reaches this, so 100000 still takes
   * another digit but 1000000 does not, capping the integer part at seven digits.
   */
  private static final double MAX_LIMIT = 1_000_000d;
  public static final double AMOUNT_MAX_VALUE = 999999.99D;

  public Calculator() {
    inpBuf = new StringBuilder();
    addbuf = new StringBuilder();
  }

  public OnChangeListenter getOnChangeListenter() {
    return onChangeListenter;
  }

  public void setOnChangeListenter(OnChangeListenter onChangeListenter) {
    this.onChangeListenter = onChangeListenter;
  }

  /**
   * 处理按钮事件，返回要显示的字符窜
   */
  public String onKeyEvent(char key) {
    switch (key) {
      case KeyCode._0:
      case KeyCode._1:
      case KeyCode._2:
      case KeyCode._3:
      case KeyCode._4:
      case KeyCode._5:
      case KeyCode._6:
      case KeyCode._7:
      case KeyCode._8:
      case KeyCode._9:
      case KeyCode._D:
        return check(key);
      case KeyCode._P:
        return doAdd();
      case KeyCode._E:
        return doSum();
      case KeyCode._C:
        return reset();
      case KeyCode._B:
        return doBackSpace();
      default:
        return NULL;
    }

  }

  /**
   * 处理数字和小数点输入
   */
  private String check(char c) {
    // Appends c only if the amount stays well formed: a second dot is dropped, at most two
    // decimals are kept, and a lone leading 0 is replaced by the next digit. For example "1.5"
    // accepts a digit to become "1.55", while "1.55" ignores further digits.
    String rs = null;
    if (inpBuf.length() == 0) {
      //初始状态，监测到"."号归零
      if (c == KeyCode._D) {
        inpBuf.append(ZERO);
      }
      inpBuf.append(c);
    } else {
      // Once a dot is present, another dot is ignored; only digits can still be added.
      if (inpBuf.toString().contains(".")) {
        if (c != '.') {
          //如果最后一位为小数，且输入有效开始
          if ((inpBuf.length() - inpBuf.indexOf(".")) <= 2) {
            inpBuf.append(c);
          }
        }
      } else {
        //起始位置的0清零
        if (inpBuf.charAt(0) == '0' && c != '.') {
          // Turns "0" into an empty buffer so typing 5 after 0 gives "5", not "05".
          inpBuf.deleteCharAt(0);
        }
        //非小数数字小数处理
        if (c == '.'
          || inpBuf.length() == 0
          || Double.parseDouble(inpBuf.toString()) < MAX_LIMIT) {
          inpBuf.append(c);
        }
      }
    }
    //获取当前输入框中文字内容
    rs = inpBuf.toString();
    if (onChangeListenter != null) {
      onChangeListenter.onChange(rs);
    }
    return rs;
  }

  /**
   * 界面重置输入框内容
   */
  public String reset(String val) {
    // Seeds the running total with val so the next '+' or '=' adds to it; a non-empty val must be
    // text BigDecimal can parse, or those later calls throw.
    inpBuf = new StringBuilder();
    addbuf = new StringBuilder(val);
    if (onChangeListenter != null) {
      onChangeListenter.onChange(val);
    }
    return val;
  }

  /**
   * 界面清空输入框内容
   */
  public String reset() {
    inpBuf = new StringBuilder();
    addbuf = new StringBuilder();
    if (onChangeListenter != null) {
      onChangeListenter.onChange(NULL);
    }
    return NULL;
  }

  /**
   * 1. BigDecimal(double d) 参数中的值，原封不动地转化成 BigDecimal
   * 2. BigDecimal(String val)
   */
  public String doSum() {
    // Adds typed amount and running total, each taken as 0 when empty, makes the sum the new typed
    // amount and clears the total. Typed "2.5" with total "1.25" gives "3.75"; "1.5" plus "1.5"
    // gives "3" because the format drops trailing zeros.
    NumberFormat nf = new DecimalFormat(FORMAT, DecimalFormatSymbols.getInstance(Locale.ROOT));
    BigDecimal inpd, addd, sum;
    inpd = new BigDecimal(0);
    addd = new BigDecimal(0);
    inpd = inpBuf.length() > 0 ? new BigDecimal(inpBuf.toString()) : inpd;
    addd = addbuf.length() > 0 ? new BigDecimal(addbuf.toString()) : addd;
    sum = inpd.add(addd);
    addbuf = new StringBuilder();
    inpBuf = new StringBuilder(nf.format(sum.doubleValue()));
    String rs = inpBuf.toString();
    if (onChangeListenter != null) {
      // A zero sum becomes the empty string, but only when a listener is set; without one, "0" is
      // returned.
      if (ZERO.equals(rs)) {
        rs = NULL;
      }
      onChangeListenter.onChange(rs);
    }
    return rs;
  }

  /**
   * Same addition as doSum, but the sum becomes the running total and the typed amount is cleared,
   * so the display shows the total until new digits are typed.
   */
  public String doAdd() {
    NumberFormat nf = new DecimalFormat(FORMAT, DecimalFormatSymbols.getInstance(Locale.ROOT));
    BigDecimal inpd, addd, sum;
    inpd = new BigDecimal(0);
    addd = new BigDecimal(0);
    inpd = inpBuf.length() > 0 ? new BigDecimal(inpBuf.toString()) : inpd;
    addd = addbuf.length() > 0 ? new BigDecimal(addbuf.toString()) : addd;
    sum = inpd.add(addd);
    addbuf = new StringBuilder(nf.format(sum.doubleValue()));
    inpBuf = new StringBuilder();
    String rs = addbuf.toString();
    if (onChangeListenter != null) {
      onChangeListenter.onChange(rs);
    }
    return rs;
  }

  /**
   * 删除前一位
   */
  private String doBackSpace() {
    //删除第一位
    if (inpBuf.length() > 0) {
      // Deletes from the typed amount first; when that empties it, the running total is shown
      // again. Only with no typed amount does a delete shorten the total.
      inpBuf.deleteCharAt(inpBuf.length() - 1);
      //删除第一位后，内容为空
      if (inpBuf.length() == 0) {
        if (addbuf.length() != 0) {
          String rs = addbuf.toString();
          if (onChangeListenter != null) {
            onChangeListenter.onChange(rs);
          }
          return rs;
        } else {
          if (onChangeListenter != null) {
            onChangeListenter.onChange(NULL);
          }
          return NULL;
        }
      } else {
        //删除第一位后，内容还有
        String rs = inpBuf.toString();
        if (onChangeListenter != null) {
          onChangeListenter.onChange(rs);
        }
        return rs;
      }
    } else if (addbuf.length() > 0) {
      addbuf.deleteCharAt(addbuf.length() - 1);
      if (addbuf.length() != 0) {
        String rs = addbuf.toString();
        if (onChangeListenter != null) {
          onChangeListenter.onChange(rs);
        }
        return rs;
      } else {
        if (onChangeListenter != null) {
          onChangeListenter.onChange(NULL);
        }
        return NULL;
      }

    } else {
      if (onChangeListenter != null) {
        onChangeListenter.onChange(NULL);
      }
      return NULL;
    }

  }

  //将金额转换成int
  public static int parserAmount(String amount) {
    // Converts a decimal amount string to hundredths, e.g. "12.34" gives 1234; null or unparsable
    // input gives 0.
    double tempAmount = 0;
    try {
      tempAmount = Double.parseDouble(amount);
    } catch (Exception e) {
      return 0;
    }

    // BigDecimal.valueOf shifts the decimal point exactly: 0.29 * 100 is 28.999999999999996 in
    // double and would truncate to 28, while this gives 29. Digits past two decimals are
    // truncated, so "12.345" gives 1234. For "NaN" the cast gives 0, and for infinities it gives
    // the int limits.
    return Double.isNaN(tempAmount) || Double.isInfinite(tempAmount)
      ? (int) (tempAmount * 100)
      : (int) BigDecimal.valueOf(tempAmount).movePointRight(2).doubleValue();
  }
}

/*
 * Contract for views that animate a displayed number toward a target value.
 */
package com.ixdevo.unionpayment.merchant.widget.text;

public interface RiseNumberBase {
  void start();

  RiseNumberTextView withValue(float value);

  void setOnEnd(RiseNumberTextView.EndListener endListener);
}

/*
 * Animates a TextView's number from whatever it currently shows to a target over 800 ms, writing
 * each frame with two decimals. Callers set the target with withValue, may register an EndListener
 * through setOnEnd, then call start; withValue returns the view so these calls chain. All
 * instances share one static DecimalFormat obtained from format().
 */
package com.ixdevo.unionpayment.merchant.widget.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdevo.log.LogOne;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 带翻牌滚动动画效果的TextView
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberBase {

  public interface EndListener {
    void onEndFinish();
  }

  /**
   * Stays 0 until withValue is called, so start without it animates toward 0.
   */
  private float mTargetValue;//目标数值

  private EndListener mEndListener = null;

  public RiseNumberTextView(Context context) {
    super(context);
  }

  public RiseNumberTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 浮点类型动画
   */
  private void runFloatAnim() {
    // Text that does not parse as a float, including empty text, makes the count start from 0.
    float currentNum = 0;

    try {
      currentNum = Float.parseFloat(getText().toString());
    } catch (Exception e) {
      e.printStackTrace();
    }

    ValueAnimator anim = ValueAnimator.ofFloat(currentNum, mTargetValue);
    //设置时间
    anim.setDuration(800L);
    anim.addUpdateListener(animation -> {
      double value = Double.parseDouble(animation.getAnimatedValue().toString());
      setText(format().format(value));
      // The listener fires from the update whose fraction reaches 1, which is the final frame.
      if (animation.getAnimatedFraction() >= 1) {
        if (mEndListener != null) {
          mEndListener.onEndFinish();
        }
      }
    });
    anim.start();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public void start() {
    try {
      runFloatAnim();
    } catch (Exception e) {
      // If building or starting the animation throws, the target is shown at once and the end
      // listener is not called.
      setText(format().format(mTargetValue));
    }

  }

  @Override
  public RiseNumberTextView withValue(float value) {
    LogOne.d("withValue = " + value);
    mTargetValue = value;
    return this;
  }

  @Override
  public void setOnEnd(EndListener callback) {
    mEndListener = callback;
  }


  private static DecimalFormat dfs;

  /**
   * Creates the shared formatter once and reapplies HALF_UP and the "##0.00" pattern on every
   * call, so 1234.567 shows as "1234.57" and 0.5 as "0.50".
   */
  public static DecimalFormat format() {
    if (dfs == null) {
      dfs = new DecimalFormat();
    }
    dfs.setRoundingMode(RoundingMode.HALF_UP);
    dfs.applyPattern("##0.00");
    return dfs;
  }

}

package com.ixdevo.sensetime.action;

import android.os.Bundle;

public abstract class BaseReq {

  /**
   * Defaults to true and is written as "st_handle_error" by toBundle.
   */
  boolean handleError = true;
  private int targetChannel;

  /**
   * 校验请求对象所含参数的合法性。
   *
   * @return 合法则返回 true，否则返回 false
   */
  public abstract boolean checkArgs();

  /**
   * 返回识别类型，目前支持：
   * <p>
   * 1：交互式活体检测
   * <p>
   * 4：银行卡识别
   * <p>
   * 3：静默活体检测
   *
   * @return 请求识别类型
   */
  public abstract int getType();

  /**
   * 请求发起方标识
   */
  public int getTargetChannel() {
    return targetChannel;
  }

  public void setTargetChannel(int targetChannel) {
    this.targetChannel = targetChannel;
  }

  public boolean isHandleError() {
    return handleError;
  }

  public void setHandleError(boolean handleError) {
    this.handleError = handleError;
  }

  /**
   * 读取参数
   *
   * @param bundle bundle 数据
   */
  public void fromBundle(Bundle bundle) {

  }

  public void toBundle(Bundle bundle) {
    // Subclasses call this first and then add their own keys on top.
    bundle.putBoolean("st_handle_error", handleError);
    bundle.putInt("channel", getTargetChannel());
  }
}

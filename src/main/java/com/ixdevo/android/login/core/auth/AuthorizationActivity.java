/*
 * Fetches an authorization code for the session and app type given in the launching Intent, and
 * returns it to the caller when the user confirms. onCreate binds the layout, creates the
 * RetrofitEngine and the progress dialog, and wires the buttons. It then reads the extras and
 * starts the request. getAuthCode checks its inputs and subscribes after a three-second delay;
 * onNext validates the response step by step before storing the code. The disposable and dialog
 * fields are shared by these steps and released in onDestroy.
 */
package com.ixdevo.android.login.core.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.AuthCodeBean;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.databinding.ActivityAuthorizationBinding;
import com.ixdevo.android.login.http.retrofit.RetrofitEngine;
import com.ixdevo.android.login.utils.GsonUtils;
import com.ixdevo.android.login.utils.Utils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class AuthorizationActivity extends AppCompatActivity {

  ActivityAuthorizationBinding binding;
  private ProgressDialog dialog;
  private Disposable disposable;
  private String session;
  private String authAppType;
  private String authCode;

  RetrofitEngine retrofitEngine;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(106318);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization);
    retrofitEngine = new RetrofitEngine();
    // initView must run before initData, because the request's onSubscribe shows the dialog that
    // initView creates.
    initView();
    initEvent();
    initData();
    AppMethodBeat.o(106318);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(106326);
    // Disposing cancels a waiting or running request, so its callbacks don't reach the destroyed
    // activity.
    if (null != disposable) {
      disposable.dispose();
    }
    // The dialog is dismissed before super.onDestroy, so its window doesn't outlive the activity.
    if (null != dialog && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
    AppMethodBeat.o(106326);
  }

  /**
   * 初始化视图
   */
  private void initView() {
    AppMethodBeat.i(106332);
    dialog = new ProgressDialog(this);
    dialog.setMessage("正在请求授权码");
    // The user cannot dismiss the dialog; it closes in onComplete, onError or onDestroy.
    dialog.setCancelable(false);
    dialog.setMax(300);
    // The null formats remove the progress number and percentage text.
    dialog.setProgressNumberFormat(null);
    dialog.setProgressPercentFormat(null);

    AppMethodBeat.o(106332);
  }

  /**
   * 初始化事件
   */
  private void initEvent() {
    AppMethodBeat.i(106340);
    // Closing finishes without setResult, so the caller receives RESULT_CANCELED and no code.
    binding.ivClose.setOnClickListener(view -> {
      AppMethodBeat.i(106372);
      YkAutoTrackHelper.trackViewOnClick(view);
      finish();
      AppMethodBeat.o(106372);
    });

    binding.ivBtnConfirm.setOnClickListener(view -> {
      AppMethodBeat.i(106370);
      YkAutoTrackHelper.trackViewOnClick(view);
      // The code is empty while a request is pending or after one failed. Confirm then starts a
      // new request, and its onSubscribe disposes the earlier one.
      if (TextUtils.isEmpty(authCode)) {
        Utils.showToast("授权码为空,正重新获取授权码");
        getAuthCode();
        AppMethodBeat.o(106370);
        return;
      }
      // This is the only place the activity sets a result. AuthorizationFragment.onActivityResult
      // reads KEY_AUTH_CODE from it.
      Intent intent = new Intent();
      intent.putExtra(LoginConst.KEY_AUTH_CODE, authCode);
      setResult(Activity.RESULT_OK, intent);
      finish();
      AppMethodBeat.o(106370);
    });
    AppMethodBeat.o(106340);
  }

  /**
   * 初始化数据源
   */
  private void initData() {
    AppMethodBeat.i(106347);
    session = getIntent().getStringExtra(LoginConst.KEY_SESSION);
    authAppType = getIntent().getStringExtra(LoginConst.KEY_AUTH_APP_TYPE);

    getAuthCode();
    AppMethodBeat.o(106347);
  }

  private void getAuthCode() {
    AppMethodBeat.i(106362);
    // Both inputs are required. A null or empty value stops here, before any request is made and
    // before the dialog is shown.
    if (TextUtils.isEmpty(session)) {
      handleError("", "session不能为空");
      AppMethodBeat.o(106362);
      return;
    }
    if (TextUtils.isEmpty(authAppType)) {
      handleError("", "authAppType不能为空");
      AppMethodBeat.o(106362);
      return;
    }
    // A TreeMap keeps keys sorted, so the body iterates as authAppType then uatk. The header map
    // is passed empty.
    Map<String, String> headerMap = new TreeMap<>();
    Map<String, Object> bodyMap = new TreeMap<>();
    bodyMap.put("uatk", session);
    bodyMap.put("authAppType", authAppType);
    // Results are observed on the main thread. delaySubscription waits three seconds before
    // subscribing upstream, but onSubscribe runs at once on the subscribing thread, so the dialog
    // shows for the whole wait.
    retrofitEngine.getRequest(HostConst.USER_CENTER.getHost()
            + ApiConst.GET_AUTH_CODE.getUrl(), headerMap, bodyMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscription(3, TimeUnit.SECONDS)
            .subscribe(new Observer<Response<String>>() {
              @Override
              public void onSubscribe(Disposable d) {
                AppMethodBeat.i(106260);
                // At most one request stays alive: a retry cancels the previous subscription
                // before replacing it.
                if (disposable != null && !disposable.isDisposed()) {
                  disposable.dispose();
                }
                disposable = d;
                dialog.show();
                AppMethodBeat.o(106260);
              }

              @Override
              public void onNext(Response<String> response) {
                AppMethodBeat.i(106274);
                // Checks run in this order: HTTP status, empty body, parse result, empty code,
                // non-zero code, empty auth code. The first failure goes to handleError and
                // returns, leaving authCode unchanged.
                if (!response.isSuccessful()) {
                  handleError("", "获取授权码请求出错:" + response.code());
                  AppMethodBeat.o(106274);
                  return;
                }

                String bodyJson = response.body();
                // 0. 判断是否请求失败
                if (TextUtils.isEmpty(bodyJson)) {
                  handleError("", "获取授权码请求出错:返回值为空");
                  AppMethodBeat.o(106274);
                  return;
                }
                // 1. 解析json，提取信息
                AuthCodeBean resBean = GsonUtils.getObject(bodyJson, AuthCodeBean.class);

                // 2. 处理异常状态
                if (resBean == null) {
                  handleError("", "获取授权码请求出错:json解析出错");
                  AppMethodBeat.o(106274);
                  return;
                }

                // 3. 处理使用发生的错误
                if (TextUtils.isEmpty(resBean.getCode())) {
                  handleError("", "获取授权码请求出错:code为空");
                  AppMethodBeat.o(106274);
                  return;
                }
                // "0" equals LoginConst.CODE_SUCCESS; any other code passes the server's message
                // on.
                if (!"0".equals(resBean.getCode())) {
                  handleError("", resBean.getMsg());
                  AppMethodBeat.o(106274);
                  return;
                }

                // 4. 获取授权码通知用户
                if (TextUtils.isEmpty(resBean.getAuthcode())) {
                  handleError(null, "获取授权码请求出错:authCode为空");
                  AppMethodBeat.o(106274);
                  return;
                }
                notifyAuthCode(resBean.getAuthcode());
                AppMethodBeat.o(106274);
              }

              @Override
              public void onError(Throwable e) {
                AppMethodBeat.i(106279);
                // No onComplete follows onError, so the dialog has to be dismissed here too.
                if (null != dialog && dialog.isShowing()) {
                  dialog.dismiss();
                }
                handleError("", "获取授权码请求出错");
                AppMethodBeat.o(106279);
              }

              @Override
              public void onComplete() {
                AppMethodBeat.i(106285);
                if (null != dialog && dialog.isShowing()) {
                  dialog.dismiss();
                }
                AppMethodBeat.o(106285);
              }
            });

    AppMethodBeat.o(106362);
  }

  /**
   * 授权码信息通知用户
   */
  private void notifyAuthCode(String authCode) {
    // Only stores the code; the confirm click reads this field and returns it to the caller.
    this.authCode = authCode;
  }

  /**
   * 请求登录授权码错误处理
   */
  private void handleError(String code, String errorMsg) {
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}

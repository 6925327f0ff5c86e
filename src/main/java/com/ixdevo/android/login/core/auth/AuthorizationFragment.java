/*
 * Gives callers an authorization code through a callback instead of making them handle activity
 * results. getAuthCode attaches a new view-less instance, with the session and app type in its
 * arguments and the callback set directly. onCreate launches AuthorizationActivity for result with
 * those values. onActivityResult hands a returned code to the callback on RESULT_OK, and then
 * removes the fragment.
 */
package com.ixdevo.android.login.core.auth;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;

public class AuthorizationFragment extends Fragment {

  private AuthCodeCallback authCodeCallback;

  /**
   * 获取授权码
   *
   * @param manager          FragmentManager
   * @param session          用户会话
   * @param authAppType      调用业务的appType
   * @param authCodeCallback 授权码回调结果
   */
  public static void getAuthCode(FragmentManager manager, String session, String authAppType, AuthCodeCallback authCodeCallback) {
    AppMethodBeat.i(106402);

    AuthorizationFragment authorizationFragment = new AuthorizationFragment();
    Bundle bundle = new Bundle();
    bundle.putString(LoginConst.KEY_SESSION, session);
    bundle.putString(LoginConst.KEY_AUTH_APP_TYPE, authAppType);
    authorizationFragment.setArguments(bundle);
    // The callback lives only in this field, not in the arguments, so a fragment recreated by the
    // system has none; that is why onActivityResult checks it for null.
    authorizationFragment.setAuthCodeCallback(authCodeCallback);
    // The fragment is added by tag with no container, so it has no view. commitAllowingStateLoss
    // lets this run after the host has saved its state, in which case the add is not part of that
    // saved state.
    manager.beginTransaction().add(authorizationFragment,
            "AuthorizationFragment").commitAllowingStateLoss();

    AppMethodBeat.o(106402);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(106409);
    super.onCreate(savedInstanceState);
    // 1. 获取传入的参数
    String session = getArguments().getString(LoginConst.KEY_SESSION);
    String authAppType = getArguments().getString(LoginConst.KEY_AUTH_APP_TYPE);
    // 2. 启动授权页面
    Intent intent = new Intent(getActivity(), AuthorizationActivity.class);
    intent.putExtra(LoginConst.KEY_SESSION, session);
    intent.putExtra(LoginConst.KEY_AUTH_APP_TYPE, authAppType);
    // The activity is started from the fragment, so the result returns to this fragment's
    // onActivityResult under REQUEST_AUTH_CODE.
    startActivityForResult(intent, LoginConst.REQUEST_AUTH_CODE);

    AppMethodBeat.o(106409);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(106419);
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK carries a code. Closing or pressing back gives RESULT_CANCELED, and then the
    // callback is not called.
    if (requestCode == LoginConst.REQUEST_AUTH_CODE && resultCode == Activity.RESULT_OK) {
      String authCode = data.getStringExtra(LoginConst.KEY_AUTH_CODE);
      if (authCodeCallback != null) {
        authCodeCallback.onSuccess(authCode);
      }
    }
    // Removal runs for every result with this request code, whether or not it succeeded, so no
    // fragment is left behind once the activity returns.
    if (requestCode == LoginConst.REQUEST_AUTH_CODE) {
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
    AppMethodBeat.o(106419);
  }

  public void setAuthCodeCallback(AuthCodeCallback authCodeCallback) {
    this.authCodeCallback = authCodeCallback;
  }

  /**
   * The remaining overrides call super and pass the lifecycle or visibility change on to
   * ApmFragmentTrackHelper.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    ApmFragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    ApmFragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}

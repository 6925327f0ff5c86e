/*
 * Bridges calls from a WebView page into native screens, permission prompts, image saving, sharing
 * and app events. The host builds it with either a Fragment or an Activity plus a JsView, then
 * calls setWebview. The methods marked @JavascriptInterface are the ones page scripts may call,
 * and several of them only act once mWebview is set. getContext and getActivity prefer the
 * fragment's current host and fall back to the stored activity. Scan, share and shop-rank requests
 * go to optional callbacks registered through the setters, and invokeNativeByH5 routes JSON bodies
 * through handleZhiZhangGui, which dispatches on their type field.
 */
package com.ixdevo.unionpayment.merchant.web.javascript;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.tool.LeLoanConfig;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.func.GlobalBus;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.EventOnCouponStateChange;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.main.manage.banksubsidy.BankSubsidyActivity;
import com.ixdevo.unionpayment.merchant.main.manage.scancode.ScanCodeToOrderActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.SettlementSettingActivity;
import com.ixdevo.unionpayment.merchant.model.ScanOrderParameter;
import com.ixdevo.unionpayment.merchant.service.Config;
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired;
import com.ixdevo.unionpayment.merchant.utils.Chrome;
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager;
import com.ixdevo.unionpayment.merchant.web.JsView;
import com.ixdevo.unionpayment.merchant.web.SelectShopWebActivity;
import com.ixdevo.util.BitmapUtil;
import com.ixdevo.util.SaveImageKt;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * js调用接口的实现
 */
public class JavaScriptImpl implements JavaScriptApi {

    /**
     * Receives the scan, WeChat share and picture requests parsed by handleZhiZhangGui; while it
     * is null that method ignores every body, goWXProgram ones included.
     */
    private ZhiZhangGuiScanCodeCallback zhiZhangGuiScanCodeCallback;

    /**
     * Host-side handlers for the typed JSON commands; handleZhiZhangGui calls each one only when
     * the body's param object is present.
     */
    public interface ZhiZhangGuiScanCodeCallback {

        /**
         * 扫码
         */
        void scanCode();

        /**
         * 微信分享文字
         *
         * @param type 分享场景
         * @param text 要分享的文字
         */
        void wxShareText(String type, String text);

        /**
         * 微信分享图片
         *
         * @param type          分享场景
         * @param pictureBase64 要分享的base64图片
         */
        void wxSharePicture(String type, String pictureBase64);
    }

    /**
     * handleZhiZhangGui reads this field on each call, so setting or clearing it takes effect on
     * the next page request.
     */
    public void setZhiZhangGuiScanCodeCallback(ZhiZhangGuiScanCodeCallback zhiZhangGuiScanCodeCallback) {
        this.zhiZhangGuiScanCodeCallback = zhiZhangGuiScanCodeCallback;
    }

    public interface ShopRankCallback {
        void toShopRankList();
    }

    /**
     * Target of jumpToShopRankList; the request is dropped while this is null.
     */
    private ShopRankCallback shopRankCallback;

    public void setShopRankCallback(ShopRankCallback shopRankCallback) {
        this.shopRankCallback = shopRankCallback;
    }

    public interface PersonalCodeCallback {
        void shareSession(String title, String desc, String imgUrl);

        void shareTimeline(String title, String desc, String imgUrl);

        void shareSessionPic(String coverUrl);

        void shareTimelinePic(String coverUrl);

        void inviteFriend(String title, String desc, String imgUrl);
    }

    /**
     * The five share and invite bridge methods forward their arguments unchanged to this callback
     * and do nothing while it is null.
     */
    private PersonalCodeCallback personalCodeCallback;

    public void setPersonalCodeCallback(PersonalCodeCallback personalCodeCallback) {
        this.personalCodeCallback = personalCodeCallback;
    }


    /**
     * Receives UI requests such as toasts, loading dialogs, title-bar changes, the top-right
     * button and finishing the web page.
     */
    private JsView mJsView;

    /**
     * view如果是fragment的话，则需要保存fragment
     */
    private Fragment mFragment = null;

    /**
     * view为fragment的时候，这个字段为fragment所在的activity
     * 不是fragment的话，这个字段即为view上的activity
     */
    private Activity mActivity;

    /**
     * 当前控制的webview
     */
    private WebView mWebview;

    /**
     * fragment.getActivity() is null if the fragment is not attached yet, but getContext and
     * getActivity query the fragment again on each call, so they pick up the host once it
     * attaches.
     */
    public JavaScriptImpl(Fragment fragment, JsView jsView) {
        AppMethodBeat.i(4844);
        this.mFragment = fragment;
        this.mJsView = jsView;
        this.mActivity = fragment.getActivity();
        AppMethodBeat.o(4844);
    }

    /**
     * With this constructor mFragment stays null, so getContext and getActivity return this
     * activity, or one later given to setActivity.
     */
    public JavaScriptImpl(Activity activity, JsView jsView) {
        this.mJsView = jsView;
        this.mActivity = activity;
    }

    /**
     * Replaces only the fallback activity; while a fragment is attached, its own activity still
     * wins in getActivity and getContext.
     */
    public void setActivity(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * reload, goBack, setTopRightButton and the savePic toast check this field, so they only act
     * after it is set.
     */
    @Override
    public void setWebview(WebView webview) {
        this.mWebview = webview;
    }

    /**
     * JavaScript interface methods are invoked on a WebView background thread, so UI work is
     * posted here; a live activity is used, and otherwise a main-looper Handler still runs the
     * action after the activity starts finishing.
     */
    private void runOnUiThread(Runnable action) {
        AppMethodBeat.i(4852);
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(action);
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
        AppMethodBeat.o(4852);
    }

    @Override
    @JavascriptInterface
    public void openURL(final String url, String action) {

    }

    @Override
    public void setUrl(String url) {

    }

    @Override
    @JavascriptInterface
    public void reload() {
        AppMethodBeat.i(4853);
        // WebView.reload must run on the UI thread, so the null check happens when the posted
        // action runs, not when the page calls.
        runOnUiThread(() -> {
            AppMethodBeat.i(5452);
            if (mWebview != null) {
                mWebview.reload();
            }
            AppMethodBeat.o(5452);
        });
        AppMethodBeat.o(4853);
    }

    @Override
    @JavascriptInterface
    public void goBack() {
        AppMethodBeat.i(4854);
        // The IdCardExpired event is posted on every back request, even when no WebView is set;
        // the page is finished through mJsView only after a WebView has been attached. signResult
        // also reaches this method from its delayed runnable.
        EventEngineUtil.post(new IdCardExpired());
        if (mWebview != null) {
            mJsView.onFinishWeb();
        }
        AppMethodBeat.o(4854);
    }

    @Override
    @JavascriptInterface
    public void goHome() {
        // Opens MainActivity from whichever context getContext resolves; nothing happens when
        // neither fragment nor activity is available.
        AppMethodBeat.i(4855);
        Context context = getContext();
        if (context == null) {

            AppMethodBeat.o(4855);
            return;
        }

        MainActivity.start(context);
        AppMethodBeat.o(4855);
    }

    @Override
    @JavascriptInterface
    public void savePic(String serverId) {
        // serverId goes straight to BitmapUtil.saveImageToGallery; handleZhiZhangGui passes a
        // base64 picture string here for its savePic type.
        AppMethodBeat.i(4857);
        Context context = getContext();
        if (context == null) {

            AppMethodBeat.o(4857);
            return;
        }

        PermissionTool.INSTANCE.requestPermissions(
                context,
                PermissionScene.WEB_SAVE_PICTURE,
                (granted) -> {
                    AppMethodBeat.i(5451);
                    if (granted) {
                        // The permission result arrives later, so the activity is checked again
                        // inside the callback; a denied request shows no toast.
                        if (getActivity() == null) {

                            AppMethodBeat.o(5451);
                            return null;
                        }
                        // The returned boolean selects the success or failure toast.
                        boolean rtn = BitmapUtil.saveImageToGallery(serverId);
                        if (mWebview != null) {
                            mJsView.showToast(rtn ? "保存成功" : "保存失败");
                        }
                    }
                    AppMethodBeat.o(5451);
                    return null;
                });
        AppMethodBeat.o(4857);
    }

    @Override
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void savePicByUrl(String url) {
        AppMethodBeat.i(4859);
        Context context = getContext();
        if (context == null) {

            AppMethodBeat.o(4859);
            return;
        }

        // The three lambdas after the url show a loading dialog, report failure and report
        // success; the last two both dismiss the dialog first, so either outcome closes it.
        SaveImageKt.saveImage(
                context,
                PermissionScene.WEB_SAVE_PICTURE,
                url,
                () -> {
                    AppMethodBeat.i(5447);
                    // Each lambda reads mJsView into a local, null-checks it, and returns null to
                    // satisfy the Kotlin function type's Unit return from Java.
                    final BaseView view = mJsView;
                    if (view != null) {
                        view.showLoadingDialog("正在保存，请稍后！");
                    }

                    AppMethodBeat.o(5447);
                    return null;
                },
                () -> {
                    AppMethodBeat.i(5446);
                    final BaseView view = mJsView;
                    if (view != null) {
                        view.dismissLoadingDialog();
                        view.showToast("保存失败");
                    }

                    AppMethodBeat.o(5446);
                    return null;
                },
                () -> {
                    AppMethodBeat.i(5445);
                    final BaseView view = mJsView;
                    if (view != null) {
                        view.dismissLoadingDialog();
                        view.showToast("保存成功");
                    }

                    AppMethodBeat.o(5445);
                    return null;
                });
        AppMethodBeat.o(4859);
    }

    @Override
    @JavascriptInterface
    public void setTopRightButton(String param) {
        AppMethodBeat.i(4860);
        // The parameter string is handed to the JsView unparsed.
        if (mWebview != null) {
            mJsView.setTopRightButton(param);
        }
        AppMethodBeat.o(4860);
    }

    @Override
    @JavascriptInterface
    public void showTitleBar(boolean show) {
        AppMethodBeat.i(5298);
        // The requested visibility is logged before forwarding, and forwarding happens only when a
        // view exists.
        LogUtils.d("JavaScriptApi", "showTitleBar show = " + show);
        if (mJsView != null) {
            mJsView.showTitleBar(show);
        }
        AppMethodBeat.o(5298);
    }

    @Override
    @JavascriptInterface
    public void callPhone(String phoneNum) {
        AppMethodBeat.i(5299);
        // PhoneUtils.dial opens the dialer with the number filled in rather than placing the call.
        PhoneUtils.dial(phoneNum);
        AppMethodBeat.o(5299);
    }

    @Override
    @JavascriptInterface
    public void onCouponStateChange(String param) {
        AppMethodBeat.i(5300);
        // The param from the page is ignored; only an EventOnCouponStateChange is posted.
        EventEngineUtil.post(new EventOnCouponStateChange());
        AppMethodBeat.o(5300);
    }

    @Override
    @JavascriptInterface
    public void toPage(String param) {
        AppMethodBeat.i(5301);
        // Keys are matched in order: the three exact keys first, then any non-empty string
        // containing customerRank, whose whole text goes to H5Const.getCustomerRank to build the
        // page URL. For example "customerRank?id=1" fails the exact checks and reaches the last
        // branch; other values do nothing.
        if ("bankSubsidiesActivity".equals(param)) {
            BankSubsidyActivity.open(getActivity());
        } else if ("settleAccount".equals(param)) {
            getActivity().startActivity(new Intent(getActivity(), SettlementSettingActivity.class));
        } else if ("customer".equals(param)) {
            // This key opens no screen; it sets 1 on a GlobalBus value that observers react to.
            GlobalBus.INSTANCE.getStatCustomer().setValue(1);
        } else if (!TextUtils.isEmpty(param) && param.contains("customerRank")) {
            SelectShopWebActivity.openWebByUrl1(getActivity(), H5Const.getCustomerRank(param));
        }
        AppMethodBeat.o(5301);
    }

    @Override
    @JavascriptInterface
    public void customerService() {
        AppMethodBeat.i(5302);
        Activity activity = getActivity();
        if (activity == null) {

            AppMethodBeat.o(5302);
            return;
        }
        // The template is first passed through Config.host, then formatted with the merchant id
        // for %s and the current epoch milliseconds for %d.
        Chrome.openWeb(activity, String.format(Locale.getDefault(), Config.host("https://crm.service.example/webchatclient/#/?appid=APP_ID&fromuser=%s&t=%d"),
                Repository.getInstance().getMerchantId(), System.currentTimeMillis()));
        AppMethodBeat.o(5302);
    }

    /**
     * Not exposed as a bridge method; handleZhiZhangGui reaches it for type goWXProgram. Both
     * values must be non-empty or a parameter-error toast is shown, and userName goes first, path
     * second, in the WXPlatformManager call.
     */
    public void goWXProgram(String path, String userName) {
        AppMethodBeat.i(5426);
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("参数有误");

            AppMethodBeat.o(5426);
            return;
        }
        WXPlatformManager.wxShareMiniProgramByStatic(userName, path);
        AppMethodBeat.o(5426);
    }

    @Override
    @JavascriptInterface
    public void requestCameraPermission() {
        AppMethodBeat.i(5304);
        Context context = getContext();
        if (context == null) {

            AppMethodBeat.o(5304);
            return;
        }

        PermissionTool.INSTANCE.requestPermissions(
                context,
                PermissionScene.WEB_CAMERA_ALBUM,
                (granted) -> {
                    AppMethodBeat.i(5443);
                    //回调js中
                    mWebview.loadUrl("javascript:requestCameraCallback(" + granted + ")");
                    AppMethodBeat.o(5443);
                    return null;
                });
        AppMethodBeat.o(5304);
    }

    @Override
    @JavascriptInterface
    public void jumpToShopRankList() {
        AppMethodBeat.i(5383);
        if (shopRankCallback != null) {
            // Only forwarded; no navigation happens here when the callback is missing.
            shopRankCallback.toShopRankList();
        }
        AppMethodBeat.o(5383);
    }

    @Override
    @JavascriptInterface
    public void shareSession(String title, String desc, String imgUrl) {
        AppMethodBeat.i(5384);
        if (personalCodeCallback != null) {
            personalCodeCallback.shareSession(title, desc, imgUrl);
        }
        AppMethodBeat.o(5384);
    }

    @Override
    @JavascriptInterface
    public void shareTimeline(String title, String desc, String imgUrl) {
        AppMethodBeat.i(5385);
        if (personalCodeCallback != null) {
            personalCodeCallback.shareTimeline(title, desc, imgUrl);
        }
        AppMethodBeat.o(5385);
    }

    @Override
    @JavascriptInterface
    public void shareSessionPic(String coverUrl) {
        AppMethodBeat.i(5386);
        if (personalCodeCallback != null) {
            personalCodeCallback.shareSessionPic(coverUrl);
        }
        AppMethodBeat.o(5386);
    }

    @Override
    @JavascriptInterface
    public void shareTimelinePic(String coverUrl) {
        AppMethodBeat.i(5387);
        if (personalCodeCallback != null) {
            personalCodeCallback.shareTimelinePic(coverUrl);
        }
        AppMethodBeat.o(5387);
    }

    @Override
    @JavascriptInterface
    public void inviteFriend(String title, String desc, String imgUrl) {
        AppMethodBeat.i(5388);
        if (personalCodeCallback != null) {
            personalCodeCallback.inviteFriend(title, desc, imgUrl);
        }
        AppMethodBeat.o(5388);
    }

    @Override
    @JavascriptInterface
    public void getLoanData(String param) {
        AppMethodBeat.i(5413);
        LogUtils.i("bobwww", "getLoanData");
        LeLoanConfig config = new LeLoanConfig();
        // The page's param becomes the loan module's base URL, and concatenating with "" turns the
        // merchant's role type into the string value of the roleType parameter.
        config.setBaseUrl(param);
        config.addParams("roleType", Repository.getInstance().getMerchantUserInfo().getRoleType() + "");

        LeloanIml.startActivity(getActivity(), config);
        AppMethodBeat.o(5413);
    }

    @Override
    @JavascriptInterface
    public void signResult(String type, String msg) {
        AppMethodBeat.i(5418);
        Context context = getContext();
        if (context == null) {

            AppMethodBeat.o(5418);
            return;
        }

        // Only the exact text "success" counts as success; null or any other value, such as
        // "fail", is treated as failure.
        boolean isSuccess = Objects.equals(type, "success");
        // 跳转原生页面
        ComposeMainActivity.Companion.startThis(context, "compose/Merchant/SignResult", new Function1() {
            @Override
            public Object invoke(Object o) {
                AppMethodBeat.i(4833);
                Unit unit = invoke((HashMap<String, Object>) o);
                AppMethodBeat.o(4833);
                return unit;
            }

            public Unit invoke(HashMap<String, Object> hashMap) {
                AppMethodBeat.i(4832);
                hashMap.put("success", isSuccess);
                hashMap.put("isSign", true);

                AppMethodBeat.o(4832);
                return null;
            }
        });
        // One second after opening the result page, goBack posts IdCardExpired and finishes the
        // web page; only a failure with a non-empty msg shows that msg as a toast.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4826);
                goBack();
                if (!isSuccess && !TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                AppMethodBeat.o(4826);
            }
        }, 1000);
        AppMethodBeat.o(5418);
    }

    @Override
    @JavascriptInterface
    public void invokeNativeByH5(String param) {
        AppMethodBeat.i(5424);
        if (TextUtils.isEmpty(param)) {
            ToastUtils.showShort("参数有误");

            AppMethodBeat.o(5424);
            return;
        }

        // The plain string scanCode starts a scan permission request that opens
        // ScanCodeToOrderActivity when granted. Every non-empty body then also goes to
        // handleZhiZhangGui, where "scanCode" is not valid JSON, so the parse fails and it is
        // dropped there.
        if (param.equals("scanCode")) {
            Context context = getContext();
            if (context == null) {

                AppMethodBeat.o(5424);
                return;
            }

            PermissionTool.INSTANCE.requestPermissions(
                    context,
                    PermissionScene.WEB_SCAN_CODE,
                    (granted) -> {
                        AppMethodBeat.i(5442);
                        Activity activity = getActivity();
                        // The activity is fetched again because the permission result may arrive
                        // after the host has gone.
                        if (granted && activity != null) {
                            ScanCodeToOrderActivity.open(activity);
                        }

                        AppMethodBeat.o(5442);
                        return null;
                    });
        }
        handleZhiZhangGui(param);
        AppMethodBeat.o(5424);
    }

    @Override
    @JavascriptInterface
    public void h5ToMiniProgram(String param) {
        AppMethodBeat.i(5425);
        if (TextUtils.isEmpty(param)) {
            ToastUtils.showShort("参数有误");

            AppMethodBeat.o(5425);
            return;
        }
        // param is appended as the query string of pages/qrPay/index without encoding, so a=1&b=2
        // becomes pages/qrPay/index?a=1&b=2.
        WXPlatformManager.wxShareMiniProgramByStatic("MINI_PROGRAM_ID", "pages/qrPay/index?" + param);

        AppMethodBeat.o(5425);
    }

    @Nullable
    private Context getContext() {
        AppMethodBeat.i(5427);
        // Starts from mActivity and switches to the fragment's context whenever the fragment is
        // attached, so a detached fragment falls back to the activity captured earlier; the result
        // is null only when both are missing.
        Context context = mActivity == null ? null : mActivity;
        if (mFragment != null && mFragment.getContext() != null) {
            context = mFragment.getContext();
        }
        AppMethodBeat.o(5427);
        return context;
    }

    @Nullable
    private Activity getActivity() {
        AppMethodBeat.i(5429);
        // Same resolution as getContext: an attached fragment's activity wins, otherwise mActivity
        // is returned, which may be null.
        Activity activity = mActivity == null ? null : mActivity;
        if (mFragment != null && mFragment.getActivity() != null) {
            activity = mFragment.getActivity();
        }
        AppMethodBeat.o(5429);
        return activity;
    }


    /**
     * 处理掌掌柜的调用
     */
    private void handleZhiZhangGui(String body) {
        AppMethodBeat.i(5440);
        // Nothing is parsed at all while no callback is registered.
        if (zhiZhangGuiScanCodeCallback == null) {

            AppMethodBeat.o(5440);
            return;
        }

        ScanOrderParameter parameter;
        try {
            // The body is first read as a JSONObject only to spot type goWXProgram; any other body
            // is parsed again with Gson into ScanOrderParameter, and any parse failure ends the
            // call quietly.
            JSONObject jsonObject = new JSONObject(body);
            if ("goWXProgram".equals(jsonObject.optString("type"))) {
                // getJSONObject throws when param is missing, which lands in the catch and drops
                // the call; optString gives an empty string for missing keys, so goWXProgram then
                // shows its parameter-error toast.
                jsonObject = jsonObject.getJSONObject("param");
                String path = jsonObject.optString("path");
                String userName = jsonObject.optString("userName");
                goWXProgram(path, userName);

                AppMethodBeat.o(5440);
                return;
            }


            Gson gson = new Gson();
            parameter = gson.fromJson(body, ScanOrderParameter.class);
        } catch (Exception e) {
            AppMethodBeat.o(5440);
            return;
        }

        String type = parameter.getType();
        // A missing or empty type ends the call.
        if (type == null || type.isEmpty()) {

            AppMethodBeat.o(5440);
            return;
        }
        ScanOrderParameter.Parameter param = parameter.getParam();
        // Each known type requires a non-null param even when, as for scanCode, none of its fields
        // are read; unknown types fall through and do nothing. savePic is handled here instead of
        // by the callback, so the picture goes through savePic's own permission request.
        switch (type) {
            case "scanCode":
                if (param != null) { // 扫码
                    zhiZhangGuiScanCodeCallback.scanCode();
                }
                AppMethodBeat.o(5440);
                return;
            case "wxShareText":
                if (param != null) { // 开始分享文字
                    zhiZhangGuiScanCodeCallback.wxShareText(param.getScene(), param.getText());
                }
                AppMethodBeat.o(5440);
                return;
            case "wxSharePicture":
                if (param != null) { // 开始分享图片
                    zhiZhangGuiScanCodeCallback.wxSharePicture(param.getScene(), param.getPictureBase64());
                }
                AppMethodBeat.o(5440);
                return;
            case "savePic":
                if (param != null) { // 保存二维码图片
                    savePic(param.getPictureBase64());
                }
                AppMethodBeat.o(5440);
                return;
        }

        AppMethodBeat.o(5440);
    }

}

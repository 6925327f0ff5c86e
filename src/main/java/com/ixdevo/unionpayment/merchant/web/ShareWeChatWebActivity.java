/*
 * A web screen that lets the page share links, text and pictures to WeChat and start a code scan.
 * Its static launchers build the same argument Bundle as the base class but start this class
 * directly, skipping the Lejie check and the listener slot. After the base class has placed the
 * fragment, assignView gives it a JavaScriptImpl whose callbacks turn each page request into a
 * share scene, 0 or 1, or into a permission-gated scan. While alive, the screen listens for
 * pay-success events and relaunches the mall page with single-top and clear-top flags, so an
 * existing instance receives the script in onNewIntent.
 */
package com.ixdevo.unionpayment.merchant.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.main.manage.scancode.ScanCodeToOrderActivity;
import com.ixdevo.unionpayment.merchant.main.trade.event.SaasPaySuccessEvent;
import com.ixdevo.unionpayment.merchant.utils.ContextCompat;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptImpl;
import com.ixdevo.util.BitmapUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * H5内容显示页 Activity
 * 微信分享专用
 */
public class ShareWeChatWebActivity extends BaseWebActivity {

    /**
     * Extra holding a script string, loaded into the web view by onNewIntent when an existing
     * instance is reused.
     */
    public static final String EXTRA_PARAMS = "extra_params";

    /**
     * loadData is stored as given, even when null, without the base class's empty-string handling.
     */
    public static void openWebByUrl(Context context, String loadData) {
        Bundle bundle = new Bundle();
        // 0: 按 URL 加载, 15: 默认标题栏样式
        bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, 0);
        bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, 15);
        bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, loadData);

        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ARGS_KEY, bundle);
        intent.setClass(context, ShareWeChatWebActivity.class);
        ContextCompat.startActivity(context, intent, 0);
    }

    /**
     * Same as the two-argument launcher but with a caller-chosen bar style.
     */
    public static void openWebByUrl(Context context, String loadData, int barStyle) {
        Bundle bundle = new Bundle();
        bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, 0);
        bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, barStyle);
        bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, loadData);

        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ARGS_KEY, bundle);
        intent.setClass(context, ShareWeChatWebActivity.class);
        ContextCompat.startActivity(context, intent, 0);
    }

    /**
     * Adds intent flags and a script in EXTRA_PARAMS. With FLAG_ACTIVITY_SINGLE_TOP and
     * FLAG_ACTIVITY_CLEAR_TOP, as onPaySuccess passes, an instance already in the task is brought
     * to the top and gets the intent in onNewIntent instead of being created anew.
     */
    public static void openWebByUrlWithFlag(Context context, String loadData, String params, int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, 0);
        bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, 15);
        bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "");
        bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, loadData);

        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ARGS_KEY, bundle);
        intent.addFlags(flag);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.setClass(context, ShareWeChatWebActivity.class);
        ContextCompat.startActivity(context, intent, 0);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // super.assignView must run first, because it creates mWebFragment, which JavaScriptImpl
        // receives as both arguments and which is used again below.
        super.assignView(savedInstanceState);

        // 分享场景: 0 微信好友, 1 微信朋友圈
        JavaScriptImpl javaScript = new JavaScriptImpl(mWebFragment, mWebFragment);
        javaScript.setPersonalCodeCallback(new JavaScriptImpl.PersonalCodeCallback() {
            @Override
            public void shareSession(String url, String title, String content) {
                shareWeb(0, url, title, content);
            }

            @Override
            public void shareTimeline(String url, String title, String content) {
                shareWeb(1, url, title, content);
            }

            @Override
            public void inviteFriend(String url, String title, String content) {
                shareWeb(0, url, title, content);
            }

            @Override
            public void shareSessionPic(String code) {
                sharePicture(0, code);
            }

            @Override
            public void shareTimelinePic(String code) {
                sharePicture(1, code);
            }
        });
        javaScript.setZhiZhangGuiScanCodeCallback(new JavaScriptImpl.ZhiZhangGuiScanCodeCallback() {
            @Override
            public void wxShareText(String state, String textValue) {
                // Any state other than "0" or "1" is ignored and nothing is shared.
                if ("0".equals(state)) {
                    // 微信好友
                    shareText(0, textValue);
                } else if ("1".equals(state)) {
                    // 微信朋友圈
                    shareText(1, textValue);
                }
            }

            @Override
            public void wxSharePicture(String state, String imgValue) {
                // Same state mapping as wxShareText; the image arrives as a string that
                // sharePicture decodes.
                if ("0".equals(state)) {
                    // 微信好友
                    sharePicture(0, imgValue);
                } else if ("1".equals(state)) {
                    // 微信朋友圈
                    sharePicture(1, imgValue);
                }
            }

            @Override
            public void scanCode() {
                // The scan screen opens only from the callback of the permission request for the
                // web scan scene; the lambda returns null to satisfy the callback's return type.
                PermissionTool.INSTANCE.requestPermissions(ShareWeChatWebActivity.this, PermissionScene.WEB_SCAN_CODE, granted -> {
                    ScanCodeToOrderActivity.open(ShareWeChatWebActivity.this);
                    return null;
                });
            }
        });
        // Installed after both callbacks are set, so the page reaches them through this object.
        mWebFragment.setJavaScriptApi(javaScript);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first and also sends a request 92 result to invokeH5ByNative, so the page
        // gets the same scan text there and through scanCode here.
        super.onActivityResult(requestCode, resultCode, data);
        // 92: 扫码请求
        if (requestCode == 92 && resultCode == Activity.RESULT_OK && data != null) {
            String codeResult = data.getStringExtra("scan_result");

            String javaScriptFormat = "javascript:scanCode(%s)";
            // quote turns the text into a string literal, e.g. result 123 gives
            // javascript:scanCode("123"); a null result becomes "".
            String javaScript = String.format(javaScriptFormat, JSONObject.quote(codeResult));

            if (mWebFragment != null) {
                WebView webView = mWebFragment.mWebView;
                if (webView != null) {
                    webView.loadUrl(javaScript);
                }
            }
        }
    }

    /**
     * Exceptions from the platform call are caught here and shown as the share_failure toast;
     * shareText calls the platform directly.
     */
    private void shareWeb(int scene, String webUrl, String title, String description) {
        try {
            WXPlatformManager.INSTANCE.shareWeb(scene, webUrl, title, description);
        } catch (Exception e) {
            showToast(R.string.share_failure);
        }
    }

    private void shareText(int scene, String text) {
        WXPlatformManager.INSTANCE.shareText(scene, text);
    }

    private void sharePicture(int scene, String base64) {
        // Decoding runs inside the Single, with its threads set by RxJavaUtil.applySchedulers; a
        // null bitmap is turned into an error, so the failure toast shows instead of a share.
        final Disposable subscribe = Single.create(emitter -> {
            Bitmap bitmap = BitmapUtil.strToBitmap(base64);
            if (bitmap == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            emitter.onSuccess(bitmap);
        }).compose(RxJavaUtil.applySchedulers())
                .subscribe(o -> {
                    Bitmap bitmap = (Bitmap) o;
                    WXPlatformManager.INSTANCE.sharePicture(scene, bitmap);
                }, e -> showToast(R.string.share_failure));
        // Keeps the subscription in the inherited composite disposable instead of dropping it.
        mCompositeDisposable.add(subscribe);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(SaasPaySuccessEvent event) {
        String javaScriptFormat = "javascript:getSaasResult(%s)";
        // event.getParams() is inserted without quoting, so it must already be valid script text
        // such as a JSON object; the resulting getSaasResult call travels as EXTRA_PARAMS.
        String javaScript = String.format(javaScriptFormat, event.getParams());
        //如果已经在商城的话,直接回调h5
        ShareWeChatWebActivity.openWebByUrlWithFlag(this, H5Const.INSTANCE.getH5_SAAS_MALL(), javaScript, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe method receive pay-success events on the main thread;
        // onDestroy undoes it.
        EventEngineUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventEngineUtil.unregister(this);
    }

    /**
     * 通过 extra_params 中的脚本回调h5
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's launch Bundle is not applied again; only its EXTRA_PARAMS script is
        // loaded into the page already shown.
        super.onNewIntent(intent);
        if (mWebFragment != null) {
            WebView webView = mWebFragment.mWebView;
            if (webView != null) {
                webView.loadUrl(intent.getStringExtra(EXTRA_PARAMS));
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the Matrix tracer, as the base class does.
        AppMethodBeat.at(this, hasFocus);
    }

}
